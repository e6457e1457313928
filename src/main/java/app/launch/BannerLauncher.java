package app.launch;

import android.content.Context;

import ad.bidding.InterstitialAdLoader;

import ads.cache.AdCacheStore;

import records.StatusRecord;

import app.model2.TreeNode;

import app.util.StringTable;

import kotlin.jvm.internal.Intrinsics;

import app.ads7.AdEventListener;

/**
 * Singleton that serves an ad from the cache when a valid entry exists,
 * otherwise starts a new load.
 */
public final class BannerLauncher {

    public static final BannerLauncher INSTANCE = new BannerLauncher();

    /**
     * Reports the cached ad name to the callback when the cached entry is valid and its tag
     * matches; otherwise loads a new ad.
     */
    public final void launch(Context activity, TreeNode model, AdEventListener callback) {
        AdCacheStore manager = AdCacheStore.INSTANCE;
        // Cache entries are keyed by the node id as a string, and a null model throws here.
        String nodeIdStr = String.valueOf(model.getId());
        StatusRecord adDetails = manager.getRequest(nodeIdStr);

        // The cached entry is used only if it exists, is not enabled and its name passes
        // isAdValid. A tag mismatch also falls through to a fresh load.
        if (adDetails != null && !adDetails.isEnabled() && manager.isAdValid(adDetails.getName())) {
            String expectedTag = StringTable.decodedText72();
            String tag = adDetails.getTag();
            if (Intrinsics.areEqual(expectedTag, tag)) {
                // With a null callback a cache hit is dropped silently, while a fresh load still
                // receives the null callback.
                if (callback != null) {
                    callback.onAdLoaded(adDetails.getName());
                }
            } else {
                InterstitialAdLoader bannerAd = new InterstitialAdLoader();
                bannerAd.init(activity, model, callback);
            }
        } else {
            InterstitialAdLoader bannerAd = new InterstitialAdLoader();
            bannerAd.init(activity, model, callback);
        }
    }
}
