package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import OooO.MmkvStore;
import OooO.TimeUtils;
import app.config2.ConfigManager;
import app.payload.PayloadItem;

/**
 * Job 18: ItemCache keeps each material's show counts across starts; the config item's caps (shows
 * in the hour, shows in the day, seconds between shows) decide whether it may show, and a new day
 * starts the counts again. (ItemCache.touchEntry and isCached only count placements listed under the
 * hidden keys, so the counts here are those a previous run stored.)
 */
@RunWith(RobolectricTestRunner.class)
public class ItemCacheTest {
    private static final long NOW = System.currentTimeMillis();

    private static SessionState stored(String title, long lastShow, int dayShows, long hourStart, int hourShows, int day) {
        SessionState s = new SessionState();
        s.setRecord(new Gson().fromJson("{mp:'" + title + "'}", PayloadItem.class));
        s.setStartTime(lastShow);
        s.setMaxAttempts(dayShows);
        s.setExpiry(hourStart);
        s.setAttempts(hourShows);
        s.setLevel(day);
        return s;
    }

    private static boolean mayShow(String key) {
        Map<String, SessionState> entries = ItemCache.getInstance().getEntries(key);
        return entries.get(key).isValid();
    }

    @Test
    public void capsHoldUntilTheirWindowEndsAndANewDayResetsTheCounts() {
        int today = TimeUtils.currentDateInt();
        long min = 60_000L;
        // The config: hour cap 2 (vhgi), day cap 3 (qshp), 60 s between shows (ykxda).
        MmkvStore.putString("agalite", "config", "{yo:[{mp:'hour',vhgi:2},{mp:'hour_over',vhgi:2},"
                + "{mp:'day',qshp:3},{mp:'yesterday',qshp:3},{mp:'spaced',ykxda:60},{mp:'spaced_over',ykxda:60},{mp:'new'}]}");
        List<SessionState> saved = new ArrayList<>();
        saved.add(stored("hour", NOW - 10 * min, 2, NOW - 10 * min, 2, today));
        saved.add(stored("hour_over", NOW - 10 * min, 2, NOW - 61 * min, 2, today));
        saved.add(stored("day", NOW - 90 * min, 3, NOW - 90 * min, 1, today));
        saved.add(stored("yesterday", NOW - 90 * min, 3, NOW - 90 * min, 1, today - 1));
        saved.add(stored("spaced", NOW - 30_000L, 1, NOW - 30_000L, 1, today));
        saved.add(stored("spaced_over", NOW - 61_000L, 1, NOW - 61_000L, 1, today));
        saved.add(stored("dropped", NOW - min, 1, NOW - min, 1, today));
        MmkvStore.putString("hotbeds", "alupag", new Gson().toJson(saved));
        ConfigManager.instance = null;
        ItemCache.instance = null;
        ItemCache.synced = false;

        assertFalse(mayShow("hour"));
        assertTrue(mayShow("hour_over"));
        assertFalse(mayShow("day"));
        assertTrue(mayShow("yesterday"));
        assertEquals(0, ItemCache.getInstance().entries.get("yesterday").getMaxAttempts());
        assertFalse(mayShow("spaced"));
        assertTrue(mayShow("spaced_over"));
        assertTrue(mayShow("new"));

        // A material the config no longer lists is dropped from the stored counts.
        assertNull(ItemCache.getInstance().entries.get("dropped"));
        ItemCache.instance = null;
        assertNull(ItemCache.getInstance().entries.get("dropped"));
        assertEquals(3, ItemCache.getInstance().entries.get("day").getMaxAttempts());
    }
}
