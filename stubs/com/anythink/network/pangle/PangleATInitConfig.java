// Stand-in for AnyThink/TopOn: the Pangle adapter's PangleATInitConfig.
package com.anythink.network.pangle;

import com.anythink.core.api.ATInitConfig;

public class PangleATInitConfig extends ATInitConfig {
    private final String appId;

    public PangleATInitConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
