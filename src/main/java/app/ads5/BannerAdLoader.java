/*
 * Defines the banner ad loader contract: an implementation loads a banner for a LoadedAd and
 * passes the resulting model to a TypedCallback. BannerAdHelper offers static versions of the
 * shared request and report calls, which take the loader as an explicit argument and delegate to
 * AdLoaderHelper. It also holds small helpers that return their input.
 */
package app.ads5;

import android.content.Context;

import admodel.AdModelBase;

import ads.model2.AdLoadResponse.LoadedAd;

import app.callback2.TypedCallback;

import app.net2.StringCallback;

/**
 * @description 横幅广告加载器
 */
public interface BannerAdLoader<XzBannerAdModel extends AdModelBase> extends AdLoader2 {

    /**
     * 加载横幅广告
     *
     * @param activity             广告容器
     * @param loadedAd             聚合广告列表的adapter
     * @param bannerAdAdder        展示类
     */
    void loadBannerAd(Context activity, LoadedAd loadedAd, TypedCallback<? super XzBannerAdModel> bannerAdAdder);


    final  class BannerAdHelper {

        public static <XzBannerAdModel extends AdModelBase> void requestAd(BannerAdLoader<XzBannerAdModel> self, LoadedAd loadedAd , StringCallback stringCallback){
        AdLoaderHelper.requestAd(self,loadedAd, stringCallback);
    }

        public static <XzBannerAdModel extends AdModelBase> void report(BannerAdLoader<XzBannerAdModel> self, String eJson){
        AdLoaderHelper.report(self,eJson);
    }

        /**
         * Returns its argument unchanged and does not read self, like the other pass-through
         * helpers here.
         */
        public static <XzBannerAdModel extends AdModelBase> long identityLong(BannerAdLoader<XzBannerAdModel> self, long expectedValue) {
        return expectedValue;
    }

        /**
         * Appends the fixed suffix, so "ad" becomes "adnonsuch"; a null input gives "nullnonsuch".
         */
        public static <XzBannerAdModel extends AdModelBase> String appendNonsuch(BannerAdLoader<XzBannerAdModel> self, String plainText) {
        return plainText + "nonsuch";
    }

        public static <XzBannerAdModel extends AdModelBase> int identityInt(BannerAdLoader<XzBannerAdModel> self, int inputValue) {
        return inputValue;
    }

        public static <XzBannerAdModel extends AdModelBase> long echoLong(BannerAdLoader<XzBannerAdModel> self, long inputValue) {
        return inputValue;
    }
}

}
