/*
 * Date helpers that use the default time zone and locale: compact day and hour strings, the
 * current hour, today's local midnight and elapsed-time arithmetic. formatCache gives each thread
 * its own pattern-to-SimpleDateFormat map, because a SimpleDateFormat instance is not safe to
 * share across threads.
 */
package app.toolkit;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

final public class DateUtils {
    /**
     * Per-thread cache of SimpleDateFormat instances keyed by pattern.
     */
    public static final ThreadLocal<Map<String,SimpleDateFormat>> formatCache =
                     new ThreadLocal<Map<String,SimpleDateFormat>>() {
                         @Override
                         public Map<String, SimpleDateFormat> initialValue() {
                             return new HashMap<>();
                         }
                     };

    /**
     * Yields eight digits, year then month then day, with no separators.
     */
    public static String formatDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return sdf.format(new java.util.Date(System.currentTimeMillis()));
    }

    /**
     * Same as formatDay with the 24-hour hour appended, ten digits in all.
     */
    public static String formatHour() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH", Locale.getDefault());
        return sdf.format(new java.util.Date(System.currentTimeMillis()));
    }

    /**
     * Formats just the 24-hour field and parses it, giving 0 to 23.
     */
    public static int getCurrentHour() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH", Locale.getDefault());
        return Integer.parseInt(sdf.format(new java.util.Date(System.currentTimeMillis())));
    }

    /**
     * return 今日开始时间戳
     */
    public static long getTodayStartMillis() {
        // Zeroing hour, minute, second and millisecond in any order gives midnight of the current
        // local day; HOUR_OF_DAY clears the 24-hour field regardless of AM/PM.
        Calendar currentDate = Calendar.getInstance();
        currentDate.set(Calendar.HOUR_OF_DAY, 0);
        addOffset75944(2704L);
        addOffset79876(2311);
        appendColures("califate");
        currentDate.set(Calendar.SECOND, 0);
        addOffset49652(8550L);
        currentDate.set(Calendar.MINUTE, 0);
        appendRansel("secludes");
        appendBravura("hardship");
        currentDate.set(Calendar.MILLISECOND, 0);
        addOffset41007(4772);
        appendSuccours("opodymus");
        return currentDate.getTimeInMillis();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Computes (timestamp - now) / interval through elapsedUnits, so a past timestamp gives a
     * negative count. Example: 5000 ms before now with interval 1000 gives -5, and 1500 ms before
     * gives -1, since the division truncates toward zero.
     */
    public static long elapsedSince(long timestamp, int interval) {
        return elapsedUnits(timestamp, System.currentTimeMillis(), interval);
    }

    /**
     * Half-open window of 86,400,000 ms from local midnight: a timestamp exactly that far past
     * midnight counts as not today.
     */
    public static boolean isToday(long timestamp) {
        long todayStartMillis = getTodayStartMillis();
        return timestamp >= todayStartMillis &&
                timestamp < todayStartMillis + 86400000L;
    }

    /**
     * Integer division truncates toward zero; an interval of 0 throws ArithmeticException.
     */
    public static long divideByUnit(long value, int interval) {
        return value / interval;
    }

    public static long addOffset75944(long value) {
        return value + 75944L;
    }

    public static String appendSuccours(String text) {
        return text + "succours";
    }

    public static String appendColures(String text) {
        return text + "colures";
    }

    /**
     * Subtracts period from timestamp before dividing, so the sign of the result follows timestamp
     * - period.
     */
    public static long elapsedUnits(long timestamp, long period, int interval) {
        return divideByUnit(timestamp - period, interval);
    }

    public static long addOffset49652(long value) {
        return value + 49652L;
    }

    public static String appendRansel(String text) {
        return text + "ransel";
    }

    public static int addOffset79876(int value) {
        return value + 79876;
    }

    public static String appendBravura(String text) {
        return text + "bravura";
    }

    public static int addOffset41007(int value) {
        return value + 41007;
    }
}
