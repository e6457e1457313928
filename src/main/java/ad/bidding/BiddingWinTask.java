package ad.bidding;

import ads.cache.AdCacheStore;

import ads.model2.AdLoadResponse;

import app.ads.dispatch.AdEventDispatcher;

import app.util.KeyFactory;
import app.util.StringConstants;
import app.util.StringTable;

import ad.callback.AdLoadListener;

import talnedex.AdInteractionBase;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Completion step for a bidding win, run as the callback of loadAdModel from loadAdWithFallback.
 */
public final class BiddingWinTask extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.adModel.notifyBidWin(this.winnerPrice);
        // Hashes the ad bean itself, not its extras as the presenter does, so this record id
        // differs from the presenter's for the same ad.
        String adId = String.valueOf(this.adModel.getAdBean().hashCode());

        this.presenter.upsertAdRecord(adId, this.adModel.getAdBean(), StringTable.decodedText46(),
                0, StringConstants.decodedString28(), KeyFactory.instance.formatDouble(this.winnerPrice));
        FeedNativeAdPresenter.delegateTrackAd(this.presenter, StringTable.decodedText1(), this.adModel.getAdBean());
        // Builds the cache descriptor: format from sourceType, ad unit id from adId, and label
        // from locationCode.
        AdLoadResponse.LoadedAd adModel = new AdLoadResponse.LoadedAd();
        adModel.setFormat(this.sourceType);
        adModel.setAdUnitId(this.adId);
        adModel.setLabel(this.locationCode);
        // String.valueOf turns a null locationCode or posId into the text null. Both are null when
        // loadAdWithFallback found no cache record.
        String cachedKey = AdEventDispatcher.INSTANCE.localizeFormat(String.valueOf(this.locationCode), String.valueOf(this.posId));
        AdCacheStore.INSTANCE.cacheAd(cachedKey, this.adModel, adModel, this.adModel.getBiddingEcpmLevel());
        AdLoadListener listener = FeedNativeAdPresenter.getAdListener(this.presenter);
        if (listener != null) {
            listener.onAdLoaded(cachedKey);
        }
    }

    public final AdInteractionBase adModel;

    public final FeedNativeAdPresenter presenter;

    public final String adId;

    public final String locationCode;

    public BiddingWinTask(String platform, String sourceType, String posId, double winnerPrice, AdInteractionBase adModel,
                   FeedNativeAdPresenter presenter, String adId, String locationCode) {
        super(0);
        this.platform = platform;
        this.sourceType = sourceType;
        this.posId = posId;
        this.winnerPrice = winnerPrice;
        this.adModel = adModel;
        this.presenter = presenter;
        this.adId = adId;
        this.locationCode = locationCode;
    }

    public final String posId;
    
    public final String sourceType;
    
    public final double winnerPrice;
    
    public final String platform;



}
