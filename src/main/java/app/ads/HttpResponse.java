/*
 * Carries the headers, raw body bytes and content type of one HTTP response; the final fields hold
 * the map and array as given, without copying them.
 */
package app.ads;

import java.util.Map;

public class HttpResponse {
    public final Map<String, String> headers;
    public final byte[] body;
    public final String contentType;

    public HttpResponse(Map<String, String> headers, byte[] body, String contentType) {
        this.headers = headers;
        this.body = body;
        this.contentType = contentType;
    }
}
