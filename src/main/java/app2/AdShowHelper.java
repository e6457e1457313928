/*
 * Shows full-screen ads by ad id and keeps the next one loaded. showAd shows the unit id that the
 * loader has stored for the id, if the loader reports that unit available. When the ad closes or
 * fails, showAdIfNotCached runs with showAfterLoad false, so a replacement is fetched and stored
 * but not shown. Both methods share state only through the loader's stored value for each id.
 */
package app2;

import android.app.Activity;
import android.text.TextUtils;

import ad.callback2.AdShowCallback;
import ads.callback2.AdLoadCallback;
import ads.loader2.AdLoader2;
import ads.model.AdMeta;
import app.ad2.AdStateListener;
import app.ad2.AdTrackingListener;
import app.cache.ItemCache;
import app.config2.RemoteStore;
import app.strings.StringConstants;

public final class AdShowHelper {
    public static final AdShowHelper INSTANCE = new AdShowHelper();

    /**
     * If the stored unit id is empty or unavailable, nothing is shown and callback is not called.
     * fromCache only picks the _cache or _nocache suffix of the event that is sent on show.
     */
    public final void showAd(final String adId, final Activity activity, final boolean fromCache, final AdShowCallback callback) {
        String adUnitId = AdLoader2.getInstance().getCachedValue(adId);
        if (!TextUtils.isEmpty(adUnitId) && AdLoader2.getInstance().isAdAvailable(adUnitId)) {
            AdLoader2.getInstance().showFullScreenAd(activity, adId, adUnitId, new AdStateListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdShow() {
                    // On show, the ItemCache entry is touched and one event named prefix plus adId
                    // plus suffix is sent. The caller's callback runs last, and only if it is
                    // non-null.
                    ItemCache.getInstance().touchEntry(adId);
                    if (fromCache) {
                        RemoteStore.dispatchEmpty(StringConstants.decodedString54() + adId + "_cache");
                    } else {
                        RemoteStore.dispatchEmpty(StringConstants.decodedString54() + adId + "_nocache");
                    }
                    AdShowCallback adShowCallback = callback;
                    if (adShowCallback != null) {
                        adShowCallback.onAdShow();
                    }
                }

                @Override
                public void onAdClose() {
                    // Close and error both start a reload for the same id, with no callback and
                    // with showAfterLoad false.
                    AdShowHelper.INSTANCE.showAdIfNotCached(adId, activity, false, null);
                }

                @Override
                public void onAdError(String error) {
                    AdShowHelper.INSTANCE.showAdIfNotCached(adId, activity, false, null);
                }
            });
        }
        appendSlided("bries");
        identityLongA(8960L);
    }

    public final String appendSlided(String s) {
        return s + "slided";
    }

    public final long identityLongA(long x) {
        return x;
    }

    /**
     * Returns at once unless the loader reports the id ready. A stored, available unit is shown
     * only when showAfterLoad is true. Otherwise a request starts, and this method returns before
     * its reply arrives.
     */
    public final void showAdIfNotCached(final String adId, final Activity activity, final boolean showAfterLoad, final AdShowCallback callback) {
        if (!AdLoader2.getInstance().isAdReady(adId)) {
            return;
        }

        String adUnitId = AdLoader2.getInstance().getCachedValue(adId);
        if (AdLoader2.getInstance().isAdAvailable(adUnitId)) {
            if (showAfterLoad) {
                showAd(adId, activity, true, callback);
                return;
            }
            return;
        }

        // Not cached, load ad
        AdLoader2.getInstance().requestAd(activity, adId, new AdLoadCallback() {
            @Override
            public void notifyLoaded(AdMeta response) {
                // An enabled response only stores its title as the unit id. It starts no splash
                // load and shows nothing, even with showAfterLoad true.
                if (response.isEnabled()) {
                    AdLoader2.getInstance().putCachedValue(adId, response.getTitle());
                    return;
                }

                AdLoader2.getInstance().loadSplashAd(activity, adId, true, new AdTrackingListener() {
                    @Override
                    public void onAdTracked(String message) {
                        // The tracked message is stored before showAd runs, because showAd reads
                        // it back through getCachedValue. Splash load errors leave the stored
                        // value unchanged.
                        AdLoader2.getInstance().putCachedValue(adId, message);
                        AdLoader2.getInstance().loadStoredAdInfo(adId);
                        if (showAfterLoad) {
                            INSTANCE.showAd(adId, activity, false, callback);
                        }
                    }

                    @Override
                    public void onAdError(String error) {
                    }
                });
            }
        });
        identityIntC(856);
        appendSiderose("inequity");
        appendRaisins("fashery");
        identityLongB(819L);
    }

    public final String appendSiderose(String s) {
        return s + "siderose";
    }

    public final String appendRaisins(String s) {
        return s + "raisins";
    }

    public final int identityIntC(int x) {
        return x;
    }

    public final long identityLongB(long x) {
        return x;
    }
}
