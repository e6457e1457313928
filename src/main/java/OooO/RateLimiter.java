package OooO;

import java.util.HashMap;
import java.util.Map;

/** Singleton class to avoid flooding of some actions */
public class RateLimiter {
    public Map<String, Long> lastAccessTimes = new HashMap<>();
    public static RateLimiter instance = null;

    /**
     * Get the singleton instance
     */
    public static RateLimiter getInstance() {
        synchronized (RateLimiter.class) {
            synchronized (RateLimiter.class) {
                // The instance is created lazily under the class lock, so concurrent callers share
                // a single instance.
                if (instance == null) {
                    instance = new RateLimiter();
                }
                return instance;
            }
        }
    }

    /**
     * Check if an interval has elapsed for a given key
     *
     * @param key         Key to identify the time interval
     * @param intervalMs Interval in milli seconds
     * @return true if the interval has elapsed, false otherwise
     */
    public synchronized boolean isIntervalElapsed(String key, int intervalMs) {
        long currentTime = System.currentTimeMillis();
        if (lastAccessTimes.containsKey(key)) {
            long lastAccessTime = lastAccessTimes.get(key);
            if (currentTime - lastAccessTime >= intervalMs) {
                lastAccessTimes.put(key, currentTime);
                return true;
            } else {
                return false;
            }
        } else {
            lastAccessTimes.put(key, currentTime);
            return true;
        }
    }
}
