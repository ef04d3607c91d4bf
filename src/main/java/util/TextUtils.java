/*
 * String helpers for emptiness checks, Unicode normalization and unescaping.
 */
package util;

import java.text.Normalizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtils {
  /**
   * A doubled backslash, or a backslash, "u" and four hex digits.
   */
  private static final Pattern ESCAPE = Pattern.compile("\\\\(\\\\|u([0-9a-fA-F]{4}))");

  public static boolean isNotEmpty(String text) {
    // Only null and "" count as empty; " " does not.
    return text != null && !text.isEmpty();
  }

  /**
   * Returns the text in Unicode NFC, and "" for null.
   */
  public static String normalize(String text) {
    // For example, "e" followed by a combining acute accent becomes the single precomposed "é".
    return (text != null) ? Normalizer.normalize(text, Normalizer.Form.NFC) : "";
  }

  /**
   * Replaces each \\uXXXX escape with its character. A doubled backslash is kept, so it still reads
   * as an escaped backslash later.
   */
  public static String unescape(String text) {
    // Matches are found left to right, so when a backslash pair is followed by "u0021", the pair
    // matches first and "u0021" stays literal. quoteReplacement stops backslashes and dollar signs
    // in the replacement from being read as group references.
    return ESCAPE.matcher(text).replaceAll(m -> Matcher.quoteReplacement((m.group(2) != null)
        ? String.valueOf((char) Integer.parseInt(m.group(2), 16)) : m.group()));
  }
}
