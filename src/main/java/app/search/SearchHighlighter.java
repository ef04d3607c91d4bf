/*
 * Finds regex matches across a Bible module, wraps each in <b><u> and </u></b>, cuts the text to
 * the sentences around the matches and passes each piece as an Excerpt to the SearchListener.
 * setModule must come before search(). search() compiles the pattern from the module's search
 * Progress, builds accent rules from project config, sets the trim limits, and then scans headings
 * and every paragraph of every chapter. Markup paragraphs are matched once with their tags
 * removed; other paragraphs are matched verse by verse through the listener's renderer.
 * setCancelled ends the paragraph and verse loops at their next check, but the chapter loop still
 * goes on to later chapters.
 */
package app.search;

import app.common.Strings;
import app.common.TextUtils;

import app.bible.BibleModule;
import app.bible.Excerpt;
import app.bible.Bible;
import app.bible.Chapter;
import app.bible.Paragraph;
import app.bible.Passage;
import app.bible.Verse;

import app.markup.MarkupIndex;
import app.markup.MarkupTag;

import app.render.TextRenderer;

import app.options.Progress;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class SearchHighlighter {

    /**
     * One rule written as from>to in the accent config; stripAccents applies it as a plain
     * String.replace, not as a regex.
     */
    protected class ReplacementPair {
        String from;
        String to;

        ReplacementPair(String from, String to) {
            this.from = from;
            this.to = to;
        }
    }

    private final SearchListener listener;
    private BibleModule module;
    private boolean cancelled = false;
    /**
     * Null until compileSearch succeeds; emitMatches uses it without a check, so it is reached
     * only through search().
     */
    private Pattern searchPattern = null;
    private Pattern accentPattern = null;
    private List<ReplacementPair> accentPairs;
    private String searchingLabel;
    private String foundLabel;
    /**
     * Set in search() before the first trimAroundMatch call, which reads this field and
     * sentenceEnders.
     */
    private int maxLength;
    private String sentenceEnders;

    public SearchHighlighter(SearchListener theListener) {
        listener = theListener;
    }

    private String trimAroundMatch(String contents) {
        /* Strings longer than maxLength are cut down to the sentences around the highlighting.
           The result begins and ends on sentence breaks and always includes from the start of
           the first instance of highlighting to the end of the last instance of highlighting. */

        if (contents.length() <= maxLength) return contents;

        // With no highlighting, start is -1 and finish is 7, so the backward scan does not run and
        // newStart stays 0. Example with maxLength 10 and " A" after "Hi.": in "Hi. A
        // <b><u>x</u></b> y. Z", start is 6 and the scan back finds '.' at 2, giving newStart 3;
        // finish is 13+8=21, the scan forward finds '.' at 23, and the result is " A
        // <b><u>x</u></b> y.".
        int start = contents.indexOf("<b><u>");
        int finish = contents.lastIndexOf("</u></b>") + 8;

        int p;

        int newStart = 0;
        // The loop stops at p > 0, so a sentence ender at index 0 is never used and the cut then
        // starts at 0.
        for (p = start; p > 0; p--) {
            if (sentenceEnders.indexOf(contents.charAt(p)) >= 0) {
                newStart = p + 1;
                break;
            }
        }

        int newFinish = contents.length();
        for (p = finish; p < contents.length(); p++) {
            if (sentenceEnders.indexOf(contents.charAt(p)) >= 0) {
                newFinish = p + 1;
                break;
            }
        }

        return contents.substring(newStart, newFinish);
    }

    private void compileAccents() {

        String accentsToRemove = module.getProject().getConfig().getString("search-accents-to-remove");

        // Pairs written as "from>to" are replaced
        final String PAIR_REGEX = "(\\S|(?:\\\\u[0-9a-fA-F]{4}))>(\\S|(?:\\\\u[0-9a-fA-F]{4}))";
        // Each side is either one non-space character or a backslash, u and four hex digits, so
        // "é>e" yields the pair (é, e).
        Pattern replacementPattern = Pattern.compile(PAIR_REGEX, 0);
        Matcher replacement = replacementPattern.matcher(accentsToRemove);
        // Rebuilt on every call, so pairs from an earlier search do not pile up.
        accentPairs = new ArrayList<>();
        while (replacement.find()) {
            // A side written as a \\uXXXX code stands for its character in the verse text.
            String fromString = util.TextUtils.unescape(replacement.group(1));
            String toString = util.TextUtils.unescape(replacement.group(2));
            accentPairs.add(new ReplacementPair(fromString, toString));

        }

        // Single \\uXXXX codes outside of pairs are removed
        final String LEAK_REGEX = "(?<!>)\\\\u[0-9a-fA-F]{4}(?!>)";
        // The lookarounds skip codes that touch a '>', so only codes standing alone are collected;
        // codes that are one side of a pair stay out of the removal class.
        Pattern leakPattern = Pattern.compile(LEAK_REGEX, 0);

        StringBuilder sb = new StringBuilder();
        Matcher leak = leakPattern.matcher(accentsToRemove);
        while (leak.find()) {
            sb.append(leak.group(0));
        }

        String leaks = sb.toString();
        if (TextUtils.hasText(leaks)) {
            // The codes are copied as text into a character class, and the regex engine reads each
            // backslash-u escape there as its character, so the class matches the accented
            // characters themselves.
            accentPattern = Pattern.compile("[" + leaks + "]");
        }

    }

    private boolean compileSearch(Progress progress) {

        Strings s = Strings.INSTANCE;
        searchingLabel = s.get("Search_Searching");
        foundLabel = s.get("Search_Number_Found");

        boolean result;
        try {
            // The Progress name is the regex source and its total is passed as the Pattern flag
            // bits; a syntax error makes search() return before any listener call.
            searchPattern = Pattern.compile(progress.getName(), progress.getTotal());
            result = true;
        } catch (PatternSyntaxException pse) {
            result = false;
        }

        if (result) compileAccents();

        return result;

    }

    private boolean isCancelled() {

        return cancelled;

    }

    private String stripAccents(String input) {

        String result = input;
        if (accentPattern != null) {
            Matcher mr = accentPattern.matcher(result);
            // Lone characters are removed first, and then the pairs run in config order, each on
            // the output of the one before, so with "é>e" then "e>i" an "é" ends up as "i".
            result = mr.replaceAll("");
        }

        if (accentPairs != null) {
            for (ReplacementPair rp : accentPairs) {
                result = result.replace(rp.from, rp.to);
            }
        }

        return result;

    }

    private String verseText(Verse v, TextRenderer tr) {

        return tr.renderText(v.getContent());

    }

    private void searchHeadings(Progress progress, TextRenderer tr) {

        // Each heading passage leads to the single verse at its verse number (start and end are
        // equal), and that verse's text, not the heading, becomes the excerpt.
        List<Passage> headingPassages = tr.findHeadings(progress.getTitle(), module.getBible(), true);
        for (Passage p : headingPassages) {
            Bible b = module.getBible();
            Chapter c = b.getChapter(p.getChapterIndex());
            // Called before getParagraph, so the listener has a chance to load the chapter first.
            listener.onChapter(b, c);
            Paragraph para = c.getParagraph(p.getParagraphIndex());
            if (para != null) {
                listener.onParagraph(b, c, para);
                // Fills in the name only when the passage lacks one; the changed passage is the
                // one the Excerpt carries.
                if (!p.hasParagraphName()) p.setParagraphName(para.getName());
                if (para.containsVerse(p.getVerseReference())) {

                    AbstractCollection<Verse> verses = module.getVerses(para, p.getVerseNumber(), p.getVerseNumber());

                    MarkupIndex mi = module.getProject().getMarkupIndex();
                    StringBuilder vt = new StringBuilder();
                    for (Verse v : verses) {
                        AbstractCollection<MarkupTag> verseTags = mi.getTags(v.getMarkupId());
                        // Verses tagged as section heading or comment are left out of the excerpt
                        // text.
                        if (!verseTags.contains(MarkupTag.SECTION_HEADING) && !verseTags.contains(MarkupTag.COMMENT)) {
                            if (v.isIncluded()) {
                                vt.append(tr.formatText(verseText(v, tr)));
                            }
                        }
                    }
                    String verseText = trimAroundMatch(vt.toString());

                    listener.onResult(new Excerpt(p, verseText));
                    progress.incrementAttempts();

                }
            }
        }

    }

    private void searchVerses(Progress progress, TextRenderer tr, Chapter c, Paragraph p) {

        // Holds the code of the last verse-number-tagged verse, so a verse without that tag is
        // reported under the previous number; it restarts at "" for each paragraph.
        String vnCode = "";
        MarkupIndex mi = module.getProject().getMarkupIndex();

        for (Verse v : p.getVerses()) {
            AbstractCollection<MarkupTag> verseTags = mi.getTags(v.getMarkupId());

            if (verseTags.contains(MarkupTag.VERSE_NUMBER)) vnCode = v.getNumberCode();
            if (!verseTags.contains(MarkupTag.SECTION_HEADING) &&
                    !verseTags.contains(MarkupTag.COMMENT)) {
                if (v.isIncluded()) {
                    emitMatches(verseText(v, tr), progress, tr, c, p, vnCode);
                }
            }

            if (isCancelled()) {
                break;
            }
        }

    }

    private void searchMarkup(Progress progress, Chapter c, Paragraph p) {
        String markup = p.getMarkup();

        // Strip out all markups; text before a closing head tag is dropped
        Pattern pat = Pattern.compile("</?([A-Za-z]*(\\s+[-a-z]+=\".*?\")*)>");
        Matcher matcher = pat.matcher(markup);
        StringBuffer sb = new StringBuffer(markup.length());

        while (matcher.find()) {
            String w = matcher.group(0);
            matcher.appendReplacement(sb, "");
            // The clear runs after appendReplacement, so the heading text goes too. For example,
            // "A<head>T</head>x" becomes "x".
            if (w.equals("</head>")) sb.setLength(0);
        }

        matcher.appendTail(sb);
        String markupText = sb.toString();

        // A null renderer makes emitMatches skip formatText and finishText, and an empty verse
        // code goes into the Passage.
        emitMatches(markupText, progress, null, c, p, "");
    }

    private void emitMatches(String input, Progress progress, TextRenderer tr, Chapter c, Paragraph p, String vnCode) {
        String searchText;
        StringBuffer result = null;

        if (progress.isComplete()) {
            // When the Progress is complete, the raw text is searched; otherwise the stripped text
            // is both searched and shown, so the excerpt also lacks the removed accents.
            searchText = input;
        } else {
            searchText = stripAccents(input);
        }

        Matcher matcher = searchPattern.matcher(searchText);

        while (matcher.find()) {
            if (result == null) {
                result = new StringBuffer(searchText.length());
            }
            // Either group 2 is highlighted between groups 1 and 3, or group 1 alone
            String highlighted;
            // The pattern must have three groups in this case and at least one otherwise, or
            // Matcher.group throws IndexOutOfBoundsException.
            if (progress.isEnabled()) {
                highlighted = matcher.group(1) + "<b><u>" + matcher.group(2) + "</u></b>" + matcher.group(3);
            } else {
                highlighted = "<b><u>" + matcher.group(1) + "</u></b>";
            }

            // quoteReplacement keeps any $ or backslash in the matched text literal instead of
            // reading it as a group reference.
            matcher.appendReplacement(result, Matcher.quoteReplacement(highlighted));

            progress.incrementAttempts();
        }

        // Only input with at least one match yields an Excerpt, and all matches in it share that
        // one Excerpt.
        if (result != null) {
            matcher.appendTail(result);
            String highlightText = result.toString();
            if (tr != null) {
                highlightText = tr.formatText(highlightText);
                highlightText = tr.finishText(highlightText);
            }
            highlightText = trimAroundMatch(highlightText);

            Passage passage = new Passage(c.getIndex(), p.getIndex(), vnCode);
            listener.onResult(new Excerpt(passage, highlightText));
        }
    }

    public void search() {

        Progress progress = module.getSearchProgress();
        if (!compileSearch(progress)) return;

        TextRenderer tr = listener.getRenderer();
        // Set here, after compileSearch, and before searchHeadings, which is the first caller of
        // trimAroundMatch.
        maxLength = 100;
        sentenceEnders = ".?!";
        searchHeadings(progress, tr);

        Bible b = module.getBible();
        for (Chapter c : b.getChapters()) {

            // A null Excerpt is sent at the start of each chapter, before its results, so
            // listeners must accept null.
            listener.onResult(null);

            // Chapters loaded only for this search are unloaded afterwards
            boolean loadedHere = false;
            if (!c.isLoaded()) {
                listener.onChapter(b, c);
                loadedHere = true;
            }

            // The paragraph count is read again on each pass.
            for (int pn = 0; pn < c.getParagraphs().size(); pn++) {

                if (isCancelled()) { break; }

                Paragraph p = c.getParagraphs().get(pn);
                listener.onParagraph(b, c, p);

                if (p.isMarkup()) {
                    searchMarkup(progress, c, p);
                } else {
                    searchVerses(progress, tr, c, p);
                }

            }

            if (loadedHere) {
                c.unload();
            }
        }

    }

    /**
     * Must be called before search(), which uses the module without a null check.
     */
    public void setModule(BibleModule module) {

        this.module = module;

    }

    public void setCancelled(boolean cancelled) {

        this.cancelled = cancelled;

    }

}
