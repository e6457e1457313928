// Stand-in for the Chartboost Helium SDK: PartnerController, the legacy partner proxies by partner
// name. Beside the tree's BasePartnerProxy, which it holds.
package com.chartboost.heliumsdk.controllers

import com.chartboost.heliumsdk.proxies.BasePartnerProxy

class PartnerController {
    val partners: MutableMap<String, BasePartnerProxy> = LinkedHashMap()
}
