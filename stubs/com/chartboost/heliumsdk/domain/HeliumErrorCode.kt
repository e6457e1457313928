// Stand-in for the Chartboost Helium SDK: HeliumErrorCode.
package com.chartboost.heliumsdk.domain

enum class HeliumErrorCode(val message: String) {
    INTERNAL("An internal error occurred."),
    PARTNER_ERROR("The partner returned an error."),
    PARTNER_SDK_INIT_SKIPPED("Initialization of the partner SDK was skipped."),
    PARTNER_SDK_NOT_INITIALIZED("The partner SDK is not initialized."),
    PARTNER_SDK_NOT_LINKED("The partner SDK or adapter is not linked."),
    PARTNER_SDK_TIMEOUT("The partner SDK timed out.")
}
