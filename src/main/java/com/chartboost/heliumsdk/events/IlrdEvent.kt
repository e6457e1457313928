package com.chartboost.heliumsdk.events

import org.json.JSONObject

/**
 * A data model that represents Chartboost Helium ILRD.
 *
 * @property placementName Placement name for ILRD.
 * @property ilrdJson ILRD as a JSON object.
 */
class IlrdEvent(val placementName: String?, val ilrdJson: JSONObject)
