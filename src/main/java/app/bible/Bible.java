/*
 * Holds chapters in an ordered list; getChapter reads by list position, not by each Chapter's own
 * index.
 */
package app.bible;

import java.util.ArrayList;
import java.util.List;

public class Bible {

    private final List<Chapter> chapters = new ArrayList<>();

    public List<Chapter> getChapters() {
        return chapters;
    }

    public Chapter getChapter(int index) {
        return chapters.get(index);
    }

}
