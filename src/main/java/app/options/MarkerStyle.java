/*
 * Three marker shapes, each tied to a label; a static map filled when the class loads lets
 * fromLabel turn a label such as "filled-circle" back into FILLED_CIRCLE.
 */
package app.options;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum MarkerStyle {
  ARROW("arrow"),
  FILLED_CIRCLE("filled-circle"),
  OUTLINE_CIRCLE("outline-circle");

  private static final Map<String, MarkerStyle> byLabel = new HashMap<>();

  static {
    for (MarkerStyle v : EnumSet.allOf(MarkerStyle.class)) {
      byLabel.put(v.getLabel(), v);
    }
  }

  private final String label;

  MarkerStyle(String label) {
    this.label = label;
  }

  /**
   * Returns null for a null label or one that is not in the map.
   */
  public static MarkerStyle fromLabel(String label) {
    return (label != null) ? byLabel.get(label) : null;
  }

  public String getLabel() {
    return label;
  }

}
