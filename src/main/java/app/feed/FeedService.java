/*
 * Retrofit interface that fetches a feed as a raw body, sending the stored ETag and Last-Modified
 * values as conditional request headers.
 */
package app.feed;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

/**
 * A null validator leaves its header out, so the first request is unconditional.
 */
public interface FeedService {

    @GET
    Call<ResponseBody> getFeed(@Url String url, @Header("If-None-Match") String etag,
            @Header("If-Modified-Since") String lastModified);

}
