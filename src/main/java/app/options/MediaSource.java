/*
 * Describes one media source by name, type, tags and descriptive strings; the text fields start
 * empty and the type starts as NONE. The download checks test the type against fixed sets, and
 * equals compares every field except the name.
 */
package app.options;

import util.TextUtils;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

public class MediaSource {
  private String name;
  private String category;
  private boolean primary;
  private SourceType type;
  /**
   * getTags returns this set itself, so tags that callers add or remove change this source.
   */
  private Set<Tag> tags;
  private String label;
  private String author;
  private String version;
  private String summary;

  public MediaSource(String name) {
    this.name = name;
    this.category = "";
    this.primary = false;
    this.type = SourceType.NONE;
    this.tags = new HashSet<>();
    this.label = "";
    this.author = "";
    this.version = "";
    this.summary = "";
  }

  public Set<Tag> getTags() {
    return tags;
  }

  public String getSummary() {
    return summary;
  }

  public String getVersion() {
    return version;
  }

  public String getLabel() {
    return label;
  }

  public String getAuthor() {
    return author;
  }

  public String getName() {
    return name;
  }

  public String getCategory() {
    return category;
  }

  public SourceType getType() {
    return type;
  }

  public boolean hasName() {
    return TextUtils.isNotEmpty(name);
  }

  public boolean isPrimary() {
    return primary;
  }

  /**
   * True for DOWNLOAD, FOLDER and FCBH; isDirectlyDownloadable uses the same set without FOLDER.
   */
  public boolean isDownloadable() {
    return EnumSet.of(SourceType.DOWNLOAD, SourceType.FOLDER, SourceType.FCBH).contains(type);
  }

  public boolean isDirectlyDownloadable() {
    return EnumSet.of(SourceType.DOWNLOAD, SourceType.FCBH).contains(type);
  }

  public void setSummary(String summary) {
    this.summary = summary;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public void setPrimary(boolean primary) {
    this.primary = primary;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setAuthor(String author) {
    this.author = author;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public void setType(SourceType type) {
    this.type = type;
  }

  /**
   * Because the name is left out, two sources named "a" and "b" whose other fields all match are
   * equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other instanceof MediaSource) {
      MediaSource o = (MediaSource) other;
      // Compare all fields except the source name.
      if (o.getCategory().equals(getCategory())
          && o.getLabel().equals(getLabel())
          && o.getAuthor().equals(getAuthor())
          && o.getVersion().equals(getVersion())
          && o.getSummary().equals(getSummary())
          && o.isPrimary() == isPrimary()
          && o.getTags().equals(getTags())
          && o.getType() == getType()) {
        return true;
      }
    }
    return false;
  }
}
