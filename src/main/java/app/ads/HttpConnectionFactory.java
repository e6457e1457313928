package app.ads;

import java.io.IOException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class HttpConnectionFactory {
    public HttpsURLConnection openConnection2(Request<?> request) throws IOException {
        // The cast throws ClassCastException for URLs that aren't https.
        return (HttpsURLConnection) new URL(request.url).openConnection();
    }
}
