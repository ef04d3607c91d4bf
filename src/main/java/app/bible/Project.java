/*
 * Holds a project's ordered string configuration and its MarkupIndex; both are created with the
 * project and returned live for callers to fill.
 */
package app.bible;

import app.markup.MarkupIndex;
import app.options.OrderedStringMap;

public class Project {

    private final OrderedStringMap config = new OrderedStringMap();
    private final MarkupIndex markupIndex = new MarkupIndex();

    public OrderedStringMap getConfig() {
        return config;
    }

    public MarkupIndex getMarkupIndex() {
        return markupIndex;
    }

}
