/*
 * Writing direction of text: left to right or right to left.
 */
package app.options;

public enum TextDirection {
  LEFT_TO_RIGHT,
  RIGHT_TO_LEFT
}
