/*
 * Passes a copy of a's key list ("asid") to r and returns the JSON object it builds. A
 * JSONException may propagate.
 */
package com.ironsource.environment.b

import com.ironsource.mediationsdk.r
import org.json.JSONException
import org.json.JSONObject

class b {
    private val a: ArrayList<String> = ArrayList(com.ironsource.environment.b.a().a)

    private val b: r = r()

    @Throws(JSONException::class)
    fun a(): JSONObject {
        return this.b.a(a)
    }
}
