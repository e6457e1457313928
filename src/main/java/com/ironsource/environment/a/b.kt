/*
 * Builds a JSON object by passing r a copy of the key list from com.ironsource.environment.a.a. It
 * then replaces the object's "md" entry with c.b.a's result when that result is non-null.
 */
package com.ironsource.environment.a

import com.ironsource.mediationsdk.r
import org.json.JSONException
import org.json.JSONObject

class b {
    private val a: ArrayList<String> = ArrayList(com.ironsource.environment.a.a().a)
    private val b_3: r = r()

    @Throws(JSONException::class)
    fun a(): JSONObject {
        val origin: JSONObject = b_3.a(a)
        val metadata = com.ironsource.environment.c.b.a(origin.optJSONObject("md"))
        metadata?.let { origin.put("md", it) }
        return origin
    }
}
