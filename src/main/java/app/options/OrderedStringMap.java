package app.options;

import java.util.LinkedHashMap;

/**
 * Iterates in insertion order. Putting an existing key again keeps its original position.
 */
public class OrderedStringMap extends LinkedHashMap<String, String> {

  /**
   * Returns "" for a key that was never put.
   */
  public String getString(String key) {
    return getOrDefault(key, "");
  }
}
