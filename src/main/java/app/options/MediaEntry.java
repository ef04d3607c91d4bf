/*
 * Describes one media file: its name, title, size, hash, modification date, progress counters and
 * selection flag. findCode extracts and caches a code from the file name, getSourceType reads the
 * first character of the description, and getFormat is derived from the file name. run passes the
 * entry to a Step and turns an IOException into the step's onError result.
 */
package app.options;

import util.TextUtils;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MediaEntry {
  /**
   * Matches six letters or digits, one of C, O, N, P or S, then 1 or 2, then DA, optionally
   * followed by 16 or -opus16, ignoring case; for example "ABC123N2DA16" matches.
   */
  private static final Pattern CODE_PATTERN = Pattern.compile("[A-Z0-9]{6}[CONPS][12]DA(16|-opus16)?", Pattern.CASE_INSENSITIVE);
  private String fileName;
  private String title;
  private String subtitle;
  private long fileSize;
  private String hash;
  private Date modifiedDate;
  private String note = null;
  private String description = "";
  /**
   * setLimit caps this at 100 but keeps smaller values, negatives included.
   */
  private int limit = 100;
  private long bytesDone = 0;
  private boolean selected = false;
  /**
   * Holds the result of findCode; a null result is stored as null, so a name with no code is
   * searched again on each call.
   */
  private String cachedCode = null;

  /**
   * Returns null for empty text and for text not in yyyy-MM-dd HH:mm:ss form, because the
   * ParseException is swallowed.
   */
  public static Date parseDate(String dateText) {
    Date result = null;
    if (!TextUtils.isNotEmpty(dateText)) {
      return null;
    }
    try {
      result = dateFormat().parse(dateText);
    } catch (ParseException ignored) {
    }
    return result;
  }

  /**
   * Builds a new formatter on each call, since SimpleDateFormat keeps mutable state and is not
   * thread-safe.
   */
  public static SimpleDateFormat dateFormat() {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
  }

  public void setBytesDone(long bytesDone) {
    this.bytesDone = bytesDone;
  }

  public void setHash(String hash) {
    this.hash = hash;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  /**
   * When explicit is false the text goes to fileName, and title is left unchanged.
   */
  public void setTitle(String title, boolean explicit) {
    if (explicit) {
      this.title = title;
    } else {
      this.fileName = title;
    }
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public void setLimit(int limit) {
    this.limit = Math.min(limit, 100);
  }

  /**
   * Any other exception from execute or onError is printed, and the method returns CONTINUE.
   */
  public Result run(Step step, Context root) {
    Result status = Result.CONTINUE;
    try {
      try {
        status = step.execute(this, root);
      } catch (IOException e) {
        status = step.onError(this, root, e);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return status;
  }

  public void clearModifiedDate() {
    this.modifiedDate = null;
  }

  public long getFileSize() {
    return fileSize;
  }

  public String getDescription() {
    return description;
  }

  /**
   * An empty description gives NONE; otherwise its first character is looked up as a SourceType
   * label.
   */
  public SourceType getSourceType() {
    SourceType sourceType = SourceType.NONE;
    if (!description.isEmpty()) {
      sourceType = SourceType.fromLabel(description.substring(0, 1));
    }
    return sourceType;
  }

  public String findCode() {
    if (cachedCode != null) {
      return cachedCode;
    }
    String key = TextUtils.normalize(fileName);
    Matcher m = CODE_PATTERN.matcher(key);
    String result = null;
    if (m.find()) {
      result = m.group(0);
    }
    cachedCode = result;
    return result;
  }

  public Date getModifiedDate() {
    return modifiedDate;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public long getBytesDone() {
    return bytesDone;
  }

  public String getHash() {
    return hash;
  }

  public FileFormat getFormat() {
    return FileFormat.fromFileName(fileName);
  }

  public String getFileName() {
    return fileName;
  }

  public String getNote() {
    return note;
  }

  public String getTitle() {
    return title;
  }

  public int getLimit() {
    return limit;
  }

  public boolean hasFileSize() {
    return fileSize > 0;
  }

  public boolean hasSubtitle() {
    return TextUtils.isNotEmpty(subtitle);
  }

  public boolean hasFileName() {
    return TextUtils.isNotEmpty(fileName);
  }

  public boolean hasTitle() {
    return TextUtils.isNotEmpty(title);
  }

  public boolean isSelected() {
    return selected;
  }

  public void setFileSize(long fileSize) {
    this.fileSize = fileSize;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Keeps the current date when the text is empty or does not parse; clearModifiedDate is what
   * removes it.
   */
  public void setModifiedText(String dateText) {
    Date d = parseDate(dateText);
    if (d != null) {
      setModifiedDate(d);
    }
  }

  public void setModifiedDate(Date modifiedDate) {
    this.modifiedDate = modifiedDate;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }
}
