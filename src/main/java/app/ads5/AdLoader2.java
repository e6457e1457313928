/*
 * Builds an encrypted ad request and sends it through ForwardingListener. requestAd copies the
 * adapter's parent-node details and stamps the ad's format, placement and currency on the copy. It
 * then encrypts the copy's JSON with AesUtil and posts it asynchronously to an address built from
 * the session token with "/b1" appended, leaving the reply to the StringCallback. report forwards
 * a string to sendEvent. Every loader helper in this package delegates to these two methods.
 */
package app.ads5;

import java.util.WeakHashMap;

import ads.model2.AdLoadResponse.LoadedAd;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import app.model2.TreeNode;
import app.model2.ItemDetails;

import app.util.GsonHelper;

import app.codec.AesUtil;

import app.net2.StringCallback;

import app.router.ForwardingListener;

import OooOOO.SessionState;

/**
 * AdLoader
 *
 */
public interface AdLoader2 {

    final  class AdLoaderHelper {
        /**
         * 请求
         *
         * @param loadedAd         广告源详情
         * @param stringCallback   回调
         */
        public static  void requestAd(AdLoader2 self, LoadedAd loadedAd , StringCallback stringCallback){
        // A missing adapter or parent node yields "{}", so the request starts as an empty
        // ItemDetails. The JSON round trip produces a separate object, so the setters below leave
        // the adapter's own node unchanged.
        TreeNode it2 = loadedAd.getAdapter();
        ItemDetails bean = it2 != null ? it2.getParentNode() : null;
        String json = bean != null ? GsonHelper.getInstance().toJson(bean) : "{}";
        ItemDetails adRequest = GsonHelper.getInstance().fromJsonString(json, ItemDetails.class);
        adRequest.setSummary(loadedAd.getFormat());
        adRequest.setDetail(loadedAd.getPlacement());
        adRequest.setLabel(loadedAd.getCurrency());

        String doomedPrefix = SessionState.instance.getToken();
        // Example: the token "a/b/c/d" splits into four parts and becomes "a/b/c/". The trailing
        // slash is then dropped, giving "a/b/c", and the final address is "a/b/c/b1".
        String[] slices = StringsKt.split(doomedPrefix, new String[]{"/"}, false, 0).toArray(new String[0]);
        //超过三段时只保留前三段并以/结尾
        if (slices.length > 3) {
            doomedPrefix = "";
            for (int i = 0; i < 3; i++) {
                doomedPrefix += slices[i] + "/";
            }
        }
        /*如果末尾为/则删除末尾的/*/
        doomedPrefix = StringsKt.endsWith(doomedPrefix, "/", false) ? doomedPrefix.substring(0, doomedPrefix.length() - 1) : doomedPrefix;
        String baseUrl = doomedPrefix + "/b1";
        String eJson = GsonHelper.getInstance().toJson(adRequest);
        WeakHashMap<String, Object> stringObjectHashMap = new WeakHashMap<>();
        String encodeRequestData = AesUtil.encrypt(eJson);
        // The encrypted request JSON is the only entry in the payload map.
        stringObjectHashMap.put("", encodeRequestData);

        WeakHashMap<String, String> buildParams = SessionState.instance.buildParams();
        ForwardingListener.getInstance().sendEventAsync(baseUrl, buildParams, stringObjectHashMap, stringCallback);
    }
        /**
         * 上报
         *
         * @param eJson 上报内容
         */
        public static  void report(AdLoader2 self, String eJson){
        ForwardingListener.getInstance().sendEvent(eJson, null, null, null);
    }
}
}
