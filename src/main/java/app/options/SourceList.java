/*
 * Keeps MediaSource objects in insertion order along with a name-to-source map for fast lookup.
 * Sources added by type get a key made from the type label and a count, the primary source sets
 * the default name, and removeByType takes entries out of both the list and the map.
 */
package app.options;

import util.TextUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SourceList extends ArrayList<MediaSource> {
  /**
   * Filled by the two add methods and by findByName; a plain add skips the map, so findByName
   * falls back to scanning the list.
   */
  private final Map<String, MediaSource> byKey;

  public SourceList() {
    super();
    byKey = new HashMap<>();
  }

  public MediaSource addSource(String label) {
    MediaSource source = new MediaSource(label);
    this.add(source);
    byKey.put(label, source);
    return source;
  }

  public MediaSource addSourceOfType(SourceType type) {
    String key = buildKey(type);
    MediaSource source = new MediaSource(key);
    source.setType(type);
    this.add(source);
    byKey.put(key, source);
    return source;
  }

  public MediaSource getPrimary() {
    for (MediaSource source : this) {
      if (source.isPrimary()) {
        return source;
      }
    }

    return null;
  }

  /**
   * Uses the primary source's name if there is one, otherwise the first source's name, and "" when
   * the list is empty.
   */
  public String getDefaultName() {
    MediaSource source = getPrimary();
    if (source != null) {
      return source.getName();
    }
    return getFirstName();
  }

  public String getFirstName() {
    if (!isEmpty()) {
      return get(0).getName();
    }
    return "";
  }

  /**
   * Checks the map first, then scans for an equal name and stores the hit in the map; a null or
   * empty name, or no match, gives null.
   */
  public MediaSource findByName(String name) {
    if (TextUtils.isNotEmpty(name)) {
      MediaSource source = byKey.get(name);
      if (source == null) {
        for (MediaSource component : this) {
          if (component.hasName() && component.getName().equals(name)) {
            source = component;
            byKey.put(name, source);
            break;
          }
        }
      }
      return source;
    }

    return null;
  }

  /**
   * Appends one more than the current count of that type, so a type labelled "d" that already has
   * two sources gets the key "d3".
   */
  public String buildKey(SourceType type) {
    return type.getLabel() + (countByType(type) + 1);
  }

  public boolean hasDownloadStream() {
    for (MediaSource source : this) {
      if (source.getTags().contains(Tag.DOWNLOAD) && source.getTags().contains(Tag.STREAM)) {
        return true;
      }
    }

    return false;
  }

  public boolean hasDownloadSource() {
    for (MediaSource source : this) {
      if (source.getType() == SourceType.DOWNLOAD) {
        return true;
      } else if (source.getType() == SourceType.FCBH && source.getTags().contains(Tag.DOWNLOAD)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Collects the matches first and removes them after the loop, because removing inside the
   * for-each would throw ConcurrentModificationException.
   */
  public void removeByType(SourceType type) {
    SourceList list = new SourceList();
    for (MediaSource source : this) {
      if (source.getType() == type) {
        list.add(source);
        byKey.remove(source.getName());
      }
    }
    removeAll(list);
  }

  public int countByType(SourceType type) {
    int count = 0;
    for (MediaSource s : this) {
      if (s.getType() == type) {
        ++count;
      }
    }
    return count;
  }
}
