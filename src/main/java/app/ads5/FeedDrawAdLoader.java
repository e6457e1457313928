/*
 * Defines the loader contract for feed video ads: an implementation loads one for a LoadedAd and
 * delivers its model to a TypedCallback. FeedDrawAdHelper wraps the shared request and report
 * calls as static methods that take the loader explicitly and delegate to AdLoaderHelper. It adds
 * helpers that echo their input.
 */
package app.ads5;

import android.content.Context;

import feed.FeedDrawAdBase;

import ads.model2.AdLoadResponse.LoadedAd;

import app.callback2.TypedCallback;

import app.net2.StringCallback;

/**
 *  功能描述 : 信息流视频广告加载器
 */
public interface FeedDrawAdLoader<XzFeedDrawAdModel extends FeedDrawAdBase> extends AdLoader2 {

    /**
     * 加载信息流视频广告
     *
     * @param activity          视频广告容器
     * @param loadedAd           聚合广告列表的adapter
     * @param feedDrawAdAdder    展示类
     */
    void loadFeedDrawAd(Context activity, LoadedAd loadedAd, TypedCallback<? super XzFeedDrawAdModel> feedDrawAdAdder);

    final  class FeedDrawAdHelper {

        /**
         * Sends the encrypted request that AdLoaderHelper builds; the reply comes back through
         * stringCallback.
         */
        public static <XzFeedDrawAdModel extends FeedDrawAdBase> void requestAd(FeedDrawAdLoader<XzFeedDrawAdModel> self, LoadedAd loadedAd , StringCallback stringCallback){
        AdLoaderHelper.requestAd(self,loadedAd, stringCallback);
    }

        public static <XzFeedDrawAdModel extends FeedDrawAdBase> void report(FeedDrawAdLoader<XzFeedDrawAdModel> self, String eJson){
        AdLoaderHelper.report(self,eJson);
    }

        /**
         * Each of the three int helpers returns its argument as is and ignores self.
         */
        public static <XzFeedDrawAdModel extends FeedDrawAdBase> int identityInt(FeedDrawAdLoader<XzFeedDrawAdModel> self, int expectedValue) {
        return expectedValue;
    }

        public static <XzFeedDrawAdModel extends FeedDrawAdBase> int mirrorInt(FeedDrawAdLoader<XzFeedDrawAdModel> self, int reflectedValue) {
        return reflectedValue;
    }

        public static <XzFeedDrawAdModel extends FeedDrawAdBase> int echoInt(FeedDrawAdLoader<XzFeedDrawAdModel> self, int inputValue) {
        return inputValue;
    }

        /**
         * Appends "carpogam", so "x" becomes "xcarpogam" and null becomes "nullcarpogam".
         */
        public static <XzFeedDrawAdModel extends FeedDrawAdBase> String appendCarpogam(FeedDrawAdLoader<XzFeedDrawAdModel> self, String plainText) {
        return plainText + "carpogam";
    }
}

}
