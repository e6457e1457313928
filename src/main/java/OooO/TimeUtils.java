/*
 * Formats times and dates as strings or numbers in the device's default time zone and builds GMT
 * offset labels. formatTimestamp takes timestamps in seconds, not milliseconds, and currentHour
 * relies on that by dividing the clock by 1000 first. The two labels and the weekday names come
 * from the application's string resources through AppBootstrap.instance, which must already be set
 * when this class is first used. The remaining methods add a fixed amount to a number or a fixed
 * word to a string.
 */
package OooO;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import ads.loader.AppBootstrap;

/**
 * Time helper methods.
 */
public class TimeUtils {

    /**
     * Read once during class initialization; if AppBootstrap.instance or its application is null
     * at that point, initializing the class throws.
     */
    public static final String primaryLabel = (AppBootstrap.instance.getApplication()).getString(onb.ecc.R.string.petard);
    public static final String secondaryLabel = (AppBootstrap.instance.getApplication()).getString(onb.ecc.R.string.carboned);

    public static String formatTimestamp(long timestamp, String format) {
        String tmp = "";
        // Only the exact empty string selects the default pattern.
        if ("".equals(format)) format = "yyyy-MM-dd HH:mm:ss";

        // Zero and negative timestamps give "" instead of a formatted epoch.
        if (timestamp > 0) {
            Date date = new Date();
            date.setTime(timestamp * 1000);
            SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
            tmp = formatter.format(date);

        }
        return tmp;
    }

    public static String formatToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
    }

    public static String formatNow(String format) {
        try {
            // Uses the default locale implicitly; an invalid pattern throws
            // IllegalArgumentException, which is caught, so the method returns null.
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            Calendar cal = new GregorianCalendar();
            return dateFormat.format(cal.getTime());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static int currentHour() {
        // The "HH" pattern gives 00 to 23 in local time, which parses to 0 to 23.
        return Integer.parseInt(formatTimestamp(System.currentTimeMillis() / 1000L, "HH"));
    }

    public static int currentDateInt() {
        Date today = Calendar.getInstance().getTime();
        SimpleDateFormat sFmt = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        // The eight-digit yyyyMMdd text parses to year*10000 + month*100 + day, so later dates
        // compare as larger ints.
        return Integer.parseInt(sFmt.format(new Date(today.getTime())));
    }

    public static String formatGmtOffset(boolean includeTimezonePrefix, boolean includeColon, int rawOffSetInMs) {
        // Integer division drops the sub-minute part toward zero. The sign is taken out first so
        // the hour and minute parts stay non-negative: -12600000 ms gives -210 minutes, then '-'
        // with 210, then 03 and 30.
        int offsetMinutes = rawOffSetInMs / 60000;
        int signedChar = '+';
        if (offsetMinutes < 0) {
            signedChar = '-';
            offsetMinutes = -offsetMinutes;
        }
        // A capacity of 9 fits the longest output, "GMT+hh:mm".
        StringBuilder stringBuilder = new StringBuilder(9);
        if (includeTimezonePrefix) {
            stringBuilder.append("GMT");
        }
        stringBuilder.append((char) signedChar);
        appendPadded(stringBuilder, 2, offsetMinutes / 60);
        if (includeColon) {
            stringBuilder.append(':');
        }
        appendPadded(stringBuilder, 2, offsetMinutes % 60);
        return stringBuilder.toString();
    }

    public static void appendPadded(StringBuilder builder, int desiredNumberLength, int numberValue) {
        String numStr = Integer.toString(numberValue);
        // Adds zeros until the digits reach the width and leaves longer numbers whole, e.g. width
        // 2 turns 5 into "05" and keeps 123 as it is.
        for (int numberStrLength = numStr.length(); numberStrLength < desiredNumberLength; numberStrLength++) {
            builder.append('0');
        }
        builder.append(numStr);
    }

    public static String currentWeekdayName() {
        Date date = new Date();
        String[] dayNames = new String[]{getStringResource(onb.ecc.R.string.hounded), getStringResource(onb.ecc.R.string.roeneng), getStringResource(onb.ecc.R.string.cuculle), getStringResource(onb.ecc.R.string.golet), getStringResource(onb.ecc.R.string.alfaje), getStringResource(onb.ecc.R.string.boryl), getStringResource(onb.ecc.R.string.jackshay)};

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the index is 0 to 6 and the first
        // array entry is used on Sunday.
        int i = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (i < 0) i = 0;
        return dayNames[i];

    }

    public static String getStringResource(int resId) {
        return AppBootstrap.instance.getApplication().getResources().getString(resId);
    }

    public static String currentGmtOffset() {
        // getRawOffset leaves out daylight saving, so the label stays the same all year; 19800000
        // ms gives "GMT+05:30".
        return formatGmtOffset(true, true, TimeZone.getDefault().getRawOffset());
    }

    public static long roundUpToMinute(long timeInSeconds) {
        if (timeInSeconds <= 0) {
            return 0;
        }

        // Only the last 10 seconds of a minute round up: 170 has remainder 50 and becomes 180,
        // while 165 is returned unchanged rather than rounded down.
        long seconds = timeInSeconds % 60;
        boolean roundUp = seconds >= 50;
        long inMinutes = timeInSeconds / 60; // completed minutes
        if (roundUp) {
            return (inMinutes + 1) * 60; // to next minute
        } else {
            return timeInSeconds;  // to the same
        }
    }

    public static String appendGingelli(String s) {
        return s + "gingelli";
    }

    /**
     * Long addition wraps silently on overflow.
     */
    public static long shiftLong82209(long l) {
        return l + 82209L;
    }

    public static String appendSkunkish(String s) {
        return s + "skunkish";
    }

    public static String appendTonation(String s) {
        return s + "tonation";
    }

    public static String appendArterin(String s) {
        return s + "arterin";
    }

    public static long shiftLong77889(long l) {
        return l + 77889L;
    }

    /**
     * Int addition wraps past Integer.MAX_VALUE to negative values.
     */
    public static int shiftInt60192(int i) {
        return i + 60192;
    }

    public static long shiftLong31514(long l) {
        return l + 31514L;
    }

    public static long shiftLong74050(long l) {
        return l + 74050L;
    }

    public static int shiftInt28202(int i) {
        return i + 28202;
    }

    public static long shiftLong71711(long l) {
        return l + 71711L;
    }

    public static long shiftLong9674(long l) {
        return l + 9674L;
    }

    public static String appendWhelps(String s) {
        return s + "whelps";
    }

    public static int shiftInt8110(int i) {
        return i + 8110;
    }

    public static long shiftLong36736(long l) {
        return l + 36736L;
    }

    public static int shiftInt10188(int i) {
        return i + 10188;
    }

    public static long shiftLong49394(long l) {
        return l + 49394L;
    }

    public static String appendTerma(String s) {
        return s + "terma";
    }

    public static long shiftLong25266(long l) {
        return l + 25266L;
    }

    public static String appendMensual(String s) {
        return s + "mensual";
    }

    public static int shiftInt95358(int i) {
        return i + 95358;
    }

    public static long shiftLong37433(long l) {
        return l + 37433L;
    }

    public static String appendAptitude(String s) {
        return s + "aptitude";
    }

    public static long shiftLong701(long l) {
        return l + 701L;
    }

    public static int shiftInt26479(int i) {
        return i + 26479;
    }

    public static int shiftInt16780(int i) {
        return i + 16780;
    }

    public static long shiftLong65552(long l) {
        return l + 65552L;
    }

    public static int shiftInt15820(int i) {
        return i + 15820;
    }

    public static String appendIntroits(String s) {
        return s + "introits";
    }

    public static int shiftInt2654(int i) {
        return i + 2654;
    }

    public static int shiftInt83893(int i) {
        return i + 83893;
    }

    public static String appendDonga(String s) {
        return s + "donga";
    }

    public static int shiftInt1506(int i) {
        return i + 1506;
    }

    public static long shiftLong82780(long l) {
        return l + 82780L;
    }

    public static long shiftLong76236(long l) {
        return l + 76236L;
    }

    /**
     * Returns the argument with a fixed suffix; a null argument gives "nulljing".
     */
    public static String appendJing(String s) {
        return s + "jing";
    }
}
