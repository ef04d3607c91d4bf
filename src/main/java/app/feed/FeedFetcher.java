/*
 * Fetches a feed URL asynchronously through a Retrofit FeedService and gives a successful body to
 * a new FeedParser bound to the source, reporting the outcome to the FeedListener. The etag and
 * lastModified fields hold headers from the last successful response and are passed into the next
 * getFeed call, so they carry over only when the same instance is reused. fetch returns at once,
 * and every listener call comes later from the enqueued callback.
 */
package app.feed;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.rss.FeedSource;
import app.rss.FeedListener;
import app.rss.FeedParser;

public class FeedFetcher {

    /**
     * Null until a successful response arrives; a later successful response without the header
     * sets it back to null, because OkHttp returns null for a missing header.
     */
    private String etag = null;
    private String lastModified = null;

    public void fetch(FeedSource source, FeedListener listener) {
        FeedService service = RetrofitProvider.getRetrofit().create(FeedService.class);
        Call<ResponseBody> call = service.getFeed(source.getUrl(), etag, lastModified);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Saved before the body is read, so these values are kept even if reading or
                    // parsing below throws.
                    etag = response.headers().get("ETag");
                    lastModified = response.headers().get("Last-Modified");
                    try {
                        String rssContent = response.body().string();
                        FeedParser parser = new FeedParser();
                        parser.setSource(source);
                        parser.parse(rssContent);
                        listener.onFeedLoaded(source);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailure("Failed to read RSS feed");
                    }
                } else if (response.code() == 304) {
                    // Retrofit counts only 2xx codes as successful, so a 304 reaches this branch;
                    // it is only logged, and neither onFeedLoaded nor onFailure is called.
                    listener.log("Feed has not changed since the last fetch.");
                } else {
                    listener.log("Error");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                String message = "Failed to fetch RSS feed";
                listener.log(message + t);
                listener.onFailure(message);
            }
        });
    }

}
