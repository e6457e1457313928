/*
 * Callback contract for an ad load, reporting either a loaded result string or an error message.
 */
package ad.callback;

public interface AdLoadListener {
    void onAdLoaded(String str);
    void onAdError(String str);
}
