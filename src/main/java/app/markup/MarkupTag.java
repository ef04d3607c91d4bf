/*
 * The kinds of markup that a MarkupIndex id can be tagged with.
 */
package app.markup;

public enum MarkupTag {
    SECTION_HEADING,
    COMMENT,
    VERSE_NUMBER
}
