/*
 * Lazily builds one shared Retrofit instance for the feed code.
 */
package app.feed;

import retrofit2.Retrofit;

public class RetrofitProvider {

    private static Retrofit retrofit = null;

    /**
     * Built on first use. Feed URLs are absolute, so the base URL is only the one Retrofit requires.
     */
    public static synchronized Retrofit getRetrofit() {
        // The method is synchronized on the class, so concurrent first calls build only one
        // instance. No converter is added, so services can only return Retrofit's built-in body
        // types such as ResponseBody.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl("http://localhost/").build();
        }
        return retrofit;
    }

}
