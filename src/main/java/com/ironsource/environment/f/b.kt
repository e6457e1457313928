/*
 * Builds a JSON object from r.a over the key array from f.a.a(). The companion then replaces that
 * object's "md" entry with c.b.a's result when the result is non-null.
 */
package com.ironsource.environment.f

import com.ironsource.mediationsdk.r
import org.json.JSONException
import org.json.JSONObject

class b {
    @JvmField
    val a_4: Array<String> = com.ironsource.environment.f.a.a()
    private val b_3: r = r()

    @Throws(JSONException::class)
    fun a(): JSONObject {
        return a(r.a(a_4))
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun a(origin: JSONObject): JSONObject {
            val metadata = com.ironsource.environment.c.b.a(origin.optJSONObject("md"))
            metadata?.let { origin.put("md", it) }
            return origin
        }
    }
}
