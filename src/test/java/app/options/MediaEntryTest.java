/*
 * Tests MediaEntry's derived fields, date parsing, limit clamping and the way run routes errors.
 */
package app.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.util.Date;
import org.junit.Test;

public class MediaEntryTest {

  @Test
  public void describesAnEntryFromItsFileNameAndDescription() {
    MediaEntry entry = new MediaEntry();
    entry.setFileName("ENGESVN2DA16_b01.mp3");
    entry.setDescription("Folder of chapters");

    assertEquals("ENGESVN2DA16", entry.findCode());
    // The format comes from the "mp3" extension, and the source type from the description's first
    // character, 'F' for FOLDER.
    assertEquals(FileFormat.MP3, entry.getFormat());
    assertEquals(SourceType.FOLDER, entry.getSourceType());
  }

  @Test
  public void sourceTypeAndFormatOfPlainEntries() {
    MediaEntry entry = new MediaEntry();
    // With no file name or description, the source type is NONE and both the format and the code
    // are null.
    assertEquals(SourceType.NONE, entry.getSourceType());
    assertNull(entry.getFormat());
    assertNull(entry.findCode());

    entry.setFileName("notes.txt");
    // "txt" is not a FileFormat label, so the format stays null.
    assertNull(entry.getFormat());
  }

  @Test
  public void parseDateReadsTheFormatAndRejectsOtherText() {
    Date date = MediaEntry.parseDate("2024-03-05 07:08:09");
    // Formatting the parsed date gives back the same text, so parsing and formatting use the same
    // layout.
    assertEquals("2024-03-05 07:08:09", MediaEntry.dateFormat().format(date));

    // Text in any other layout, empty text and null all give null rather than throwing.
    assertNull(MediaEntry.parseDate("5 March 2024"));
    assertNull(MediaEntry.parseDate(""));
    assertNull(MediaEntry.parseDate(null));
  }

  @Test
  public void setLimitCapsOnlyTheUpperBound() {
    MediaEntry entry = new MediaEntry();
    entry.setLimit(250);
    // 250 is clamped to 100, while -3 below the range is kept as it is.
    assertEquals(100, entry.getLimit());
    entry.setLimit(-3);
    assertEquals(-3, entry.getLimit());
  }

  @Test
  public void runPassesAnIOExceptionToOnError() {
    MediaEntry entry = new MediaEntry();
    Context root = new Context();
    IOException failure = new IOException("disk");
    IOException[] seen = new IOException[1];

    Result result = entry.run(new Step() {
      @Override
      public Result execute(MediaEntry e, Context r) throws IOException {
        throw failure;
      }

      @Override
      public Result onError(MediaEntry e, Context r, IOException ex) {
        seen[0] = ex;
        return Result.STOP;
      }
    }, root);

    // run returns onError's result and hands it the very exception object that execute threw.
    assertEquals(Result.STOP, result);
    assertSame(failure, seen[0]);
  }
}
