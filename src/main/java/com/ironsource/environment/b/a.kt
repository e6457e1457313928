/*
 * Holds the fixed key list, only "asid", that b copies.
 */
package com.ironsource.environment.b

class a {

    @JvmField
    val a: List<String> = listOf("asid")
}
