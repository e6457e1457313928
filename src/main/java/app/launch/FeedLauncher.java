package app.launch;

import android.content.Context;

import ad.bidding.BiddingAdLoader;

import ads.cache.AdCacheStore;

import ads.callback2.AdLoadCallback;

import ads.model.AdMeta;

import records.StatusRecord;

import app.model2.TreeNode;

/**
 * Singleton that serves cached ad data when a valid entry exists,
 * otherwise starts a new load.
 */
public final class FeedLauncher {

    public static final FeedLauncher INSTANCE = new FeedLauncher();

    /**
     * Passes the cached ad data to the callback when the cached entry is enabled and valid;
     * otherwise loads a new ad.
     */
    public final void launch(Context activity, TreeNode model, AdLoadCallback callback) {
        AdCacheStore manager = AdCacheStore.INSTANCE;
        String nodeIdStr = String.valueOf(model.getId());
        StatusRecord adDetails = manager.getRequest(nodeIdStr);

        // Unlike the other launchers, this one requires the entry to be enabled, validates its
        // hint through isRewardValid and checks no tag.
        if (adDetails != null && adDetails.isEnabled() && manager.isRewardValid(adDetails.getHint())) {
            // A null callback drops the cache hit, while a miss passes the null callback on to the
            // loader.
            if (callback != null) {
                AdMeta results = new AdMeta(
                    adDetails.isVisible(),
                    adDetails.getName(),
                    adDetails.getTag(),
                    adDetails.getHint(),
                    adDetails.getWeight()
                );
                callback.notifyLoaded(results);
            }
        } else {
            BiddingAdLoader bannerAd = new BiddingAdLoader();
            bannerAd.init(activity, model, callback);
        }
    }
}
