/*
 * Show-callback listener declaring click, close, message-carrying error and show events.
 */
package ads2;

public interface AdListener2 extends ad.callback2.AdShowCallback {
    void onAdClick();

    void onAdClose();

    void onAdError(String str);

    void onAdShow();
}
