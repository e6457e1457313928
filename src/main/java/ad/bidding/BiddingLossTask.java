/*
 * Completion step for a cached bid that setTargetUrl resumes through fetchAd. It records the
 * winner's price on the ACRONYCH, logs a report entry and asks the loader to load the next ad. It
 * then caches the winner under a key built from the location code and position id, and tells the
 * listener that the ad under that key is ready.
 */
package ad.bidding;

import ads.cache.AdCacheStore;
import ads.model2.AdLoadResponse;

import app.ads.dispatch.AdEventDispatcher;
import app.util.KeyFactory;
import app.util.StringConstants;
import app.util.StringTable;

import galroza.ACRONYCH;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ad.callback.AdLoadListener;

import kotlin.Unit;

public final class BiddingLossTask extends Lambda<Unit> implements Function0<Unit> {
    public final String platform;
    public final String locationCode;
    public final String sourceType;
    public final String adId;
    public final String posId;
    public final double winnerPrice;
    public final ACRONYCH winModel;
    public final MediationBannerAd outer;

    @Override
    public Unit invoke() {

        // The winner price is passed to the model first; the report entry below formats the same
        // price for its last field.
        winModel.congests(winnerPrice);

        outer.tagSuffix04("mudstain");

        outer.tagSuffix23("lamish");

        // The report key is the hash of the winning LoadedAd itself, while the loader's own
        // reports hash the ad's extras.
        String _adIdA = String.valueOf(this.winModel.getAdBean().hashCode());
        outer.addReportLogToMap(_adIdA, this.winModel.getAdBean(), StringTable.decodedText46(), 0, StringConstants.decodedString28(), KeyFactory.INSTANCE.formatDouble(this.winnerPrice));

        outer.echoInt133(1703);

        outer.tagSuffix32("powderer");

        MediationBannerAd.invokeLoadNextAd(this.outer, StringTable.decodedText1(), this.winModel.getAdBean());
        // A fresh LoadedAd holding only format, ad unit id and label from the cached record is
        // stored beside the winner.
        AdLoadResponse.LoadedAd _adA = new AdLoadResponse.LoadedAd();
        _adA.setFormat(sourceType);
        _adA.setAdUnitId(adId);
        _adA.setLabel(this.locationCode);

        outer.tagSuffix14("tripodic");

        outer.echoLong19(4905L);

        // The same key is used for the cache entry and the onAdLoaded call, so the listener can
        // look the ad up by it.
        final String _tkA = AdEventDispatcher.INSTANCE.localizeFormat(this.locationCode, this.posId);
        AdCacheStore.INSTANCE.cacheAd(_tkA, this.winModel, _adA, this.winModel.getBiddingEcpmLevel());

        outer.echoLong16(1949L);

        outer.echoInt31(7696);

        outer.echoLong06(32L);

        // A listener is optional; with none set, the ad stays cached and nobody is told.
        AdLoadListener _listenerA = MediationBannerAd.getAdCallback(this.outer);
        if (_listenerA != null) {
            _listenerA.onAdLoaded(_tkA);
        }
        return Unit.INSTANCE;
    }

    /**
     * Argument order differs from field order: the third argument is posId and the seventh adId,
     * matching the call in setTargetUrl.
     */
    public BiddingLossTask(String _tkA, String _descA, String _urlA, double _ecpmA, ACRONYCH _slotA, MediationBannerAd _baseA, String _tkB, String _descB) {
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
