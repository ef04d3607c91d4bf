/*
 * Two media kinds, audio and video, each with a lowercase label that getLabel returns; all labels
 * are collected into a static map when the class loads.
 */
package app.options;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum MediaType {
  AUDIO("audio"),
  VIDEO("video");

  private static final Map<String, MediaType> byLabel = new HashMap<>();

  static {
    for (MediaType v : EnumSet.allOf(MediaType.class)) {
      byLabel.put(v.getLabel(), v);
    }
  }

  private final String label;

  MediaType(String label) {
    this.label = label;
  }

  public String getLabel() {
    return label;
  }

}
