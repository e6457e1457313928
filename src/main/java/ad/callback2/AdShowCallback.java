package ad.callback2;

/**
 * Show outcome of an ad: it was shown, or it failed with a message.
 */
public interface AdShowCallback {
    void onAdShow();

    void onAdError(String message);
}
