package com.ironsource.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ironsource.mediationsdk.r;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 24: IronSource's environment collectors give the collected device values of their keys (the
 * metadata without its empty entries), its worker thread runs what is posted to it, and its checks
 * fall back on null.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentTest {

    @Test
    public void collectorsGiveTheirKeysAndTheWorkerRunsPostedWork() throws Exception {
        r.put("md", new JSONObject().put("consent", "1").put("ccpa", ""));
        r.put("asid", "as-1");
        r.put("lat", true);

        assertEquals("{\"md\":{\"consent\":\"1\"}}", new com.ironsource.environment.a.b().a().toString());
        assertEquals("{\"md\":{\"consent\":\"1\"}}", new com.ironsource.environment.f.b().a().toString());
        assertEquals("{\"asid\":\"as-1\"}", new com.ironsource.environment.b.b().a().toString());
        assertEquals("{\"asid\":\"as-1\",\"lat\":true}", new com.ironsource.environment.d.b().a().toString());

        com.ironsource.environment.e.b worker = new com.ironsource.environment.e.b("is-worker");
        worker.start();
        worker.a();
        CountDownLatch ran = new CountDownLatch(1);
        worker.a(ran::countDown, 0);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        worker.quit();

        assertEquals("fallback", com.ironsource.mediationsdk.c.a.a(null, (Object) "fallback"));
        assertFalse(com.ironsource.mediationsdk.c.a.a(null, "no listener"));
    }
}
