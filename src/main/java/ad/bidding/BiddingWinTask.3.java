package ad.bidding;

import ads.cache.AdCacheStore;

import app.ads.dispatch.AdEventDispatcher;

import galroza.ACRONYCH;

import kotlin.jvm.functions.Function0;

import ad.callback.AdLoadListener;

import vallenex.WORKLESS;

import ads.model2.AdLoadResponse.AppAdInfo;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.util.KeyFactory;
import app.util.StringConstants;
import app.util.StringTable;

/**
 * Runs when a bidding winner from showBiddingAd loads. It applies the winning price, records the
 * win, reports the show, and then caches the ad again under a key the listener can play.
 */
public final class BiddingWinTask extends Lambda implements Function0 {

    public final double winnerPrice;
    public final String adId;
    public final String adSourceType;
    public final WORKLESS adModel;
    public final String adPosId;
    public final String locationCode;
    public final String adPlatform;
    public final SplashAdController controller;


    @Override
    public Object invoke() {
        invokeBody();
        return Unit.INSTANCE;
    }

    public final void invokeBody() {
        controller.appendBoomkin("despair");
        // The price is applied to the ad before the record is written, so the record and the ad
        // carry the same price.
        adModel.congests(winnerPrice);

        // This record is keyed by the ad bean's own hash, not by the extras hash the controller
        // uses for the same ad.
        String hashStr = String.valueOf(adModel.getAdBean().hashCode());
        controller.updateAdRecord(hashStr, adModel.getAdBean(), StringTable.loadedStatus(), 0,
                StringConstants.bidWinMessage(), KeyFactory.INSTANCE.formatDouble(winnerPrice));
        SplashAdController.callReportShow(controller, StringTable.showEvent(), adModel.getAdBean());
        controller.echoInt20(7596);
        controller.appendPelorism("outgrown");
        controller.appendGermanyl("arbuscle");
        controller.echoInt23(9194);
        controller.appendCrowbars("germlike");
        // This bean carries only the format, unit id and label. Nothing else from the original ad
        // is copied.
        AppAdInfo updateWrapper = new AppAdInfo();
        updateWrapper.setFormat(adSourceType);
        updateWrapper.setAdUnitId(adId);
        updateWrapper.setLabel(locationCode);
        // String.valueOf turns a null locationCode into "null" in the key. adPosId is treated the
        // same way.
        String cacheKey = AdEventDispatcher.INSTANCE.localizeFormat(String.valueOf(locationCode), String.valueOf(adPosId));

        controller.appendRamble("overpole");
        ACRONYCH acronych = adModel;
        AdCacheStore.INSTANCE.cacheAd(cacheKey, acronych, updateWrapper, acronych.getBiddingEcpmLevel());
        AdLoadListener adinfo = SplashAdController.getAdSource(controller);
        if (adinfo != null) {
            adinfo.onAdLoaded(cacheKey);
        }
    }

    public BiddingWinTask(String adPlatform, String adSourceType, String adPosId, double winnerPrice, SplashAdController controller, WORKLESS adModel, String adId, String locationCode) {
        super(0);
        this.adPlatform = adPlatform;
        this.adSourceType = adSourceType;
        this.adPosId = adPosId;
        this.winnerPrice = winnerPrice;
        this.controller = controller;
        this.adModel = adModel;
        this.adId = adId;
        this.locationCode = locationCode;
    }
}
