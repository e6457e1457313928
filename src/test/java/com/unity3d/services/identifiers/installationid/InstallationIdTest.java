package com.unity3d.services.identifiers.installationid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 24: the installation id is the first one any of the three preference stores holds, written
 * back to all of them; with none stored a new one is made and kept.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallationIdTest {

    @Test
    public void anExistingIdIsAdoptedEverywhereAndANewOneIsKept() {
        Context app = RuntimeEnvironment.getApplication();
        c unity = new c(app, "unityads-installinfo", "unityads-idfi");
        c legacy = new c(app, "supersonic_shared_preferen", "supersonic_shared_preferen_uuid");
        c other = new c(app, "other", "id");

        legacy.a("old-id");
        assertEquals("old-id", new b(unity, legacy, other).a);
        assertEquals("old-id", unity.a());
        assertEquals("old-id", other.a());

        c a1 = new c(app, "p1", "k");
        c a2 = new c(app, "p2", "k");
        c a3 = new c(app, "p3", "k");
        String made = new b(a1, a2, a3).a;
        assertNotEquals("", made);
        assertEquals(made, new b(a3, a2, a1).a);
        assertEquals(made, a2.a());
    }
}
