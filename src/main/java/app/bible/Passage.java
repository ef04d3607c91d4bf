/*
 * Locates a result by chapter index, paragraph index and verse reference string, with an optional
 * paragraph name that can be set afterwards.
 */
package app.bible;

import app.common.TextUtils;

public class Passage {

    private final int chapterIndex;
    private final int paragraphIndex;
    private final String verseReference;
    private String paragraphName = null;

    public Passage(int chapterIndex, int paragraphIndex, String verseReference) {
        this.chapterIndex = chapterIndex;
        this.paragraphIndex = paragraphIndex;
        this.verseReference = verseReference;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public int getParagraphIndex() {
        return paragraphIndex;
    }

    public String getVerseReference() {
        return verseReference;
    }

    public int getVerseNumber() {
        // Reads only the leading digits, so "16a" gives 16 and a reference without a leading digit
        // gives 0.
        return TextUtils.toInt(verseReference);
    }

    public boolean hasParagraphName() {
        // Returns false for a null, empty or whitespace-only name.
        return TextUtils.hasText(paragraphName);
    }

    public String getParagraphName() {
        return paragraphName;
    }

    public void setParagraphName(String paragraphName) {
        this.paragraphName = paragraphName;
    }

}
