/*
 * Listener for a native banner shown by BOSHES.loadBannerAd: when the ad is ready it makes the
 * container visible and touches the unit's ItemCache entry, and every other callback does nothing.
 */
package calvomex;

import android.view.View;
import android.view.ViewGroup;

import liter.WHERES;

import app.cache.ItemCache;

import app.ad2.AdEventListener;

public final class BannerAdListener2 implements AdEventListener {
    public final ViewGroup val$container;
    public final String val$unitId;

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onAdError(String error) {
    }

    @Override
    public void onAdReady(WHERES native_object) {
        // The container keeps whatever visibility it had until this runs.
        val$container.setVisibility(View.VISIBLE);
        ItemCache.getInstance().touchEntry(val$unitId);
    }

    public BannerAdListener2(ViewGroup viewGroup, String string) {
        val$container = viewGroup;
        val$unitId = string;
    }

    @Override
    public void onAdShow() {
    }
}
