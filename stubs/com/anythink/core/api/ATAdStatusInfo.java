// Stand-in for AnyThink/TopOn: ATAdStatusInfo. The top ad's info is given only for a ready ad
// that carries a price; without one callers fall back to their configured price.
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean loading;
    private final ATAdInfo topAdInfo;

    public ATAdStatusInfo(boolean loading, ATAdInfo topAdInfo) {
        this.loading = loading;
        this.topAdInfo = topAdInfo;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isReady() {
        return topAdInfo != null;
    }

    public ATAdInfo getATTopAdInfo() {
        return topAdInfo != null && topAdInfo.hasPrice() ? topAdInfo : null;
    }
}
