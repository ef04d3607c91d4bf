/*
 * Callbacks that a feed fetch reports to: loaded, log message and failure.
 */
package app.rss;

public interface FeedListener {

    void onFeedLoaded(FeedSource source);

    void log(String message);

    void onFailure(String message);

}
