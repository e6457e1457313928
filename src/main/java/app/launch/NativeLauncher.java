package app.launch;

import android.content.Context;

import ad.bidding.MediationBannerAd;

import ads.cache.AdCacheStore;

import records.StatusRecord;

import ad.callback.AdLoadListener;

import app.model2.TreeNode;

import app.util.StringTable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton that serves an ad from the cache when a valid entry exists,
 * otherwise starts a new load.
 */
public final class NativeLauncher {

    public static final NativeLauncher INSTANCE = new NativeLauncher();

    /**
     * Reports the cached ad name to the callback when the cached entry is valid and its tag
     * matches; otherwise loads a new ad.
     */
    public final void launch(Context activity, TreeNode model, AdLoadListener callback) {
        AdCacheStore manager = AdCacheStore.INSTANCE;
        // Cache entries are keyed by the node id as a string, and a null model throws here.
        String nodeIdStr = String.valueOf(model.getId());
        StatusRecord adDetails = manager.getRequest(nodeIdStr);

        // The cached entry is used only if it exists, is not enabled and its name passes
        // isAdValid. A tag mismatch also falls through to a fresh load.
        if (adDetails != null && !adDetails.isEnabled() && manager.isAdValid(adDetails.getName())) {
            String expectedTag = StringTable.decodedText34();
            String tag = adDetails.getTag();
            if (Intrinsics.areEqual(expectedTag, tag)) {
                // With a null callback a cache hit is dropped silently, while a fresh load still
                // receives the null callback.
                if (callback != null) {
                    callback.onAdLoaded(adDetails.getName());
                }
            } else {
                MediationBannerAd bannerAd = new MediationBannerAd();
                bannerAd.initialize(activity, model, callback);
            }
        } else {
            MediationBannerAd bannerAd = new MediationBannerAd();
            bannerAd.initialize(activity, model, callback);
        }
    }
}
