/*
 * Holds the fixed key list "asid" and "lat", which b copies.
 */
package com.ironsource.environment.d

class a {

    @JvmField
    val a: List<String> = listOf("asid", "lat")
}
