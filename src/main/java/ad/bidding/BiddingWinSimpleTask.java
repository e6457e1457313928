/*
 * Completes a bid won from the reward cache: setTargetUrl builds this task from a cached record
 * and passes it to requestAd, whose loader callback runs it on notifyResult. It applies the
 * winning price to the ad model, logs and reports a show, caches the ad under a key made from the
 * location code and position id, and gives that key to the controller's listener.
 */
package ad.bidding;

import ads.cache.AdCacheStore;

import app.ads.dispatch.AdEventDispatcher;

import galroza.ACRONYCH;

import kotlin.jvm.functions.Function0;

import ad.callback.AdLoadListener;

import vallenex.WORKLESS;

import ads.model2.AdLoadResponse.LoadedAd;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.util.KeyFactory;
import app.util.StringConstants;
import app.util.StringTable;

public final class BiddingWinSimpleTask extends Lambda<Unit> implements Function0<Unit> {

    public final double winnerPrice;
    public final String adId;
    public final String adSourceType;
    public final WORKLESS adModel;
    public final SplashAdController controller;
    public final String adPosId;
    public final String locationCode;
    public final String adPlatform;

    /**
     * Satisfies Function0 by running invokeBody and returning Unit, so requestAd can hold it as a
     * plain no-argument task.
     */
    @Override
    public Unit invoke() {
        invokeBody();
        return Unit.INSTANCE;
    }

    public final void invokeBody() {
        adModel.congests(winnerPrice);

        // Keys the report entry by the hashCode of the ad bean itself, while the controller's own
        // entries hash the bean's extras.
        String hashKey = String.valueOf(adModel.getAdBean().hashCode());
        controller.addReportLogToMap(hashKey, adModel.getAdBean(),
                StringTable.loadedStatus(), 0,
                StringConstants.bidWinMessage(),
                KeyFactory.INSTANCE.formatDouble(winnerPrice));
        controller.appendLumpens("outwiled");
        SplashAdController.callReportShow(controller, StringTable.showEvent(), adModel.getAdBean());
        controller.echoInt15(3788);
        controller.appendUnlaving("acephal");
        controller.echoLong10(8750L);
        controller.appendTidier("knez");

        // Describes the cached ad with the source type as format, the ad id as unit id and the
        // location code as label.
        LoadedAd messtuffAt = new LoadedAd();
        messtuffAt.setFormat(adSourceType);
        messtuffAt.setAdUnitId(adId);
        messtuffAt.setLabel(locationCode);
        // The same key is stored in the cache and handed to onAdLoaded, so the listener can look
        // the ad up under it.
        String cacheKey = AdEventDispatcher.INSTANCE.localizeFormat(locationCode, adPosId);
        ACRONYCH acronych = adModel;
        AdCacheStore.INSTANCE.cacheAd(cacheKey, acronych, messtuffAt, acronych.getBiddingEcpmLevel());
        controller.echoLong15(2717L);
        // Skipped when init was given no callback.
        AdLoadListener adinfo = SplashAdController.getAdSource(controller);
        if (adinfo != null) {
            adinfo.onAdLoaded(cacheKey);
        }
    }

    public BiddingWinSimpleTask(String adPlatform, String adSourceType, String adPosId, double winnerPrice, WORKLESS adModel, SplashAdController controller, String adId, String locationCode) {
        // Arity 0 matches the no-argument Function0 contract.
        super(0);
        this.adPlatform = adPlatform;
        this.adSourceType = adSourceType;
        this.adPosId = adPosId;
        this.winnerPrice = winnerPrice;
        this.adModel = adModel;
        this.controller = controller;
        this.adId = adId;
        this.locationCode = locationCode;
    }
}
