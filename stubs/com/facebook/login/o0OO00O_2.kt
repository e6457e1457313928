// Stand-in for the Facebook core SDK: its PKCE helper, under the obfuscated name the tree calls:
// OooO0OO = a new code verifier, OooO0Oo = whether a code verifier is valid (43-128 characters of
// A-Z a-z 0-9 - . _ ~).
package com.facebook.login

import kotlin.random.Random

object o0OO00O_2 {
    private const val CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~"

    @JvmStatic
    fun OooO0OO(): String {
        val length = Random.nextInt(43, 129)
        return (1..length).map { CHARS[Random.nextInt(CHARS.length)] }.joinToString("")
    }

    @JvmStatic
    fun OooO0Oo(codeVerifier: String?): Boolean {
        if (codeVerifier == null || codeVerifier.length < 43 || codeVerifier.length > 128) {
            return false
        }
        return codeVerifier.all { it in CHARS }
    }
}
