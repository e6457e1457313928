/*
 * Opens a URLConnection for the request's URL and casts it; no network connection is made yet.
 */
package app.ads;

import java.io.IOException;
import java.net.URL;

import java.net.HttpURLConnection;

public class HttpConnectionFactory {
    public HttpURLConnection openConnection2(Request<?> request) throws IOException {
        return (HttpURLConnection) new URL(request.url).openConnection();
    }
}
