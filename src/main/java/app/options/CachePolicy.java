/*
 * Three cache policies, each with a lowercase label, and a static map built at class load so
 * fromLabel can turn a label back into its constant.
 */
package app.options;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum CachePolicy {
  ALL("all"),
  ASSET("asset"),
  NONE("none");

  private static final Map<String, CachePolicy> byLabel = new HashMap<>();

  static {
    for (CachePolicy v : EnumSet.allOf(CachePolicy.class)) {
      byLabel.put(v.getLabel(), v);
    }
  }

  private String label;

  CachePolicy(String label) {
    this.label = label;
  }

  /**
   * Lookup is exact, so "all" gives ALL while "ALL" or null gives null.
   */
  public static CachePolicy fromLabel(String label) {
    return (label != null) ? byLabel.get(label) : null;
  }

  public String getLabel() {
    return label;
  }

}
