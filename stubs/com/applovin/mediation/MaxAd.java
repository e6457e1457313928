// Stand-in for AppLovin MAX: MaxAd.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
    String getNetworkName();
    String getNetworkPlacement();
    double getRevenue();
    String getRevenuePrecision();
}
