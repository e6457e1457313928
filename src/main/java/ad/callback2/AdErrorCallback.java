package ad.callback2;

/**
 * Failure of an ad request, with its message.
 */
public interface AdErrorCallback {
    void onAdError(String message);
}
