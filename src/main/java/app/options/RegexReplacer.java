/*
 * Applies a regex pattern and a replacement to text. The pattern is compiled on first use and
 * again when the flags change or when setPattern or setReplacement clears the cache. Before use,
 * the replacement is rewritten from backslash style into Java's $ style.
 */
package app.options;

import util.TextUtils;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class RegexReplacer {
  /**
   * Gets a NAME entry when the constructor receives non-empty text, plus any pairs added through
   * addPair.
   */
  private final PairList pairs = new PairList();
  private Pattern compiled = null;
  private String pattern;
  private String replacement;
  private int flags = 0;
  private boolean enabled;

  public RegexReplacer(String name) {
    if (TextUtils.isNotEmpty(name)) {
      pairs.put(PairList.NAME, name);
    }
    pattern = "";
    replacement = "";
    enabled = true;
  }

  private void clearCompiled() {
    compiled = null;
    flags = 0;
  }

  /**
   * For example, the replacement "\1-\t" becomes "$1-" followed by a tab before TextUtils.unescape
   * runs. A malformed pattern, or a group number that has no group, returns the subject unchanged.
   */
  public String applyReplacement(String subject, int flags) {
    try {
      if (compiled == null || flags != this.flags) {
        this.flags = flags;
        compiled = Pattern.compile(pattern, flags);
      }

      // Convert back-references as follows: \1 -> $1, \2 -> $2, etc.
      // Also support escaped codes: \n (newline), \r (carriage return), and \t (tab).
      String replaceString = replacement.replaceAll("\\\\(\\d)", "\\$$1")
          .replaceAll("(?<!\\\\)\\\\n", "\n")
          .replaceAll("(?<!\\\\)\\\\r", "\r")
          .replaceAll("(?<!\\\\)\\\\t", "\t");

      replaceString = TextUtils.unescape(replaceString);
      return compiled.matcher(subject).replaceAll(replaceString);
    } catch (PatternSyntaxException | IndexOutOfBoundsException ex) {
      return subject;
    }
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setPattern(String pattern) {
    this.pattern = pattern;
    clearCompiled();
  }

  public void addPair(String value, String replacement) {
    pairs.add(value, replacement);
  }

  public void setReplacement(String replacement) {
    this.replacement = replacement;
    clearCompiled();
  }

}
