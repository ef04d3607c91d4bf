/*
 * Media file formats keyed by lowercase extension, with a reverse lookup from file names.
 */
package app.options;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum FileFormat {
  MP3("mp3"),
  MP4("mp4"),
  OPUS("opus");

  /**
   * Filled in the static block, which runs only after all the constants exist.
   */
  private static final Map<String, FileFormat> byLabel = new HashMap<>();

  static {
    for (FileFormat v : EnumSet.allOf(FileFormat.class)) {
      byLabel.put(v.getLabel(), v);
    }
  }

  private final String label;

  FileFormat(String label) {
    this.label = label;
  }

  /**
   * Looks up the text after the last dot, exactly as given. Returns null for a null name, a name
   * with no dot or an unknown extension.
   */
  public static FileFormat fromFileName(String fileName) {
    int dot = (fileName != null) ? fileName.lastIndexOf('.') : -1;
    // "song.mp3" gives MP3. "song.MP3", "song." and "notes.txt" give null, because the lookup is
    // exact and case-sensitive.
    return (dot >= 0) ? byLabel.get(fileName.substring(dot + 1)) : null;
  }

  public String getLabel() {
    return label;
  }

}
