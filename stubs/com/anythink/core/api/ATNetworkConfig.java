// Stand-in for AnyThink/TopOn: ATNetworkConfig.
package com.anythink.core.api;

import java.util.ArrayList;
import java.util.List;

public class ATNetworkConfig {
    private final List<ATInitConfig> initConfigList;

    private ATNetworkConfig(List<ATInitConfig> initConfigList) {
        this.initConfigList = initConfigList;
    }

    public List<ATInitConfig> getInitConfigList() {
        return initConfigList;
    }

    public static class Builder {
        private final List<ATInitConfig> list = new ArrayList<>();

        public Builder withInitConfigList(List<ATInitConfig> configs) {
            if (configs != null) {
                list.addAll(configs);
            }
            return this;
        }

        public ATNetworkConfig build() {
            return new ATNetworkConfig(new ArrayList<>(list));
        }
    }
}
