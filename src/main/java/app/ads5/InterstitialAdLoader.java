/*
 * Defines the interstitial ad loader contract: an implementation loads an ad for a LoadedAd and
 * delivers the model to a TypedCallback. InterstitialAdHelper provides static forms of the shared
 * request and report calls that take the loader explicitly and delegate to AdLoaderHelper. It also
 * holds pass-through number helpers.
 */
package app.ads5;

import android.content.Context;

import admodel.AdModelBase;

import ads.model2.AdLoadResponse.LoadedAd;

import app.callback2.TypedCallback;

import app.net2.StringCallback;

/**
 * @description 插页广告加载器
 */
public interface InterstitialAdLoader<XzInterstitialAdModel extends AdModelBase> extends AdLoader2 {

    /**
     * 加载插页广告
     *
     */
    void loadInterstitialAd(Context activity,
                            LoadedAd loadedAd,
                            TypedCallback<? super XzInterstitialAdModel> interstitialAdAdder
    );

    final  class InterstitialAdHelper {

        /**
         * The StringCallback receives the reply to the encrypted request that AdLoaderHelper
         * posts.
         */
        public static <XzInterstitialAdModel extends AdModelBase> void requestAd(InterstitialAdLoader<XzInterstitialAdModel> self, LoadedAd loadedAd , StringCallback stringCallback){
        AdLoaderHelper.requestAd(self,loadedAd, stringCallback);
    }

        public static <XzInterstitialAdModel extends AdModelBase> void report(InterstitialAdLoader<XzInterstitialAdModel> self, String eJson){
        AdLoaderHelper.report(self,eJson);
    }

        /**
         * These three helpers return their argument unchanged and never read self.
         */
        public static <XzInterstitialAdModel extends AdModelBase> long identityLong(InterstitialAdLoader<XzInterstitialAdModel> self, long expectedValue) {
        return expectedValue;
    }

        public static <XzInterstitialAdModel extends AdModelBase> int echoInt(InterstitialAdLoader<XzInterstitialAdModel> self, int inputValue) {
        return inputValue;
    }

        public static <XzInterstitialAdModel extends AdModelBase> int identityInt(InterstitialAdLoader<XzInterstitialAdModel> self, int expectedValue) {
        return expectedValue;
    }
}

}
