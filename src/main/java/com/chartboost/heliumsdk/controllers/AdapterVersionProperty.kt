/*
 * Lets PartnerAdapter's adapterVersion be read through a Kotlin property-reference object; get
 * casts the receiver to PartnerAdapter, so any other receiver type throws ClassCastException.
 */
package com.chartboost.heliumsdk.controllers

import com.chartboost.heliumsdk.domain.PartnerAdapter
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference that reads the adapter version.
 */
internal object AdapterVersionProperty : PropertyReference1Impl(PartnerAdapter::class.java, "adapterVersion", "getAdapterVersion()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PartnerAdapter).adapterVersion
    }
}
