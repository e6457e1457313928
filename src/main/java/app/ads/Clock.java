package app.ads;

import android.os.SystemClock;

public class Clock {

    public long currentMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Milliseconds since boot, excluding deep sleep; unaffected by wall-clock changes.
     */
    public long elapsedMillis() {
        return SystemClock.uptimeMillis();
    }

    public long nanos() {
        return System.nanoTime();
    }

}
