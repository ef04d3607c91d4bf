/*
 * Two update modes, manual and service, each with a label; fromLabel looks up an exact label in a
 * map built at class load and returns null for null or unknown text.
 */
package app.options;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum UpdateMode {
  MANUAL("manual"),
  SERVICE("service");

  private static final Map<String, UpdateMode> byLabel = new HashMap<>();

  static {
    for (UpdateMode v : EnumSet.allOf(UpdateMode.class)) {
      byLabel.put(v.getLabel(), v);
    }
  }

  private String label;

  UpdateMode(String label) {
    this.label = label;
  }

  public static UpdateMode fromLabel(String label) {
    return (label != null) ? byLabel.get(label) : null;
  }

  public String getLabel() {
    return label;
  }

}
