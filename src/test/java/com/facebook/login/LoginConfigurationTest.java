package com.facebook.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

/** Job 24: a login configuration always asks for openid besides the given permissions, and refuses a bad nonce. */
public class LoginConfigurationTest {

    @Test
    public void openidIsAlwaysRequestedAndABadNonceIsRefused() {
        o000oOoO config = new o000oOoO(Arrays.asList("email", "email", "public_profile"), "nonce-1");
        assertEquals(new HashSet<>(Arrays.asList("email", "public_profile", "openid")), config.getPermissions());
        assertEquals(new HashSet<>(Arrays.asList("openid")), new o000oOoO(null, "nonce-2").getPermissions());

        assertThrows(IllegalArgumentException.class, () -> new o000oOoO(null, "two words"));
    }
}
