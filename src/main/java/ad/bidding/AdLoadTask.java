/*
 * Callback that hands a finished bid back to its banner loader. invoke passes the stored ACRONYCH
 * to MediationBannerAd.invokeBidWon. handleAdLoaded gives it to fetchAd as the completion step, so
 * delivery happens only after the load result is reported.
 */
package ad.bidding;

import ads.model2.AdLoadResponse;

import galroza.ACRONYCH;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AdLoadTask extends Lambda<Unit> implements Function0<Unit> {
    public final String adGroupName;
    public final AdLoadResponse.LoadedAd adBean;
    public final MediationBannerAd outer;
    public final ACRONYCH adData;

    @Override
    public Unit invoke() {
        // Only outer and adData are read here; adGroupName and adBean are only stored.
        MediationBannerAd.invokeBidWon(this.outer, this.adData);
        return Unit.INSTANCE;
    }

    public AdLoadTask(String _tkA, AdLoadResponse.LoadedAd _adA, MediationBannerAd _baseA, ACRONYCH _slotA) {
        super(0);
        this.adGroupName = _tkA;
        this.adBean = _adA;
        this.outer = _baseA;
        this.adData = _slotA;
    }
}
