/*
 * Immutable pairing of a word with an integer position.
 */
package app.search;

public class WordPosition {

    private final String word;
    private final int position;

    public WordPosition(String word, int position) {
        this.word = word;
        this.position = position;
    }

    public String getWord() {
        return word;
    }

    public int getPosition() {
        return position;
    }

}
