/*
 * Immutable pair of a Passage and a text; Example reads both in SearchListener.onResult.
 */
package app.bible;

/**
 * One search result: where it was found and its text with the matches highlighted.
 */
public class Excerpt {

    private final Passage passage;
    private final String text;

    public Excerpt(Passage passage, String text) {
        this.passage = passage;
        this.text = text;
    }

    public Passage getPassage() {
        return passage;
    }

    public String getText() {
        return text;
    }

}
