/*
 * Loads and shows full-screen ads through the AdLoader2 singleton, keyed by a caller-supplied id.
 * loadAd requests an ad only when the loader reports the id ready and holds no usable cached
 * value. AdLoadListener then caches the result's title under that id, or falls back to a splash
 * load whose CacheAfterLoadListener caches the tracked string. showAd displays an ad only from an
 * available cached value. Its AdShowListener reports the show under a "_cache" or "_nocache" key
 * and calls loadAd again on close, so each closed ad starts the next load.
 */
package app.core;

import android.app.Activity;
import android.text.TextUtils;

import ads.callback2.AdLoadCallback;
import ads.loader2.AdLoader2;
import ads.model.AdMeta;

import app.ad2.AdStateListener;
import app.ad2.AdTrackingListener;
import app.cache.ItemCache;
import app.config2.RemoteStore;
import app.strings.StringConstants;

public final class AdManager {
    public static final AdManager instance = new AdManager();

    public final void loadAd(String id, Activity activity) {
        appendScabbySuffix("bight");
        identityLongA(361L);

        // Nothing is requested unless the loader already reports this id as ready.
        if (!AdLoader2.getInstance().isAdReady(id)) {
            return;
        }
        String value = AdLoader2.getInstance().getCachedValue(id);
        // An available cached value means an ad is already loaded for this id, so a second request
        // is skipped.
        if (AdLoader2.getInstance().isAdAvailable(value)) {
            return;
        }
        AdLoader2.getInstance().requestAd(activity, id, new AdLoadListener(id, activity));
        identityIntB(7481);
        appendApportSuffix("innuendo");
        appendAshierSuffix("ballism");
    }

    public final void showAd(String id, Activity activity, boolean preference) {
        identityLongD(9926L);
        identityLongB(2922L);
        identityLongC(5911L);
        String value = AdLoader2.getInstance().getCachedValue(id);
        // An empty value or an unavailable one skips the show, and no AdShowListener is created,
        // so no reload follows from onAdClose.
        if (!TextUtils.isEmpty(value) && AdLoader2.getInstance().isAdAvailable(value)) {
            AdLoader2.getInstance().showFullScreenAd(activity, id, value, new AdShowListener(id, preference, activity));
        }
        appendSchizierSuffix("enacted");
        identityIntA(7899);
    }

    public static final class AdLoadListener implements AdLoadCallback {
        public final String key;
        public final Activity activity;

        public AdLoadListener(String key, Activity activity) {
            this.key = key;
            this.activity = activity;
        }

        @Override
        public void notifyLoaded(AdMeta adMeta) {
            if (adMeta.isEnabled()) {
                AdLoader2.getInstance().putCachedValue(this.key, adMeta.getTitle());
            } else {
                // Disabled metadata starts a splash load instead; nothing is cached here, only
                // later by CacheAfterLoadListener once tracking reports a string.
                AdLoader2.getInstance().loadSplashAd(this.activity, this.key, true, new CacheAfterLoadListener(this.key));
            }
        }

        public static final class CacheAfterLoadListener implements AdTrackingListener {
            public final String key;

            public CacheAfterLoadListener(String key) {
                this.key = key;
            }

            @Override
            public void onAdTracked(String str) {
                // The tracked string is stored before loadStoredAdInfo is called for the same key.
                AdLoader2.getInstance().putCachedValue(this.key, str);
                AdLoader2.getInstance().loadStoredAdInfo(this.key);
            }

            /**
             * Errors are ignored, so the id keeps whatever cached value it had.
             */
            @Override
            public void onAdError(String str) {
            }
        }
    }

    /**
     * The cached flag is the preference argument given to showAd and only selects which event name
     * is dispatched.
     */
    public static final class AdShowListener implements AdStateListener {
        public final String key;
        public final boolean cached;
        public final Activity activity;

        public AdShowListener(String key, boolean cached, Activity activity) {
            this.key = key;
            this.cached = cached;
            this.activity = activity;
        }

        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdShow() {
            ItemCache.getInstance().touchEntry(this.key);
            // For id "home" with cached true, the dispatched key is the prefix followed by
            // "home_cache".
            if (this.cached) {
                RemoteStore.dispatchEmpty(StringConstants.getKeyPrefix() + this.key + "_cache");
            } else {
                RemoteStore.dispatchEmpty(StringConstants.getKeyPrefix() + this.key + "_nocache");
            }
        }

        @Override
        public void onAdClose() {
            // The reload still passes through loadAd's ready and cached-value checks, so it may
            // request nothing.
            AdManager.instance.loadAd(this.key, this.activity);
        }

        @Override
        public void onAdError(String str) {
        }
    }

    public final long identityLongA(long value) { return value; }

    public final long identityLongB(long value) { return value; }

    public final String appendSchizierSuffix(String s) { return s + "schizier"; }

    public final long identityLongC(long value) { return value; }

    public final String appendScabbySuffix(String s) { return s + "scabby"; }

    public final int identityIntA(int value) { return value; }

    public final int identityIntB(int value) { return value; }

    public final String appendApportSuffix(String s) { return s + "apport"; }

    public final String appendAshierSuffix(String s) { return s + "ashier"; }

    public final long identityLongD(long value) { return value; }
}
