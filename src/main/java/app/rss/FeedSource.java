/*
 * Holds a feed's fixed URL, plus a title and items that change with each parse.
 */
package app.rss;

import java.util.ArrayList;
import java.util.List;

/**
 * A feed's URL, and the channel title and items that FeedParser fills in.
 */
public class FeedSource {

    private final String url;
    private String title;
    /**
     * Live list that FeedParser clears and refills in place, so any reference to it sees the new
     * items after each parse.
     */
    private final List<FeedItem> items = new ArrayList<>();

    public FeedSource(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<FeedItem> getItems() {
        return items;
    }

}
