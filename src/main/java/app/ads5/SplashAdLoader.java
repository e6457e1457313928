/*
 * Defines the splash ad loader contract: an implementation loads an ad for a LoadedAd and hands
 * the model to a TypedCallback. SplashAdHelper offers the shared request and report calls as
 * static methods that take the loader explicitly and delegate to AdLoaderHelper.
 */
package app.ads5;

import android.content.Context;

import splash.SplashAdBase;

import ads.model2.AdLoadResponse.LoadedAd;

import app.callback2.TypedCallback;

import app.net2.StringCallback;

/**
 * @description 开屏广告加载器
 */
public interface SplashAdLoader<XzSplashAdModel extends SplashAdBase> extends AdLoader2 {

    final  class SplashAdHelper {

        /**
         * The reply to the encrypted request reaches stringCallback.
         */
        public static <XzSplashAdModel extends SplashAdBase> void requestAd(SplashAdLoader<XzSplashAdModel> self, LoadedAd loadedAd , StringCallback stringCallback){
        AdLoaderHelper.requestAd(self,loadedAd, stringCallback);
    }

        public static <XzSplashAdModel extends SplashAdBase> void report(SplashAdLoader<XzSplashAdModel> self, String eJson){
        AdLoaderHelper.report(self,eJson);
    }
}


    /**
     * 加载开屏广告
     *
     * @param activity           广告容器
     * @param loadedAd           聚合广告列表的adapter
     * @param splashAdAdder       展示类
     */
    void loadSplashAd(Context activity, LoadedAd loadedAd
            , TypedCallback<? super XzSplashAdModel> splashAdAdder);


}
