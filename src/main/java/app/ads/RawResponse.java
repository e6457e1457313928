package app.ads;

/** An HTTP answer as received: status code and body bytes (empty when the body went to a file). */
public class RawResponse {
    public final int statusCode;
    public final byte[] body;

    public RawResponse(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
