/*
 * Gives wall-clock, uptime and monotonic nanosecond time through one instance that callers such as
 * PrioritizedTask hold.
 */
package app.ads;

import android.os.SystemClock;

public class Clock {

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    public long nanoTime() {
        return System.nanoTime();
    }

}
