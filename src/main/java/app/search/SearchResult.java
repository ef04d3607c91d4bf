/*
 * Holds one result's book name, passage, chapter, verse, score and a complete flag. The
 * no-argument constructor marks a result complete; the tag constructor stores the tag as the book
 * name with an empty passage and score 0 and marks it incomplete. isSameAs and toString read only
 * the score, book name and passage.
 */
package app.search;

public class SearchResult {

    private String bookName;
    private String passage;
    private int verse;
    private int score;
    private int chapter;
    private boolean complete;

    public SearchResult() {
        complete = true;
    }

    public boolean isSameAs(SearchResult rhs) {
        boolean result;
        // Scores must be equal first. A null book name or passage on this side is not compared, so
        // it matches any value in rhs, and chapter and verse are never compared.
        result = score == rhs.getScore();
        if (result) {
            if (bookName != null) result = bookName.equals(rhs.getBookName());
        }
        if (result) {
            if (passage != null) result = passage.equals(rhs.getPassage());
        }
        return result;
    }

    public String getBookName() {
        return bookName;
    }

    public String getPassage() {
        return passage;
    }

    public int getVerse() { return verse; }

    public int getScore() {
        return score;
    }

    public int getChapter() { return chapter; }

    public boolean isComplete() { return complete; }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setComplete(boolean complete) { this.complete = complete; }

    public void setPassage(String passage) {
        this.passage = passage;
    }

    public void setVerse(int verse) { this.verse = verse; }

    public void setScore(int score) {
        this.score = score;
    }

    public void setChapter(int chapter) { this.chapter = chapter; }

    @Override
    public String toString() {
        // Null parts and their commas are left out, so book "Ruth", a null passage and score 75
        // give "Ruth, 75%".
        String result = "";
        if (bookName != null) {
            result = bookName + ", ";
        }
        if (passage != null) {
            result += passage + ", ";
        }
        result += Integer.toString(score) + "%";
        return result;
    }

    public SearchResult(String tag) {
        this.bookName = tag;
        passage = "";
        score = 0;
        complete = false;
    }
}
