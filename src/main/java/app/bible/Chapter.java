/*
 * Holds a chapter's index and its paragraphs in a mutable list; being loaded simply means that
 * list is non-empty.
 */
package app.bible;

import java.util.ArrayList;
import java.util.List;

/**
 * A chapter is loaded while it holds paragraphs; unload drops them.
 */
public class Chapter {

    private final int index;
    private final List<Paragraph> paragraphs = new ArrayList<>();

    public Chapter(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public List<Paragraph> getParagraphs() {
        return paragraphs;
    }

    /**
     * Returns null past the end.
     */
    public Paragraph getParagraph(int index) {
        // A negative index is not guarded and throws from List.get.
        return (index < paragraphs.size()) ? paragraphs.get(index) : null;
    }

    public boolean isLoaded() {
        // A chapter that truly has no paragraphs also reports unloaded, which is how Example's
        // listener decides to fill chapter 1.
        return !paragraphs.isEmpty();
    }

    public void unload() {
        paragraphs.clear();
    }

}
