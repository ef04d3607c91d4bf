/*
 * An ordered list of word and position pairs, searched by linear scans in insertion order. Word
 * matches ignore case. findWord returns null and lastPositionOf returns -1 when nothing fits.
 */
package app.search;

import app.common.TextUtils;

import java.util.ArrayList;

public class WordIndex extends ArrayList<WordPosition> {

    public WordIndex() { }

    public void addEntry(String w, int p) {

        add(new WordPosition(w, p));

    }

    /**
     * Returns the first word at a position strictly after position, or null; with wordsOnly set,
     * entries that TextUtils.isWord rejects are skipped.
     */
    public String findWord(int position, boolean wordsOnly) {

        String result = null;

        for (WordPosition entry : this) {
            if (entry.getPosition() > position) {
                if (!wordsOnly || TextUtils.isWord(entry.getWord())) {
                    result = entry.getWord();
                    break;
                }
            }
        }

        return result;
    }

    public int lastPositionOf(String w) {

        int result = -1;

        for (WordPosition entry : this) {
            // The loop keeps overwriting result, so the position of the last match wins.
            if (entry.getWord().equalsIgnoreCase(w)) result = entry.getPosition();
        }

        return result;

    }

    public int positionAtOrBefore(int p) {

        int result = 0;

        for (WordPosition entry : this) {
            // The scan stops at the first larger position, so this assumes entries were added in
            // rising order. With positions 3, 7 and 12, p = 10 gives 7 and p = 2 gives 0, the same
            // as a real entry at 0.
            if (entry.getPosition() <= p) result = entry.getPosition(); else break;
        }

        return result;

    }

    public boolean containsWord(String w) {

        boolean result = false;

        for (WordPosition entry : this) {
            if (entry.getWord().equalsIgnoreCase(w)) {
                result = true;
                break;
            }
        }

        return result;

    }

}
