/*
 * Checks how SearchResult compares two results and how it prints them.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SearchResultTest {

    private static SearchResult result(String bookName, String passage, int score) {
        SearchResult r = new SearchResult();
        r.setBookName(bookName);
        r.setPassage(passage);
        r.setScore(score);
        return r;
    }

    @Test
    public void comparesAndPrintsResults() {
        SearchResult john = result("John", "3:16", 80);

        assertTrue(john.isSameAs(result("John", "3:16", 80)));
        // A receiver with null book name and passage still matches john, but a different passage
        // or score breaks the match.
        assertTrue(result(null, null, 80).isSameAs(john));
        assertFalse(john.isSameAs(result("John", "3:17", 80)));
        assertFalse(john.isSameAs(result("John", "3:16", 70)));
        // toString joins book, passage and score with commas and appends %, leaving out null
        // fields. The one-string constructor prints tag, an empty field and score 0.
        assertEquals("John, 3:16, 80%", john.toString());
        assertEquals("80%", result(null, null, 80).toString());
        assertEquals("tag, , 0%", new SearchResult("tag").toString());
    }
}
