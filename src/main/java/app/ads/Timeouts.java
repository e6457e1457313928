package app.ads;

import java.util.concurrent.TimeUnit;

/**
 * Interface fields are implicitly public static final constants.
 */
public interface Timeouts {
  /**
   * Seven days, in seconds.
   */
  int DEFAULT_MAX_AGE_SECONDS = (int) TimeUnit.DAYS.toSeconds(7);

  /**
   * Fifteen seconds, in milliseconds.
   */
  long DEFAULT_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(15);
}
