// Stand-in for AnyThink/TopOn: the Audience Network adapter's FacebookATInitConfig.
package com.anythink.network.facebook;

import com.anythink.core.api.ATInitConfig;

public class FacebookATInitConfig extends ATInitConfig {
}
