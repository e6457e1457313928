// Stand-in for the Facebook core SDK: its nonce helper, under the obfuscated name the tree calls:
// OooO00o = whether a nonce is valid (not empty, no white space).
package com.facebook.login

object o0Oo0oo_2 {
    @JvmStatic
    fun OooO00o(nonce: String?): Boolean = !nonce.isNullOrEmpty() && nonce.none { it.isWhitespace() }
}
