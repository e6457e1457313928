/*
 * Completes a feed-native bid win once the presenter's load reports a result. It passes the
 * winning price to the ad, logs the win and calls loadNextAd. It then builds a LoadedAd
 * descriptor, caches the ad in AdCacheStore and gives the cache key to the presenter's listener.
 * setTargetUrl creates the task from a cached record and hands it to loadAdModel as the callback.
 */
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

public final class BiddingWinRawTask extends Lambda<Unit> implements Function0<Unit> {

    @Override
    public Unit invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.adModel.congests(this.winnerPrice);
        String adId = String.valueOf(this.adModel.getAdBean().hashCode());
        this.presenter.addReportLogToMap(adId, this.adModel.getAdBean(), StringTable.decodedText46(), 0, StringConstants.decodedString28(), KeyFactory.INSTANCE.formatDouble(this.winnerPrice));
        FeedNativeAdPresenter.delegateTrackAd(this.presenter, StringTable.decodedText1(), this.adModel.getAdBean());
        // From here on the local adModel is the descriptor and this.adModel is the winning ad. The
        // local adId above is a hash-based log id, while this.adId fills the ad unit id.
        AdLoadResponse.LoadedAd adModel = new AdLoadResponse.LoadedAd();
        adModel.setFormat(this.sourceType);
        adModel.setAdUnitId(this.adId);
        adModel.setLabel(this.locationCode);
        // The listener receives exactly the key the ad was cached under.
        String cachedKey = AdEventDispatcher.INSTANCE.localizeFormat(this.locationCode, this.posId);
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

    /**
     * setTargetUrl fills platform, sourceType, posId, winnerPrice, adId and locationCode from the
     * record's note, title, footer, score, subtitle and label. super(0) gives the lambda an arity
     * of zero.
     */
    public BiddingWinRawTask(String platform, String sourceType, String posId, double winnerPrice, AdInteractionBase adModel,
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
