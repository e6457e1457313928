package app.ads;

import app.impression.AdError2;

/** The outcome of a request: its parsed result, or the error. */
public class Response<T> {
    public final T result;
    public final AdError2 error;

    private Response(T result, AdError2 error) {
        this.result = result;
        this.error = error;
    }

    public static <T> Response<T> success(T result) {
        return new Response<>(result, null);
    }

    public static <T> Response<T> error(AdError2 error) {
        return new Response<>(null, error);
    }
}
