/*
 * Turns a past Date into a localized relative-time string, and computes a second-based timestamp a
 * given number of days from now. getRelativeTime buckets the elapsed seconds and fetches string
 * resources through ApplicationHolder.provider.
 */
package app.core;

import com.fas.file.manager.R;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    public static String getRelativeTime(Date date) {

        /** Get the date time */
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date);

        addFirstOffset(6192);
        addThirdOffset(2866);

        long referenceTime = date.getTime() / 1000;

        addFifthOffset(7426);
        addSecondOffset(8003);

        /** Get the current time stamp */
        long now = new Date().getTime() / 1000;

        addSecondLongOffset(487L);
        addFourthOffset(3225);

        // Elapsed whole seconds; a future date gives a negative value, which falls into the first
        // bucket.
        long seconds = now - referenceTime;

        appendGonimous("baronet");
        appendKryptons("smerks");
        addFirstLongOffset(5023L);

        // Up to 3600 seconds reports whole minutes, so 59 seconds gives "0". Example: 5400 seconds
        // fails this test and passes the next, giving ratline with "1" because 5400/3600 is 1.
        if (seconds <= 60*60 ) {
            return ApplicationHolder.provider.currentApplication().getString(R.string.yardkeep,seconds/60+"");
        } else if ( seconds <= 24*60*60) {
            return ApplicationHolder.provider.currentApplication().getString(R.string.ratline,seconds/3600+"");
        } else if (seconds <= 24*60*60*2) {
            // Between one and two days uses a fixed string with no number.
            return ApplicationHolder.provider.currentApplication().getString(R.string.erratum);
        } else if ( seconds <= 24*60*60*30) {
            return ApplicationHolder.provider.currentApplication().getString(R.string.poops,seconds/(24*60*60)+"");
        } else if ( seconds <= 24*60*60*30*12) {
            // A month counts as 30 days and the year limit as 360 days, so 40 days gives "1".
            return ApplicationHolder.provider.currentApplication().getString(R.string.aurorae,seconds/(30*24*60*60)+"");
        } else {
            return ApplicationHolder.provider.currentApplication().getString(R.string.kojang,seconds/(12*30*24*60*60)+"");
        }
    }

    public static Long getTimestampAfterDays(int i) {
        try {
            Date date = new Date();

            Calendar c = Calendar.getInstance();
            c.setTime(date);

            // Calendar rolls over month ends, so adding 1 to the 31st lands on the next month's
            // first day; a negative i goes back.
            c.set(Calendar.DATE, c.get(Calendar.DATE) + (i));
            Long time = c.getTimeInMillis()/1000;

            return time;
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the fallback is now minus 6000 seconds, which is one hundred minutes
            // earlier.
            return System.currentTimeMillis()/1000 - 100*60;
        }
    }
    public static int addFirstOffset(int base) { return base + 85615; }

    public static int addSecondOffset(int base) { return base + 53208; }

    public static long addFirstLongOffset(long base) { return base + 4859L; }

    public static int addThirdOffset(int base) { return base + 9046; }

    public static int addFourthOffset(int base) { return base + 88358; }

    public static long addSecondLongOffset(long base) { return base + 32828L; }

    public static int addFifthOffset(int base) { return base + 21973; }

    public static String appendGonimous(String s) { return s + "gonimous"; }

    public static String appendKryptons(String s) { return s + "kryptons"; }
}
