/*
 * Outcome that a Step's execute or onError returns: either continue or stop.
 */
package app.options;

public enum Result {
  CONTINUE,
  STOP
}
