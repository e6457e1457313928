// Stand-in for the Chartboost Helium SDK: Endpoints. Every endpoint lies under <backend.url>/helium,
// backend.url being the app's backend setting (system property, else the manifest meta-data of
// that name); without it a request has no address and fails.
package com.chartboost.heliumsdk.domain.requests

import android.content.pm.PackageManager
import com.chartboost.heliumsdk.HeliumSdk

class Endpoints {
    class URL {
        enum class Rtb(private val path: String) {
            AUCTIONS("/auctions");

            val endpoint: String get() = base() + path
        }

        class Sdk {
            enum class Event(private val path: String) {
                INITIALIZATION("/event/initialization"),
                PREBID("/event/prebid"),
                LOAD("/event/load"),
                SHOW("/event/show"),
                HELIUM_IMPRESSION("/event/helium_impression"),
                PARTNER_IMPRESSION("/event/partner_impression");

                val endpoint: String get() = base() + path
            }
        }
    }

    companion object {
        @JvmStatic
        fun base(): String {
            var url = System.getProperty("backend.url")
            if (url.isNullOrEmpty()) {
                val context = HeliumSdk.getContext()
                url = try {
                    context?.packageManager?.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                        ?.metaData?.get("backend.url")?.toString()
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }
            }
            return (url ?: "").trimEnd('/') + "/helium"
        }
    }
}
