// Stand-in for AnyThink/TopOn: ATAdInfo of a loaded ad. It carries the placement the request
// named; no request here gives a price, so its eCPM is 0 with precision "undefined", and no
// network stands behind it (firm id -1).
package com.anythink.core.api;

public class ATAdInfo {
    private final String topOnPlacementId;

    public ATAdInfo(String topOnPlacementId) {
        this.topOnPlacementId = topOnPlacementId;
    }

    public String getTopOnPlacementId() {
        return topOnPlacementId;
    }

    public String getNetworkPlacementId() {
        return topOnPlacementId;
    }

    public int getNetworkFirmId() {
        return -1;
    }

    public double getEcpm() {
        return 0;
    }

    public String getEcpmPrecision() {
        return "undefined";
    }

    public String getCurrency() {
        return "USD";
    }

    boolean hasPrice() {
        return false;
    }
}
