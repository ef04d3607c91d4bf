/*
 * Checks SearchHighlighter against a small in-memory Bible whose module shares one search
 * Progress. The listener collects each non-null Excerpt, can cancel the highlighter from onResult,
 * and fills unloaded chapters from unloadedVerses. Each test adds chapters, calls search and
 * compares the excerpts printed one per line as chapter:paragraph:verse text.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.bible.Bible;
import app.bible.BibleModule;
import app.bible.Chapter;
import app.bible.Excerpt;
import app.bible.Paragraph;
import app.bible.Project;
import app.bible.Verse;
import app.markup.MarkupTag;
import app.options.Progress;
import app.render.TextRenderer;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.Test;

public class SearchHighlighterTest {

    private final Project project = new Project();
    private final Bible bible = new Bible();
    private final BibleModule module = new BibleModule(project, bible);
    private final Progress progress = module.getSearchProgress();
    private final List<Excerpt> excerpts = new ArrayList<>();
    private final List<String> unloadedVerses = new ArrayList<>();
    private boolean cancelOnResult = false;

    private final SearchHighlighter highlighter = new SearchHighlighter(new SearchListener() {
        @Override
        public void onChapter(Bible b, Chapter c) {
            // An unloaded chapter gets one paragraph, index 0 named Later, built from the
            // unloadedVerses pairs; the tests expect it to be unloaded again afterwards, so
            // isLoaded() stays false.
            if (!c.isLoaded()) c.getParagraphs().add(paragraph(0, "Later", unloadedVerses.toArray(new String[0])));
        }

        @Override
        public void onParagraph(Bible b, Chapter c, Paragraph p) { }

        @Override
        public void onResult(Excerpt r) {
            if (r == null) return;
            excerpts.add(r);
            if (cancelOnResult) highlighter.setCancelled(true);
        }

        @Override
        public TextRenderer getRenderer() {
            return new TextRenderer();
        }
    });

    public SearchHighlighterTest() {
        // Tag set 1 marks numbered verses and set 2 headings, matching the third Verse argument:
        // paragraph passes 1, and the heading verse 2a passes 2.
        project.getMarkupIndex().getTags(1).add(MarkupTag.VERSE_NUMBER);
        project.getMarkupIndex().getTags(2).add(MarkupTag.SECTION_HEADING);
        highlighter.setModule(module);
        progress.setEnabled(false);
    }

    /** Verses given as number code and content pairs, each tagged as a numbered verse. */
    private static Paragraph paragraph(int index, String name, String... verses) {
        Paragraph p = new Paragraph(index, name);
        // Arguments are read in pairs, so an odd count throws ArrayIndexOutOfBoundsException; "1",
        // "a", "2", "b" makes verses 1 and 2.
        for (int i = 0; i < verses.length; i += 2) p.getVerses().add(new Verse(verses[i], verses[i + 1], 1));
        return p;
    }

    private Chapter addChapter(Paragraph... paragraphs) {
        // The chapter index is the current chapter count, so chapters are numbered 0, 1 and so on
        // in the order added, which is the first printed field.
        Chapter c = new Chapter(bible.getChapters().size());
        for (Paragraph p : paragraphs) c.getParagraphs().add(p);
        bible.getChapters().add(c);
        return c;
    }

    private String search(String regex, int flags) {
        progress.setName(regex);
        // The pattern and flags reach the highlighter through the Progress as its name and total,
        // so Pattern.CASE_INSENSITIVE is stored as the total.
        progress.setTotal(flags);
        highlighter.search();
        StringBuilder sb = new StringBuilder();
        for (Excerpt e : excerpts) {
            sb.append(e.getPassage().getChapterIndex()).append(':').append(e.getPassage().getParagraphIndex())
                    .append(':').append(e.getPassage().getVerseReference()).append(' ').append(e.getText()).append('\n');
        }
        return sb.toString();
    }

    @Test
    public void searchesLoadedAndUnloadedChaptersAndHeadings() {
        Paragraph creation = paragraph(0, "The Creation", "1", "In the <i>beginning</i> was   the Word.", "2", "And light.");
        creation.getVerses().add(new Verse("2a", "Word of a heading", 2));
        addChapter(creation);
        Chapter later = addChapter();
        unloadedVerses.add("16");
        unloadedVerses.add("The word became flesh.");
        progress.setTitle("creation");

        // Tags are stripped and the run of spaces collapses to one. Verse 1 appears plain and then
        // highlighted, while the heading 2a and verse 2 give nothing. The unloaded chapter 1
        // matches lowercase word in verse 16.
        assertEquals("0:0:1 In the beginning was the Word.\n"
                + "0:0:1 In the beginning was the <b><u>Word</u></b>.\n"
                + "1:0:16 The <b><u>word</u></b> became flesh.\n",
                search("(word)", Pattern.CASE_INSENSITIVE));
        assertEquals("The Creation", excerpts.get(0).getPassage().getParagraphName());
        assertFalse(later.isLoaded());
    }

    @Test
    public void accentPairsAndLoneCodesAreStripped() {
        // é>e maps one character, and the second pair uses the escaped form of à. The lone escaped
        // code with no > is deleted, turning Noe plus the combining accent into Noel.
        project.getConfig().put("search-accents-to-remove", "é>e \\u00e0>a \\u0301");
        addChapter(paragraph(0, "", "1", "Café à Noe\u0301l"));

        assertEquals("0:0:1 <b><u>Cafe</u></b> a Noel\n", search("(cafe)", Pattern.CASE_INSENSITIVE));
    }

    @Test
    public void threeGroupsHighlightOnlyTheMiddleOne() {
        progress.setEnabled(true);
        addChapter(paragraph(0, "", "1", "The Word was God"));

        // Only the middle of three groups is wrapped, so The and was stay plain.
        assertEquals("0:0:1 The <b><u>Word</u></b> was God\n", search("(The )(Word)( was)", 0));
    }

    @Test
    public void longTextIsTrimmedToTheSentencesAroundTheMatch() {
        String first = "This first sentence is long enough to push the whole verse over the limit.";
        String last = "And this last sentence is long as well, so both ends must go.";
        addChapter(paragraph(0, "", "1", first + " Then the Word came. " + last));

        // Both long sentences are cut, and the kept text starts at the space after the first full
        // stop, hence the two spaces after the reference.
        assertEquals("0:0:1  Then the <b><u>Word</u></b> came.\n", search("(Word)", 0));
    }

    @Test
    public void markupIsStrippedUpToAClosingHeadTag() {
        Paragraph markup = new Paragraph(0, "");
        // With no verses the text comes from the markup and the reference prints empty. Everything
        // up to the closing head tag is dropped, so Before never matches, and the i tag with its
        // attribute is removed.
        markup.setMarkup("Before<head>Word</head>after <i class=\"x\">Word</i>");
        addChapter(markup);

        assertEquals("0:0: after <b><u>Word</u></b>\n", search("(Word|Before)", 0));
    }

    @Test
    public void cancelStopsAfterTheCurrentVerseAndStillUnloads() {
        // All four verses contain Word, but the first result cancels the search. Only verse 1
        // prints, and the later chapter is left unloaded.
        addChapter(paragraph(0, "", "1", "Word one", "2", "Word two"), paragraph(1, "", "3", "Word three"));
        Chapter later = addChapter();
        unloadedVerses.add("4");
        unloadedVerses.add("Word four");
        cancelOnResult = true;

        assertEquals("0:0:1 <b><u>Word</u></b> one\n", search("(Word)", 0));
        assertFalse(later.isLoaded());
    }
}
