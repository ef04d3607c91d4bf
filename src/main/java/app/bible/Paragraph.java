/*
 * Stores a paragraph's index, name, verse list and optional markup text; isMarkup reports whether
 * markup has been set.
 */
package app.bible;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds verses, or a markup text when one was set.
 */
public class Paragraph {

    private final int index;
    private final String name;
    private final List<Verse> verses = new ArrayList<>();
    private String markup = null;

    public Paragraph(int index, String name) {
        this.index = index;
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public List<Verse> getVerses() {
        return verses;
    }

    public String getMarkup() {
        return markup;
    }

    public void setMarkup(String markup) {
        this.markup = markup;
    }

    public boolean isMarkup() {
        // Setting the markup back to null makes the paragraph hold verses again.
        return markup != null;
    }

    public boolean containsVerse(String numberCode) {
        for (Verse v : verses) {
            // Compares codes exactly, so "16" does not find a verse coded "16a".
            if (v.getNumberCode().equals(numberCode)) return true;
        }
        return false;
    }

}
