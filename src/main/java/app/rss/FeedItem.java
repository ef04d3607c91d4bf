/*
 * Immutable title and link of one feed item; FeedParser passes null for either one when its
 * element is absent.
 */
package app.rss;

public class FeedItem {

    private final String title;
    private final String link;

    public FeedItem(String title, String link) {
        this.title = title;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

}
