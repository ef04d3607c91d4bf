/*
 * Small string checks used by the bible classes: a blank test, a leading-integer parse and a
 * letter-or-digit test.
 */
package app.common;

public class TextUtils {

    public static boolean hasText(String text) {
        return text != null && !text.isBlank();
    }

    /**
     * Returns the integer the text starts with, so "16a" gives 16, and 0 for null or text that
     * does not start with a digit. A number too large for an int gives Integer.MAX_VALUE.
     */
    public static int toInt(String text) {
        int result = 0;
        for (int i = 0; text != null && i < text.length() && Character.isDigit(text.charAt(i)); i++) {
            // Each step is computed as a long and clamped, so once the result reaches
            // Integer.MAX_VALUE it stays there. For "16a" the result runs 0, 1, 16 and the loop
            // stops at 'a'.
            result = (int) Math.min(result * 10L + Character.digit(text.charAt(i), 10), Integer.MAX_VALUE);
        }
        return result;
    }

    public static boolean isWord(String text) {
        // For example "--" gives false and "a-" gives true.
        return text != null && text.codePoints().anyMatch(Character::isLetterOrDigit);
    }

}
