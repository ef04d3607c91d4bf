/*
 * Holds one search query and an optional title; hasTitle is true only when TextUtils.hasText
 * accepts the title, so a null title reads as no title.
 */
package app.search;

import app.common.TextUtils;

public class SearchEntry {

    private String query;
    private String title;

    public SearchEntry(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return TextUtils.hasText(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
