/*
 * Two text sizes, normal and large, each with a label; a static map filled at class load lets
 * fromLabel return the matching constant, or null for a null or unknown label.
 */
package app.options;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum TextSize {
  NORMAL("normal"),
  LARGE("large");

  private static final Map<String, TextSize> byLabel = new HashMap<>();

  static {
    for (TextSize v : EnumSet.allOf(TextSize.class)) {
      byLabel.put(v.getLabel(), v);
    }
  }

  private final String label;

  TextSize(String label) {
    this.label = label;
  }

  public static TextSize fromLabel(String label) {
    return (label != null) ? byLabel.get(label) : null;
  }

  public String getLabel() {
    return label;
  }

}
