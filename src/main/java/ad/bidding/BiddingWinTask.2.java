package ad.bidding;

import ads.cache.AdCacheStore;
import ads.model2.AdBeanHolder;

import app.ads.dispatch.AdEventDispatcher;
import app.util.KeyFactory;
import app.util.StringConstants;
import app.util.StringTable;

import winmodel.BidWinModel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ad.callback.AdLoadListener;

import kotlin.Unit;

/**
 * Completion step after a bidding win. It prices and records the win, requests the next ad, caches
 * a stub bean under a location and position key, and tells the listener that key.
 */
public final class BiddingWinTask extends Lambda implements Function0<Unit> {
    public final String platform;
    public final String locationCode;
    public final String sourceType;
    public final String adId;
    public final String posId;
    public final double winnerPrice;
    public final BidWinModel winModel;
    public final MediationBannerAd outer;

    @Override
    public Unit invoke() {

        winModel.setWinPrice(winnerPrice);

        // Keyed by the bean's own hash, not by its extras' hash as the records in
        // MediationBannerAd are.
        String _adIdA = String.valueOf(this.winModel.getAdBean().hashCode());
        outer.upsertAdRecord(_adIdA, this.winModel.getAdBean(), StringTable.decodedText46(), 0, StringConstants.decodedString28(), KeyFactory.INSTANCE.formatDouble(this.winnerPrice));

        MediationBannerAd.invokeLoadNextAd(this.outer, StringTable.decodedText1(), this.winModel.getAdBean());

        outer.echoInt123(7870);

        outer.tagSuffix03("hones");

        outer.tagSuffix10("dit");

        outer.echoLong18(7789L);

        outer.tagSuffix19("prestamp");

        AdBeanHolder.AdBean _adA = new AdBeanHolder.AdBean();
        _adA.setFormat(sourceType);
        _adA.setAdUnitId(adId);
        _adA.setLabel(this.locationCode);
        // Fields may be null when no cached record existed; String.valueOf turns them into the
        // text "null", so the key is still built.
        String _tkA = AdEventDispatcher.INSTANCE.localizeFormat(String.valueOf(this.locationCode), String.valueOf(this.posId));
        AdCacheStore.INSTANCE.cacheAd(_tkA, this.winModel, _adA, this.winModel.getBiddingEcpmLevel());

        AdLoadListener _listenerA = MediationBannerAd.getAdCallback(this.outer);
        if (_listenerA != null) {
            _listenerA.onAdLoaded(_tkA);
        }
        return Unit.INSTANCE;
    }

    /**
     * Argument order differs from field order: platform, type, position, price, win model, owner,
     * ad id, location code.
     */
    public BiddingWinTask(String _tkA, String _descA, String _urlA, double _ecpmA, BidWinModel _slotA, MediationBannerAd _baseA, String _tkB, String _descB) {
        super(0);
        this.platform = _tkA;
        this.sourceType = _descA;
        this.posId = _urlA;
        this.winnerPrice = _ecpmA;
        this.winModel = _slotA;
        this.outer = _baseA;
        this.adId = _tkB;
        this.locationCode = _descB;
    }
}
