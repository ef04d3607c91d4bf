/*
 * Ordered string map whose add method stores a value together with its replacement.
 */
package app.options;

public class PairList extends OrderedStringMap {
  public static final String NAME = "name";

  public void add(String value, String replacement) {
    put(value, replacement);
  }
}
