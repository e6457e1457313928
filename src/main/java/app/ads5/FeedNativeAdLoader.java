/*
 * Defines the loader contract for native feed ads: an implementation loads one ad for a LoadedAd
 * and hands its model to a TypedCallback. FeedNativeAdHelper turns the shared request and report
 * calls into static methods that take the loader as a parameter and delegate to AdLoaderHelper.
 * Helpers that return their input sit alongside them.
 */
package app.ads5;

import android.content.Context;

import talnedex.AdInteractionBase;

import ads.model2.AdLoadResponse.LoadedAd;

import app.callback2.TypedCallback;

import app.net2.StringCallback;

/**
 * 信息流广告加载器
 */
public interface FeedNativeAdLoader<XzFeedNativeModel extends AdInteractionBase> extends AdLoader2 {

    /**
     * 加载一个信息流广告
     *
     * @param activity              广告容器
     * @param loadedAd              聚合广告列表的adapter
     * @param nativeAdAdder         展示类
     */
    void loadFeedNativeAd(Context activity, LoadedAd loadedAd
            , TypedCallback<? super XzFeedNativeModel> nativeAdAdder);
    final  class FeedNativeAdHelper {

        /**
         * Delegates to AdLoaderHelper, which copies the ad details, encrypts them and posts them
         * asynchronously.
         */
        public static <XzFeedNativeModel extends AdInteractionBase> void requestAd(FeedNativeAdLoader<XzFeedNativeModel> self, LoadedAd loadedAd , StringCallback stringCallback){
        AdLoaderHelper.requestAd(self,loadedAd, stringCallback);
    }

        /**
         * Forwards eJson unchanged; AdLoaderHelper passes it on to ForwardingListener.sendEvent.
         */
        public static <XzFeedNativeModel extends AdInteractionBase> void report(FeedNativeAdLoader<XzFeedNativeModel> self, String eJson){
        AdLoaderHelper.report(self,eJson);
    }

        public static <XzFeedNativeModel extends AdInteractionBase> int identityInt(FeedNativeAdLoader<XzFeedNativeModel> self, int expectedValue) {
        return expectedValue;
    }

        /**
         * Returns expectedValue unchanged, as do the int helpers around it.
         */
        public static <XzFeedNativeModel extends AdInteractionBase> long identityLong(FeedNativeAdLoader<XzFeedNativeModel> self, long expectedValue) {
        return expectedValue;
    }

        public static <XzFeedNativeModel extends AdInteractionBase> int echoInt(FeedNativeAdLoader<XzFeedNativeModel> self, int inputValue) {
        return inputValue;
    }
}

}
