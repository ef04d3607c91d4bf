/*
 * Checks SearchHistory ordering, case-insensitive lookup and copying. An empty history reports an
 * empty latest query, and removals from a copy leave the source untouched.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SearchHistoryTest {

    @Test
    public void keepsQueriesInNumericOrder() {
        SearchHistory history = new SearchHistory();
        assertEquals("", history.latestQuery());
        history.addQuery("10");
        history.addQuery("9");
        history.addQuery("2a");
        history.addQuery("word");
        history.addQuery("99999999999");

        assertEquals("99999999999", history.latestQuery());
        // Non-numeric queries sort first, word then 2a, with the numbers after them and 10 at
        // index 3. latestQuery still returns the last query added, even one beyond int range.
        assertEquals("word", history.get(0).getQuery());
        assertEquals("2a", history.get(1).getQuery());
        assertEquals("10", history.get(3).getQuery());

        SearchHistory copy = new SearchHistory(history);
        copy.removeQuery("WORD");
        assertFalse(copy.containsQuery("word"));
        assertTrue(history.containsQuery("Word"));
    }
}
