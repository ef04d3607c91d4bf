/*
 * Checks WordIndex lookups on the entries In at 0, a comma at 2, the at 4 and In at 8.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WordIndexTest {

    @Test
    public void looksUpWordsAndPositions() {
        WordIndex index = new WordIndex();
        index.addEntry("In", 0);
        index.addEntry(",", 2);
        index.addEntry("the", 4);
        index.addEntry("In", 8);

        // findWord returns the entry after a position, skipping punctuation when the flag is true,
        // and null after the last entry. lastPositionOf and containsWord ignore case, and
        // positionAtOrBefore(7) falls back to 4.
        assertEquals("the", index.findWord(0, true));
        assertEquals(",", index.findWord(0, false));
        assertNull(index.findWord(8, false));
        assertEquals(8, index.lastPositionOf("in"));
        assertEquals(-1, index.lastPositionOf("word"));
        assertEquals(4, index.positionAtOrBefore(7));
        assertTrue(index.containsWord("THE"));
        assertFalse(index.containsWord("word"));
    }
}
