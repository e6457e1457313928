package com.chartboost.heliumsdk.domain

/**
 * An exception that specifies the [HeliumErrorCode] during an ad load/show process.
 *
 * @property heliumErrorCode The [HeliumErrorCode] for a given failure.
 */
class HeliumAdException(val heliumErrorCode: HeliumErrorCode) : Exception()
