/*
 * Tests RegexReplacer's replacement escapes, its per-call flags and its handling of an invalid
 * pattern.
 */
package app.options;

import static org.junit.Assert.assertEquals;

import java.util.regex.Pattern;
import org.junit.Test;

public class RegexReplacerTest {

  @Test
  public void replacesWithBackReferencesAndEscapes() {
    RegexReplacer replacer = new RegexReplacer("swap");
    replacer.setPattern("(\\w+) (\\w+)");
    replacer.setReplacement("\\2 \\1\\n\\u0021\\\\n");

    assertEquals("world hello\n!\\n", replacer.applyReplacement("hello world", 0));
  }

  @Test
  public void aFlagChangeRecompilesThePattern() {
    RegexReplacer replacer = new RegexReplacer("");
    replacer.setPattern("lord");
    replacer.setReplacement("LORD");

    assertEquals("Lord", replacer.applyReplacement("Lord", 0));
    // Flags are passed on each call, so the same pattern matches only with CASE_INSENSITIVE.
    assertEquals("LORD", replacer.applyReplacement("Lord", Pattern.CASE_INSENSITIVE));
  }

  @Test
  public void anInvalidPatternReturnsTheSubject() {
    RegexReplacer replacer = new RegexReplacer(null);
    replacer.setPattern("(unclosed");
    replacer.setReplacement("x");

    // A pattern that cannot compile leaves the subject unchanged instead of throwing.
    assertEquals("text (unclosed", replacer.applyReplacement("text (unclosed", 0));
  }
}
