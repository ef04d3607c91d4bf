/*
 * Media source kinds, each with a one-character label, plus a reverse lookup map built once when
 * the class initializes.
 */
package app.options;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SourceType {
  NONE("N"),
  DOWNLOAD("D"),
  FOLDER("F"),
  FCBH("C");

  private static final Map<String, SourceType> byLabel = new HashMap<>();

  static {
    for (SourceType v : EnumSet.allOf(SourceType.class)) {
      byLabel.put(v.getLabel(), v);
    }
  }

  private final String label;

  SourceType(String label) {
    this.label = label;
  }

  /**
   * Each label is one character, so MediaEntry can look up the first character of a description.
   */
  public static SourceType fromLabel(String label) {
    // Matches exactly, so the labels are case-sensitive; null or an unknown label gives null.
    return (label != null) ? byLabel.get(label) : null;
  }

  public String getLabel() {
    return label;
  }

}
