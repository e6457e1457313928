package OooO;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The main screen preloads its ads at most once per interval through this limiter. */
public class RateLimiterTest {
    @Test
    public void firstCallPassesThenRepeatsWithinTheIntervalAreHeldPerKey() {
        RateLimiter limiter = new RateLimiter();
        assertTrue(limiter.isIntervalElapsed("preload", 5000));
        assertFalse(limiter.isIntervalElapsed("preload", 5000));
        assertTrue(limiter.isIntervalElapsed("other", 5000));
        assertTrue(limiter.isIntervalElapsed("preload", 0));
    }
}
