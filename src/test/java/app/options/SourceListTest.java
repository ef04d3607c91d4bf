package app.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Tests SourceList naming, lookup, removal, default name and download detection.
 */
public class SourceListTest {

  @Test
  public void managesSourcesByTypeAndName() {
    SourceList list = new SourceList();
    MediaSource first = list.addSourceOfType(SourceType.DOWNLOAD);
    MediaSource second = list.addSourceOfType(SourceType.DOWNLOAD);
    list.addSourceOfType(SourceType.FOLDER);

    // Names are the type's label plus a count starting at 1.
    assertEquals("D1", first.getName());
    assertEquals("D2", second.getName());
    assertSame(second, list.findByName("D2"));
    // With no primary source, the default name is the first source's name.
    assertEquals("D1", list.getDefaultName());
    assertTrue(list.hasDownloadSource());

    // Removes both download sources and leaves the folder source.
    list.removeByType(SourceType.DOWNLOAD);
    assertEquals(1, list.size());
    assertNull(list.findByName("D1"));
    // After removal, numbering restarts at D1 because that name is free again.
    assertEquals("D1", list.addSourceOfType(SourceType.DOWNLOAD).getName());
  }

  @Test
  public void findByNameScansSourcesAddedOutsideTheIndex() {
    SourceList list = new SourceList();
    MediaSource plain = new MediaSource("plain");
    list.add(plain);

    // findByName also finds a source added with plain add, and returns null for an unknown or
    // empty name.
    assertSame(plain, list.findByName("plain"));
    assertNull(list.findByName("other"));
    assertNull(list.findByName(""));
  }

  @Test
  public void defaultNamePrefersThePrimarySource() {
    SourceList list = new SourceList();
    // An empty list's default name is "", not null.
    assertEquals("", list.getDefaultName());
    list.addSource("first");
    list.addSource("second").setPrimary(true);

    // A primary source wins over an earlier non-primary one.
    assertEquals("second", list.getDefaultName());
  }

  @Test
  public void fcbhIsADownloadSourceOnlyWithTheDownloadTag() {
    SourceList list = new SourceList();
    MediaSource fcbh = list.addSourceOfType(SourceType.FCBH);
    // An FCBH source counts as a download source only once it carries Tag.DOWNLOAD.
    assertFalse(list.hasDownloadSource());

    fcbh.getTags().add(Tag.DOWNLOAD);
    assertTrue(list.hasDownloadSource());
  }
}
