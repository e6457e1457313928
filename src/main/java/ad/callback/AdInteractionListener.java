/*
 * Callback contract for one ad's lifecycle: a click, a display, or an error carrying a message.
 */
package ad.callback;

public interface AdInteractionListener {
    void onAdClick();
    void onAdError(String str);
    void onAdShow();
}
