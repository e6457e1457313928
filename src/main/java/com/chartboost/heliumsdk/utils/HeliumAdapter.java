// Stand-in for the Chartboost Helium SDK: HeliumAdapter, the contract of a legacy partner adapter
// (BasePartnerProxy resolves its 14 methods by reflection). Beside the tree's BasePartnerProxy,
// whose listener types it takes.
package com.chartboost.heliumsdk.utils;

import android.content.Context;

import com.chartboost.heliumsdk.domain.AdIdentifier;
import com.chartboost.heliumsdk.domain.Bid;
import com.chartboost.heliumsdk.domain.PartnerAdLoadRequest;
import com.chartboost.heliumsdk.domain.PreBidSettings;
import com.chartboost.heliumsdk.proxies.BasePartnerProxy;

import java.util.HashMap;

public interface HeliumAdapter {
    void setUp(Context context, HashMap<String, String> credentials, BasePartnerProxy.PartnerAdapterInitListener listener);

    void invalidate(Context context, Object ad);

    void load(Context context, int adType, Bid bid, PartnerAdLoadRequest request, BasePartnerProxy.PartnerAdapterAdListener listener);

    void show(Context context, String partnerPlacement, int adType, Object ad, BasePartnerProxy.PartnerAdapterAdListener listener);

    boolean readyToShow(int adType, Object ad);

    void setGDPR(boolean applies);

    void setUserConsent(boolean consent);

    void setCCPA(boolean consent);

    void setCOPPA(boolean subjectToCoppa);

    String getVersion();

    String getAdapterVersion();

    void preBid(Context context, PreBidSettings settings);

    HashMap<String, String> getBidderConstants();

    HashMap<String, String> getBidderMutables(AdIdentifier adIdentifier);
}
