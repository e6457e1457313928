package app.init2;

import com.anythink.core.api.ATInitConfig;

/**
 * AnyThink init settings of the Dravivan network (com.dravivan.sdk.mediation.topon): its app id
 * and whether the user consented.
 */
public class DravivanInitConfig extends ATInitConfig {
    private final String appId;
    private final boolean consent;

    public DravivanInitConfig(String appId, boolean consent) {
        this.appId = appId;
        this.consent = consent;
    }
}
