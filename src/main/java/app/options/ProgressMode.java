/*
 * Three progress modes (none, determinate and indeterminate), each with a label; a
 * label-to-constant map is built when the class loads, and getLabel returns a constant's label.
 */
package app.options;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ProgressMode {
  NONE("none"),
  DETERMINATE("determinate"),
  INDETERMINATE("indeterminate");

  private static final Map<String, ProgressMode> byLabel = new HashMap<>();

  static {
    for (ProgressMode v : EnumSet.allOf(ProgressMode.class)) {
      byLabel.put(v.getLabel(), v);
    }
  }

  private final String label;

  ProgressMode(String label) {
    this.label = label;
  }

  public String getLabel() {
    return label;
  }

}
