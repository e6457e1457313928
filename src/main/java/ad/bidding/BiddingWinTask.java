/*
 * Completes a bid win for one of three owners: a splash controller, a banner ad or a feed
 * presenter, picked by which public constructor was used. invoke_2 passes the price to the ad,
 * logs the win and calls that owner's follow-up hooks. It then builds a LoadedAd descriptor,
 * caches the ad in AdCacheStore and gives the cache key to that owner's listener. Owners are
 * tested in the order controller, then outer, then presenter. The listener is chosen in the same
 * order, so the log, the hooks and the notification all go to one owner.
 */
package ad.bidding;

import ads.cache.AdCacheStore;

import ads.model2.AdLoadResponse;

import app.ads.dispatch.AdEventDispatcher;

import app.util.KeyFactory;
import app.util.StringConstants;
import app.util.StringTable;

import ad.callback.AdLoadListener;

import galroza.ACRONYCH;

import talnedex.AdInteractionBase;

import vallenex.WORKLESS;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Completion step for a bidding win, run as the callback of loadAdModel from loadAdWithFallback
 * (feed native), of fetchAd from loadBiddingAd (banner) or of the splash bidding path.
 */
public final class BiddingWinTask extends Lambda<Unit> implements Function0<Unit> {

    @Override
    public Unit invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.adModel.congests(this.winnerPrice);
        String adId = String.valueOf(this.adModel.getAdBean().hashCode());

        // The first public constructor needs a non-null presenter, because the final branch uses
        // it without a check.
        if (this.controller != null) {
            this.controller.addReportLogToMap(adId, this.adModel.getAdBean(), StringTable.loadedStatus(), 0,
                    StringConstants.bidWinMessage(), KeyFactory.INSTANCE.formatDouble(this.winnerPrice));
            SplashAdController.callReportShow(this.controller, StringTable.showEvent(), this.adModel.getAdBean());
            this.controller.echoInt20(7596);
            this.controller.appendPelorism("outgrown");
            this.controller.appendGermanyl("arbuscle");
            this.controller.echoInt23(9194);
            this.controller.appendCrowbars("germlike");
            this.controller.appendBoomkin("despair");
            this.controller.appendRamble("overpole");
        } else if (this.outer != null) {
            this.outer.addReportLogToMap(adId, this.adModel.getAdBean(), StringTable.decodedText46(), 0, StringConstants.decodedString28(), KeyFactory.INSTANCE.formatDouble(this.winnerPrice));
            MediationBannerAd.invokeLoadNextAd(this.outer, StringTable.decodedText1(), this.adModel.getAdBean());
            this.outer.echoInt123(7870);
            this.outer.tagSuffix03("hones");
            this.outer.tagSuffix10("dit");
            this.outer.echoLong18(7789L);
            this.outer.tagSuffix19("prestamp");
        } else {
        this.presenter.addReportLogToMap(adId, this.adModel.getAdBean(), StringTable.decodedText46(),
                0, StringConstants.decodedString28(), KeyFactory.INSTANCE.formatDouble(this.winnerPrice));
        FeedNativeAdPresenter.delegateTrackAd(this.presenter, StringTable.decodedText1(), this.adModel.getAdBean());
        }
        // From here on the local adModel is the descriptor and this.adModel is the winning ad. The
        // local adId above is a log id, while this.adId fills the ad unit id.
        AdLoadResponse.LoadedAd adModel = new AdLoadResponse.LoadedAd();
        adModel.setFormat(this.sourceType);
        adModel.setAdUnitId(this.adId);
        adModel.setLabel(this.locationCode);
        // String.valueOf turns a null locationCode or posId into the text "null". When
        // loadAdWithFallback finds no cached record, both are null and the key is built from
        // "null" and "null".
        String cachedKey = AdEventDispatcher.INSTANCE.localizeFormat(String.valueOf(this.locationCode), String.valueOf(this.posId));
        AdCacheStore.INSTANCE.cacheAd(cachedKey, this.adModel, adModel, this.adModel.getBiddingEcpmLevel());
        AdLoadListener listener = this.controller != null ? SplashAdController.getAdSource(this.controller)
                : this.outer != null ? MediationBannerAd.getAdCallback(this.outer)
                : FeedNativeAdPresenter.getAdListener(this.presenter);
        // A null listener only skips the notification; the ad is already cached by then.
        if (listener != null) {
            listener.onAdLoaded(cachedKey);
        }
    }

    public final ACRONYCH adModel;

    public final FeedNativeAdPresenter presenter;
    public final MediationBannerAd outer;
    public final SplashAdController controller;

    public final String adId;

    public final String locationCode;

    /**
     * This is the feed path. loadAdWithFallback passes the cached record's note, title, footer,
     * score, subtitle and label in these slots. When no record exists it passes null strings and a
     * price of 1.0.
     */
    public BiddingWinTask(String platform, String sourceType, String posId, double winnerPrice, AdInteractionBase adModel,
                   FeedNativeAdPresenter presenter, String adId, String locationCode) {
        this(platform, sourceType, posId, winnerPrice, adModel, presenter, null, null, adId, locationCode);
    }

    /**
     * Banner bidding win. Argument order differs from field order: platform, type, position,
     * price, win model, owner, ad id, location code.
     */
    public BiddingWinTask(String platform, String sourceType, String posId, double winnerPrice, ACRONYCH winModel,
                   MediationBannerAd outer, String adId, String locationCode) {
        this(platform, sourceType, posId, winnerPrice, winModel, null, outer, null, adId, locationCode);
    }

    /** Splash bidding win; here the controller comes before the ad. */
    public BiddingWinTask(String platform, String sourceType, String posId, double winnerPrice, SplashAdController controller,
                   WORKLESS adModel, String adId, String locationCode) {
        this(platform, sourceType, posId, winnerPrice, adModel, null, null, controller, adId, locationCode);
    }

    /**
     * Every public constructor ends here with two of the three owners null. AdInteractionBase and
     * WORKLESS arguments are accepted as ACRONYCH, so all three kinds of ad share one field.
     */
    private BiddingWinTask(String platform, String sourceType, String posId, double winnerPrice, ACRONYCH adModel,
                   FeedNativeAdPresenter presenter, MediationBannerAd outer, SplashAdController controller, String adId,
                   String locationCode) {
        super(0);
        this.platform = platform;
        this.sourceType = sourceType;
        this.posId = posId;
        this.winnerPrice = winnerPrice;
        this.adModel = adModel;
        this.presenter = presenter;
        this.outer = outer;
        this.controller = controller;
        this.adId = adId;
        this.locationCode = locationCode;
    }

    public final String posId;
    
    public final String sourceType;
    
    public final double winnerPrice;
    
    public final String platform;



}
