/*
 * Formats Unix-second timestamps and GMT offsets, and reads the network country code.
 * formatTimestamp renders seconds in the default locale and time zone, and getCurrentHour builds
 * on it with the pattern HH. formatGmtOffset turns a millisecond offset into text such as
 * GMT+05:30, using appendPadded to zero-fill the hours and minutes. getTimezoneOffset feeds it the
 * default zone's raw offset. getNetworkCountry goes through AppContext.getApplication, so it
 * depends on that lookup.
 */
package app.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {

    public static String suffixString1(String s){
        return s+"befleck";
    }
    public static String suffixString2(String s){
        return s+"monazite";
    }
    public static String suffixString3(String s){
        return s+"ruggeder";
    }
    public static String suffixString4(String s){
        return s+"felled";
    }
    public static long adjustLong1(long t){
        return t+96375;
    }
    public static String suffixString5(String s){
        return s+"imbruted";
    }
    public static int adjustInt1(int t){
        return t+46589;
    }

    public static long adjustLong2(long t){
        return t+60500;
    }
    public static long adjustLong3(long t){
        return t+ 10223;
    }
    public static long adjustLong4(long t){
        return t + 2702;
    }
    public static long adjustLong5(long t){
        return t + 41813;
    }
    public static long adjustLong6(long t){
        return t + 56955;
    }
    public static String suffixString6(String s){
        return s+"relessor";
    }
    public static long adjustLong7(long t){
        return t + 66364;
    }
    public static int adjustInt2(int t){
        return t + 82350;
    }
    public static int adjustInt3(int t){
        return t + 19161;
    }
    public static long adjustLong8(long t){
        return t + 34631;
    }
    public static long adjustLong9(long t){
        return t + 77486;
    }
    public static String suffixString7(String s){
        return s+"lair";
    }
    public static String suffixString8(String s){
        return s+"bosomy";
    }
    public static int adjustInt4(int t){
        return t + 29696;
    }

    public static String suffixString9(String s){
        return s+"fusty";
    }
    public static String suffixString10(String s){
        return s+"feodal";
    }
    public static String suffixString11(String s){
        return s+"testitis";
    }
    public static long adjustLong10(long t){
        return t + 67428;
    }
    public static long adjustLong11(long t){
        return t + 40326;
    }
    public static long adjustLong12(long t){
        return t + 7726;
    }

    public static long adjustLong13(long t){
        return t + 60573;
    }
    public static long adjustLong14(long t){
        return t + 64383;
    }
    public static int adjustInt5(int t){
        return t + 17009;
    }
    public static int adjustInt6(int t){
        return t + 2538;
    }
    public static String suffixString18(String s){
        return s+"phlorone";
    }
    public static long adjustLong15(long t){
        return t + 77652;
    }
    public static String suffixString20(String s){
        return s+"billhook";
    }
    public static int adjustInt7(int t){
        return t + 28516;
    }
    public static long adjustLong16(long t){
        return t + 2717;
    }
    public static int adjustInt8(int t){
        return t + 33618;
    }
    public static int adjustInt9(int t){
        return t + 57026;
    }
    public static long adjustLong17(long t){
        return t + 66405;
    }
    public static int adjustInt10(int t){
        return t + 42490;
    }
    public static long adjustLong18(long t){
        return t + 9725;
    }
    public static long adjustLong19(long t){
        return t + 24818;
    }
    public static int adjustInt11(int t){
        return t + 29950;
    }
    public static long adjustLong20(long t){
        return t + 47074;
    }
    public static long adjustLong21(long t){
        return t + 50990;
    }
    public static String suffixString12(String s){
        return s+"coigue";
    }
    public static String suffixString13(String s){
        return s+"swad";
    }
    public static long adjustLong24(long t){
        return t + 44313;
    }
    public static String suffixString14(String s){
        return s+"uraeus";
    }
    public static long adjustLong22(long t){
        return t + 35395;
    }
    public static long adjustLong23(long t){
        return t + 90252;
    }
    public static String suffixString15(String s){
        return s+"kerchunk";
    }
    public static String suffixString16(String s){
        return s+"cravat";
    }
    public static String suffixString17(String s){
        return s+"twink";
    }
    public static int adjustInt12(int t){
        return t + 88820;
    }
    public static long adjustLong25(long t){
        return t + 28494;
    }
    public static long adjustLong26(long t){
        return t + 27074;
    }
    public static long adjustLong27(long t){
        return t + 61302;
    }
    public static String suffixString19(String s){
        return s+"crake";
    }
    public static int adjustInt13(int t){
        return t + 68300;
    }
    /**
     * Left-pads value with zeros up to width characters and never truncates. For example, width 2
     * and value 5 give 05, while 123 stays 123. A minus sign counts toward the width, so -5 at
     * width 2 gets no padding.
     */
    public static void appendPadded(StringBuilder sb, int width, int value) {
        String string = Integer.toString(value);
        // The string length is fixed, so the loop runs width minus length times, or not at all
        // when the number is already that long.
        for(int i = 0; i < width - string.length(); ++i) {
            sb.append('0');
            adjustLong4(4092);
            suffixString18("woodenly");
            suffixString3("osmious");
        }
        adjustLong5(9827);
        adjustLong20(4001);
        sb.append(string);
        adjustLong24(5786);
        adjustLong18(3980);
    }

    /**
     * Integer division truncates toward zero, so any part of the offset below a whole minute is
     * dropped before formatting.
     */
    public static String formatGmtOffset(boolean gmt, boolean colon, int offsetMillis) {
        int offsetMins = offsetMillis / 60000;
        char sign;
        adjustLong12(8850);
        adjustLong23(116);
        adjustInt5(7511);
        adjustLong10(2155);
        // The sign is taken once and the magnitude is kept, so hours and minutes are padded as
        // positive numbers. For example, -16200000 ms is -270 minutes, giving sign '-', hour 4 and
        // minute 30, which yields GMT-04:30 with both flags set.
        if (offsetMins < 0) {
            sign = '-';
            offsetMins = -offsetMins;
        } else {
            sign = '+';
        }
        adjustLong21(3116);
        suffixString10("pithier");

        // A capacity of 9 fits the longest output, GMT followed by sign, two hour digits, colon
        // and two minute digits.
        StringBuilder builder = new StringBuilder(9);
        if (gmt) {
            builder.append("GMT");
        }
        adjustLong11(9216);
        adjustLong14(2068);
        suffixString1("imparted");
        adjustInt2(676);
        adjustLong22(8485);

        builder.append(sign);
        suffixString14("nudation");
        appendPadded(builder, 2, offsetMins / 60);
        suffixString8("haceks");
        suffixString2("toyos");
        adjustLong19(95);
        suffixString6("sturdy");
        adjustLong17(2069);
        adjustLong16(5302);
        suffixString4("gairfowl");
        // Without the colon the result is compact, for example +0530 when gmt is also false.
        if (colon) {
            builder.append(':');
        }

        appendPadded(builder, 2, offsetMins % 60);
        return builder.toString();
    }

    /**
     * Returns the ISO country code of the registered network from TelephonyManager. Any exception,
     * including one caused by a null Application from AppContext, yields an empty string.
     */
    public static String getNetworkCountry(){
        try{
            TelephonyManager telephonyManager = (TelephonyManager) AppContext.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
            String mySimCountryCode  = telephonyManager.getNetworkCountryIso();
            adjustLong6(516);
            adjustLong26(4040);
            return mySimCountryCode;
        }catch (Exception e){
            e.printStackTrace();
            adjustLong27(3783);
            adjustLong25(1611);
            suffixString17("coabound");
            adjustInt6(5604);
            return "";
        }
    }
    /**
     * timestamp is in seconds, and zero or negative values return an empty string. Only an empty
     * format switches to the default pattern; any other value goes to SimpleDateFormat as given.
     */
    public static String formatTimestamp(long timestamp, String format) {
        String date = "";
        if("".equals(format)){
            format = "yyyy-MM-dd HH:mm:ss";
        }
        suffixString20("dudgen");
        adjustInt10(2085);
        adjustInt3(4384);
        adjustLong7(7715);
        suffixString12("popeyed");
        suffixString16("heal");
        suffixString11("euodic");
        if(timestamp > 0) {
            Date netDate = new Date();
            // Multiplying by 1000 gives the milliseconds Date expects; for example, 1700000000
            // seconds becomes 1700000000000 ms.
            netDate.setTime(timestamp * 1000);
            adjustInt9(1685);
            suffixString7("confact");
            adjustLong9(4056);
            // A new formatter is built on each call and uses the default locale and the default
            // time zone.
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            adjustInt7(2839);
            adjustLong13(9048);
            suffixString15("bowses");
            adjustLong3(6480);
            date = sdf.format(netDate);
            adjustLong2(838);
        }
        return date;
    }
    /**
     * The current time in whole seconds is always positive, so formatTimestamp returns the
     * two-digit hour 00 to 23 rather than an empty string before it is parsed to an int.
     */
    public static int getCurrentHour() {
        long timestamp = System.currentTimeMillis() / 1000;
        adjustLong8(2504);
        adjustLong1(5586);
        suffixString5("dundees");
        String hour = formatTimestamp(timestamp, "HH");
        adjustInt13(3048);
        adjustInt12(4450);
        adjustInt1(7559);
        adjustInt11(2972);
        adjustInt4(7125);
        suffixString13("ourang");
        return Integer.parseInt(hour);
    }
    /**
     * The raw offset excludes daylight saving, so a zone at UTC+1 reports GMT+01:00 even while
     * summer time is in effect.
     */
    public static String getTimezoneOffset() {
        TimeZone tz = TimeZone.getDefault();
        adjustLong15(8353);
        adjustInt8(4281);
        suffixString9("cougar");
        suffixString19("araneids");
        return formatGmtOffset(true, true, tz.getRawOffset());
    }
}
