// Stand-in for the Chartboost Helium SDK: Keywords of a placement, sent with its bid requests.
package com.chartboost.heliumsdk.domain

class Keywords {
    private val keywords = HashMap<String, String>()

    fun set(key: String, value: String): Boolean {
        keywords[key] = value
        return true
    }

    fun get(): Map<String, String> = HashMap(keywords)
}
