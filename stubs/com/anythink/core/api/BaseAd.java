// Stand-in for AnyThink/TopOn: BaseAd, the ad object a custom network adapter hands back.
package com.anythink.core.api;

public abstract class BaseAd {
    public void destroy() {
    }
}
