package toolkit;

import android.app.Activity;

import app.core.AdManager;
import app.strings.StringConstants;

/**
 * The interstitial of the cleaner screens: shown over the given activity when one is cached for
 * StringConstants.interstitialAdTag (the ad the junk scan also waits for).
 */
public final class AdListener2 {
    public static void showInterstitial(Activity activity) {
        AdManager.instance.showAd(StringConstants.interstitialAdTag, activity, true);
    }
}
