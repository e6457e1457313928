/*
 * Defines the rewarded video ad loader contract: an implementation loads an ad for a LoadedAd and
 * hands the model to a TypedCallback. RewardVideoAdHelper wraps the shared request and report
 * calls as static methods that delegate to AdLoaderHelper.
 */
package app.ads5;

import android.content.Context;

import admodel.AdModelBase;

import ads.model2.AdLoadResponse.LoadedAd;

import app.callback2.TypedCallback;

import app.net2.StringCallback;

/**
 * @description 激励广告加载器
 */
public interface RewardVideoAdLoader<XzRewardVideoAdModel extends AdModelBase> extends AdLoader2 {

    final  class RewardVideoAdHelper {

        public static <XzRewardVideoAdModel extends AdModelBase> void requestAd(RewardVideoAdLoader<XzRewardVideoAdModel> self, LoadedAd loadedAd , StringCallback stringCallback){
        AdLoaderHelper.requestAd(self,loadedAd, stringCallback);
    }

        /**
         * Passes eJson on to AdLoaderHelper.report without changes.
         */
        public static <XzRewardVideoAdModel extends AdModelBase> void report(RewardVideoAdLoader<XzRewardVideoAdModel> self, String eJson){
        AdLoaderHelper.report(self,eJson);
    }

        /**
         * Returns expectedValue as given; self is unused.
         */
        public static <XzRewardVideoAdModel extends AdModelBase> long identityLong(RewardVideoAdLoader<XzRewardVideoAdModel> self, long expectedValue) {
        return expectedValue;
    }
}

    /**
     * 加载激励广告
     *
     * @param activity          广告容器
     * @param loadedAd          聚合广告列表的adapter
     * @param rewardedAdAdder    展示类
     */
    void loadRewardVideoAd(Context activity, LoadedAd loadedAd, TypedCallback<? super XzRewardVideoAdModel> rewardedAdAdder);


}
