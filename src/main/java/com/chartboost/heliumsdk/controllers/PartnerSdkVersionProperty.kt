package com.chartboost.heliumsdk.controllers

import com.chartboost.heliumsdk.domain.PartnerAdapter
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference that reads the partner SDK version of an adapter.
 */
internal object PartnerSdkVersionProperty : PropertyReference1Impl(PartnerAdapter::class.java, "partnerSdkVersion", "getPartnerSdkVersion()Ljava/lang/String;", 0) {
    /**
     * Reads partnerSdkVersion directly; a receiver that is not a PartnerAdapter throws
     * ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as PartnerAdapter).partnerSdkVersion
    }
}
