/*
 * Six screen transitions, each with a label such as "slide-over", collected into a static label
 * map when the class loads; getLabel returns a constant's label.
 */
package app.options;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum TransitionType {
  SLIDE("slide"),
  DEPTH("depth"),
  FLOW("flow"),
  SLIDE_OVER("slide-over"),
  ZOOM("zoom"),
  FADE("fade");

  private static final Map<String, TransitionType> byLabel = new HashMap<>();

  static {
    for (TransitionType v : EnumSet.allOf(TransitionType.class)) {
      byLabel.put(v.getLabel(), v);
    }
  }

  private String label;

  TransitionType(String label) {
    this.label = label;
  }

  public String getLabel() {
    return label;
  }

}
