// Stand-in for the Chartboost Helium SDK: Partner, one partner network of the legacy proxies.
package com.chartboost.heliumsdk.domain

class Partner(
    @JvmField val name: String,
    @JvmField val prettyName: String,
    @JvmField val credentials: HashMap<String, String>
) {
    @JvmField var version: String? = null
    @JvmField var adapter_version: String? = null
    @JvmField val bidderConstants: MutableMap<String, String> = HashMap()
    @JvmField var bidderMutables: Map<String, String> = HashMap()
}
