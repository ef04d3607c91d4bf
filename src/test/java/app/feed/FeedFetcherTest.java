/*
 * Tests FeedFetcher against a MockWebServer that serves queued responses in order. Each listener
 * callback adds a string to a blocking queue, so a test can wait for and check callbacks made on
 * other threads. takeRequest returns the recorded requests in the order they were sent. The tests
 * cover conditional refetching with ETags, error statuses, malformed XML and a refused connection.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.rss.FeedListener;
import app.rss.FeedSource;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;

public class FeedFetcherTest {

    private static final String RSS = "<?xml version=\"1.0\"?><rss version=\"2.0\"><channel><title>News</title>"
            + "<item><title>First</title><link>http://example.org/1</link></item>"
            + "<item><title>Second</title><link>http://example.org/2</link></item></channel></rss>";

    private final MockWebServer server = new MockWebServer();
    private final FeedFetcher fetcher = new FeedFetcher();
    /**
     * A thread-safe queue, because the fetcher's callbacks may run off the test thread.
     */
    private final BlockingQueue<String> events = new LinkedBlockingQueue<>();

    private final FeedListener listener = new FeedListener() {
        @Override
        public void onFeedLoaded(FeedSource source) {
            events.add("loaded");
        }

        @Override
        public void log(String message) {
            events.add("log " + message);
        }

        @Override
        public void onFailure(String message) {
            events.add("failure " + message);
        }
    };

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Fetches once and waits for the listener's first event. */
    private String fetch(FeedSource source) throws InterruptedException {
        fetcher.fetch(source, listener);
        // Returns null if no event arrives within 10 seconds, which then fails the caller's
        // assertEquals.
        return events.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void fetchesAFeedAndSendsTheLatestValidators() throws Exception {
        // Queues the responses full, unchanged, changed, unchanged; each fetch consumes the next
        // one.
        server.enqueue(new MockResponse().setHeader("ETag", "\"v1\"").setBody(RSS));
        server.enqueue(new MockResponse().setResponseCode(304));
        server.enqueue(new MockResponse().setHeader("ETag", "\"v2\"").setBody(RSS.replace("First", "Third")));
        server.enqueue(new MockResponse().setResponseCode(304));
        FeedSource source = new FeedSource(server.url("/feed.xml").toString());

        assertEquals("loaded", fetch(source));
        assertEquals("News", source.getTitle());
        assertEquals(2, source.getItems().size());
        assertEquals("http://example.org/2", source.getItems().get(1).getLink());
        // The first request carries no validator, so it is unconditional.
        assertNull(server.takeRequest().getHeader("If-None-Match"));

        // A 304 logs this message instead of loading, and the items from the first fetch remain.
        assertEquals("log Feed has not changed since the last fetch.", fetch(source));
        assertEquals("\"v1\"", server.takeRequest().getHeader("If-None-Match"));

        // The third request still sends "v1", because "v2" arrives only with this response; its
        // first item title changes to "Third".
        assertEquals("loaded", fetch(source));
        assertEquals("Third", source.getItems().get(0).getTitle());
        // Still 2, so the items were replaced rather than appended.
        assertEquals(2, source.getItems().size());
        assertEquals("\"v1\"", server.takeRequest().getHeader("If-None-Match"));

        assertEquals("log Feed has not changed since the last fetch.", fetch(source));
        RecordedRequest fourth = server.takeRequest();
        assertEquals("/feed.xml", fourth.getPath());
        // The ETag from the latest 200 response is the one sent with the next request.
        assertEquals("\"v2\"", fourth.getHeader("If-None-Match"));
    }

    @Test
    public void anErrorStatusIsLogged() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));

        // A 500 status produces only a log event, with the text "Error".
        assertEquals("log Error", fetch(new FeedSource(server.url("/feed.xml").toString())));
    }

    @Test
    public void aMalformedFeedIsReported() throws Exception {
        server.enqueue(new MockResponse().setBody("<rss><channel><title>News"));

        // XML cut off in mid-element reaches the listener as a failure, not as a log.
        assertEquals("failure Failed to read RSS feed", fetch(new FeedSource(server.url("/feed.xml").toString())));
    }

    @Test
    public void aRefusedConnectionIsLoggedAndReported() throws Exception {
        // Started and then shut down, so the URL points at a port with nothing listening.
        server.start();
        String url = server.url("/feed.xml").toString();
        server.shutdown();

        assertTrue(fetch(new FeedSource(url)).startsWith("log Failed to fetch RSS feed"));
        // A connection failure reports twice: first a log whose text starts with the message, then
        // the failure.
        assertEquals("failure Failed to fetch RSS feed", events.poll(10, TimeUnit.SECONDS));
    }
}
