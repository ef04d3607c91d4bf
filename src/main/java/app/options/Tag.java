/*
 * Tags that a media source can carry, marking it as downloaded or streamed.
 */
package app.options;

public enum Tag {
  DOWNLOAD,
  STREAM
}
