/*
 * Ties a Project to a Bible, owns the search Progress and selects a paragraph's verses by number
 * range.
 */
package app.bible;

import app.common.TextUtils;
import app.options.Progress;

import java.util.ArrayList;

public class BibleModule {

    private final Project project;
    private final Bible bible;
    private final Progress searchProgress = new Progress();

    public BibleModule(Project project, Bible bible) {
        this.project = project;
        this.bible = bible;
    }

    public Project getProject() {
        return project;
    }

    public Bible getBible() {
        return bible;
    }

    /**
     * The regex is the name, the Pattern flags the total and the heading text the title.
     */
    public Progress getSearchProgress() {
        return searchProgress;
    }

    /**
     * Returns the paragraph's verses whose number lies in from..to, both included.
     */
    public ArrayList<Verse> getVerses(Paragraph paragraph, int from, int to) {
        ArrayList<Verse> result = new ArrayList<>();
        for (Verse v : paragraph.getVerses()) {
            // Verse numbers are read with TextUtils.toInt, so "16a" counts as 16 and a code
            // without leading digits counts as 0. With from 2 and to 3, verses "1", "2" and "3"
            // yield "2" and "3".
            int number = TextUtils.toInt(v.getNumberCode());
            if (number >= from && number <= to) result.add(v);
        }
        return result;
    }

}
