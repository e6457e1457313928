/*
 * Defines the full-screen video ad loader contract: an implementation loads an ad for a LoadedAd
 * and passes the model to a TypedCallback. FullScreenVideoAdHelper exposes the shared request and
 * report calls as static methods with the loader as first argument.
 */
package app.ads5;

import android.content.Context;

import admodel.AdModelBase;

import ads.model2.AdLoadResponse.LoadedAd;

import app.callback2.TypedCallback;

import app.net2.StringCallback;

/**
 * @description 全屏广告加载器
 */
public interface FullScreenVideoAdLoader<XzFullScreenVideoAdModel extends AdModelBase> extends AdLoader2 {

    /**
     * 加载全屏广告
     *
     * @param activity               广告容器
     * @param loadedAd               聚合广告列表的adapter
     * @param fullScreenVideoAdAdder 展示类
     */
    void loadFullScreenVideoAd(Context activity, LoadedAd loadedAd, TypedCallback<? super XzFullScreenVideoAdModel> fullScreenVideoAdAdder);


    final  class FullScreenVideoAdHelper {

        /**
         * Delegates to AdLoaderHelper, which encrypts the request and sends it asynchronously.
         */
        public static <XzFullScreenVideoAdModel extends AdModelBase> void requestAd(FullScreenVideoAdLoader<XzFullScreenVideoAdModel> self, LoadedAd loadedAd , StringCallback stringCallback){
        AdLoaderHelper.requestAd(self,loadedAd, stringCallback);
    }

        public static <XzFullScreenVideoAdModel extends AdModelBase> void report(FullScreenVideoAdLoader<XzFullScreenVideoAdModel> self, String eJson){
        AdLoaderHelper.report(self,eJson);
    }

        /**
         * Appends "gymnite" to the text, so "ad" gives "adgymnite"; self is not read.
         */
        public static <XzFullScreenVideoAdModel extends AdModelBase> String appendGymnite(FullScreenVideoAdLoader<XzFullScreenVideoAdModel> self, String plainText) {
        return plainText + "gymnite";
    }
}
}
