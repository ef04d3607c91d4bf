/*
 * Builds a two-chapter Bible in memory and searches it for the regex given as the first argument.
 * Each result prints as chapter:paragraph:verse, followed by its text. When a second argument is
 * given, it then fetches that RSS feed and prints it. The search runs through SearchHighlighter,
 * which gets the module's Project, Bible and search Progress and calls back into the anonymous
 * SearchListener. The second chapter starts empty and is filled inside onChapter, so the listener
 * must supply content before the search can read it.
 */
import app.bible.Bible;
import app.bible.BibleModule;
import app.bible.Chapter;
import app.bible.Excerpt;
import app.bible.Paragraph;
import app.bible.Passage;
import app.bible.Project;
import app.bible.Verse;
import app.feed.FeedFetcher;
import app.markup.MarkupTag;
import app.options.Progress;
import app.render.TextRenderer;
import app.rss.FeedItem;
import app.rss.FeedListener;
import app.rss.FeedSource;
import app.search.SearchHighlighter;
import app.search.SearchListener;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Searches a small module in memory for the regex given first and, when a feed URL is given
 * second, fetches that feed.
 */
public class Example {

    /**
     * Markup id that every verse built here carries; main tags this same id with VERSE_NUMBER in
     * the project's MarkupIndex.
     */
    private static final int NUMBERED = 1;

    /**
     * Takes verses as number and text pairs, so ("1", "In the beginning…") becomes one Verse
     * numbered "1". An odd count of arguments makes verses[i + 1] throw
     * ArrayIndexOutOfBoundsException.
     */
    private static Paragraph paragraph(int index, String name, String... verses) {
        Paragraph p = new Paragraph(index, name);
        for (int i = 0; i < verses.length; i += 2) p.getVerses().add(new Verse(verses[i], verses[i + 1], NUMBERED));
        return p;
    }

    public static void main(String[] args) throws InterruptedException {
        if (args.length == 0) {
            System.out.println("Usage: Example REGEX [FEED_URL]");
            return;
        }

        Project project = new Project();
        // Tags markup id NUMBERED, the id that every verse from paragraph() carries.
        project.getMarkupIndex().getTags(NUMBERED).add(MarkupTag.VERSE_NUMBER);
        Bible bible = new Bible();
        Chapter first = new Chapter(0);
        first.getParagraphs().add(paragraph(0, "The Word", "1", "In the beginning was the Word,",
                "2", "and the Word was with God.", "3", "All things were made through him."));
        bible.getChapters().add(first);
        // Left unloaded: the listener loads it when the search reaches it.
        bible.getChapters().add(new Chapter(1));

        BibleModule module = new BibleModule(project, bible);
        Progress progress = module.getSearchProgress();
        // The regex is stored wrapped in parentheses, so "Word" becomes "(Word)".
        progress.setName("(" + args[0] + ")");
        progress.setEnabled(false);

        TextRenderer renderer = new TextRenderer();
        SearchHighlighter highlighter = new SearchHighlighter(new SearchListener() {
            @Override
            public void onChapter(Bible b, Chapter c) {
                // Chapter 0 already holds a paragraph and is left as it is, so only the empty
                // chapter 1 gets filled here.
                if (!c.isLoaded()) {
                    c.getParagraphs().add(paragraph(0, "The Light", "4", "In him was life,",
                            "5", "and the life was the light of men."));
                }
            }

            @Override
            public void onParagraph(Bible b, Chapter c, Paragraph p) { }

            @Override
            public void onResult(Excerpt r) {
                // A null result is skipped rather than printed.
                if (r == null) return;
                Passage p = r.getPassage();
                // Prints the chapter index, paragraph index and verse reference separated by
                // colons, then the excerpt's text.
                System.out.println(p.getChapterIndex() + ":" + p.getParagraphIndex() + ":" + p.getVerseReference()
                        + " " + r.getText());
            }

            @Override
            public TextRenderer getRenderer() {
                return renderer;
            }
        });
        highlighter.setModule(module);
        highlighter.search();

        if (args.length > 1) {
            // The latch has one count, so the first callback of any kind releases main. A refused
            // connection logs and then reports failure, so it releases main on the log.
            CountDownLatch done = new CountDownLatch(1);
            new FeedFetcher().fetch(new FeedSource(args[1]), new FeedListener() {
                @Override
                public void onFeedLoaded(FeedSource source) {
                    System.out.println(source.getTitle());
                    for (FeedItem item : source.getItems()) System.out.println("  " + item.getTitle());
                    done.countDown();
                }

                @Override
                public void log(String message) {
                    System.out.println(message);
                    done.countDown();
                }

                @Override
                public void onFailure(String message) {
                    done.countDown();
                }
            });
            // Waits at most 30 seconds. The return value is ignored, so a timeout falls through to
            // exit just like a finished fetch.
            done.await(30, TimeUnit.SECONDS);
            // OkHttp's threads would keep the JVM alive for a minute.
            System.exit(0);
        }
    }
}
