/*
 * Maps markup ids to sets of MarkupTag.
 */
package app.markup;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class MarkupIndex {

    private final Map<Integer, EnumSet<MarkupTag>> tags = new HashMap<>();

    /**
     * Returns the id's own set, empty for an id never tagged; a caller tags the id by adding to it.
     */
    public EnumSet<MarkupTag> getTags(int id) {
        // computeIfAbsent stores the empty set it creates, so even a plain lookup leaves an entry
        // behind, and later adds through that set persist.
        return tags.computeIfAbsent(id, k -> EnumSet.noneOf(MarkupTag.class));
    }

}
