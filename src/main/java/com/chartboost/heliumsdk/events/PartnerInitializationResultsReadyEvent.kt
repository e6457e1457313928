package com.chartboost.heliumsdk.events

import org.json.JSONObject

/**
 * A data model that represents Chartboost Helium partner adapter initialization results event.
 *
 * @property data The partner adapter initialization results as a JSON object.
 */
class PartnerInitializationResultsReadyEvent(
        val data: JSONObject
)
