/*
 * Callbacks that SearchHighlighter calls during a search: chapter and paragraph notices, each
 * Excerpt found or null, and the renderer used for verse text.
 */
package app.search;

import app.bible.Bible;
import app.bible.Chapter;
import app.bible.Excerpt;
import app.bible.Paragraph;

import app.render.TextRenderer;

public interface SearchListener {

    void onChapter(Bible b, Chapter c);

    void onParagraph(Bible b, Chapter c, Paragraph p);

    void onResult(Excerpt r);

    TextRenderer getRenderer();

}
