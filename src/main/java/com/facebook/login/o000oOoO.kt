/*
 * Holds a permission set that always includes "openid", along with a nonce and a code verifier.
 * Construction throws IllegalArgumentException unless both values pass the checks in init.
 */
package com.facebook.login

import java.util.Collections
import java.util.HashSet
import java.util.UUID

/**
 * Requested permissions, with "openid" always added, together with the nonce and code verifier.
 */
class o000oOoO(
    permissions: Collection<String>?,
    val nonce: String,
    val codeVerifier: String
) {
    val permissions: Set<String>

    /**
     * Uses a random UUID string as the nonce and a verifier from o0OO00O_2 when none is given.
     */
    constructor(
        permissions: Collection<String>?,
        nonce: String = UUID.randomUUID().toString()
    ) : this(permissions, nonce, o0OO00O_2.OooO0OO())

    init {
        require(o0Oo0oo_2.OooO00o(nonce) && o0OO00O_2.OooO0Oo(codeVerifier))
        // Null permissions become an empty set, so the result is then just {"openid"}.
        val permissionsHashSet = permissions?.let { HashSet(it) }?:HashSet<String>()
        permissionsHashSet.add("openid")

        this.permissions = Collections.unmodifiableSet(permissionsHashSet)
    }
}
