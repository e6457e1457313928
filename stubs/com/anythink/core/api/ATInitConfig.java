// Stand-in for AnyThink/TopOn: ATInitConfig, one network's init settings in the ATSDK.init list.
package com.anythink.core.api;

public class ATInitConfig {
}
