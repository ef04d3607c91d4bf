/*
 * Immutable text fragment together with its start and end positions.
 */
package app.options;

public class Span {
  private final String text;
  private final int start;
  private final int end;

  public Span(String text, int start, int end) {
    this.text = text;
    this.start = start;
    this.end = end;
  }
}
