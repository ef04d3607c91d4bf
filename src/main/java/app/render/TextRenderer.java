/*
 * Converts verse content to search text in three steps: strip tags, collapse whitespace, trim. It
 * also finds paragraphs whose names contain a heading text.
 */
package app.render;

import app.bible.Bible;
import app.bible.Chapter;
import app.bible.Paragraph;
import app.bible.Passage;

import util.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Turns verse content into the plain text that the search reads.
 */
public class TextRenderer {

    public String renderText(String content) {
        // Removes every span from '<' to the next '>', so "<b>In</b> him" becomes "In him"; a '<'
        // with no later '>' stays in place.
        return content.replaceAll("<[^>]*>", "");
    }

    public String formatText(String text) {
        // Every whitespace run, newlines included, becomes one space; the ends are left for
        // finishText to trim.
        return text.replaceAll("\\s+", " ");
    }

    public String finishText(String text) {
        return text.trim();
    }

    /**
     * Returns a passage for each paragraph whose name contains the title, at the paragraph's first
     * verse; none for a null or empty title.
     */
    public List<Passage> findHeadings(String title, Bible bible, boolean ignoreCase) {
        List<Passage> result = new ArrayList<>();
        // Only null and "" return an empty list; a blank title such as " " is still searched.
        if (!TextUtils.isNotEmpty(title)) return result;
        String wanted = ignoreCase ? title.toLowerCase(Locale.ROOT) : title;
        for (Chapter c : bible.getChapters()) {
            for (Paragraph p : c.getParagraphs()) {
                String name = p.getName();
                // Paragraphs without a name or without verses are skipped, since the passage needs
                // the first verse's number code.
                if (name == null || p.getVerses().isEmpty()) continue;
                if (ignoreCase) name = name.toLowerCase(Locale.ROOT);
                // For example, with ignoreCase "word" matches "The Word" in chapter 0 and gives
                // Passage(0, 0, "1").
                if (name.contains(wanted)) {
                    result.add(new Passage(c.getIndex(), p.getIndex(), p.getVerses().get(0).getNumberCode()));
                }
            }
        }
        return result;
    }

}
