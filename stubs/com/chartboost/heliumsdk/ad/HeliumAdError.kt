// Stand-in for the Chartboost Helium SDK: HeliumAdError.
package com.chartboost.heliumsdk.ad

open class HeliumAdError(val message: String, val code: Int) {
    override fun toString() = "HeliumAdError(code=$code, message=$message)"
}
