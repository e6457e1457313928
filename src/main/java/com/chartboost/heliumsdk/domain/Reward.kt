package com.chartboost.heliumsdk.domain

/**
 * A data model that represents a reward for rewarded ads.
 *
 * @property amount Reward amount
 * @property label Reward type
 */
data class Reward(
    val amount: Int,
    val label: String
)
