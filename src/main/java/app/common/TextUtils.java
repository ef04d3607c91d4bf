package app.common;

public class TextUtils {

    public static boolean hasText(String text) {
        return text != null && !text.isBlank();
    }

    /**
     * Returns the integer the text starts with, so "16a" gives 16, and 0 for null or text that
     * does not start with a digit.
     */
    public static int toInt(String text) {
        int end = 0;
        while (text != null && end < text.length() && Character.isDigit(text.charAt(end))) end++;
        return (end > 0) ? Integer.parseInt(text.substring(0, end)) : 0;
    }

    public static boolean isWord(String text) {
        return text != null && text.codePoints().anyMatch(Character::isLetterOrDigit);
    }

}
