/*
 * Holds a verse's number code, content and markup id, plus an included flag that starts true and
 * is the only mutable field.
 */
package app.bible;

public class Verse {

    private final String numberCode;
    private final String content;
    /**
     * Key into the project's MarkupIndex; Example tags id 1 with VERSE_NUMBER and gives that id to
     * every verse.
     */
    private final int markupId;
    private boolean included = true;

    public Verse(String numberCode, String content, int markupId) {
        this.numberCode = numberCode;
        this.content = content;
        this.markupId = markupId;
    }

    public String getNumberCode() {
        return numberCode;
    }

    public String getContent() {
        return content;
    }

    public int getMarkupId() {
        return markupId;
    }

    public boolean isIncluded() {
        return included;
    }

    public void setIncluded(boolean included) {
        this.included = included;
    }

}
