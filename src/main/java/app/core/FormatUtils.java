/*
 * Formats byte counts with 1024-based units, and millisecond durations as zero-padded clock
 * strings in the US locale.
 */
package app.core;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.StringCompanionObject;

public final class FormatUtils {
    public static final FormatUtils instance = new FormatUtils();

    public final String formatSize(long size) {
        if (size <= 0) {
            return "0B";
        }
        double pow = (double) size;
        // The unit index is the integer part of log base 1024. For 1536 this is 1.058, so the
        // index is 1, 1536/1024 is 1.5, and the result is "1.5KB".
        int log10 = (int) (Math.log10(pow) / Math.log10(1024.0d));
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.##");
        double pow2 = Math.pow(1024.0d, (double) log10);
        String format = decimalFormat.format(pow / pow2);
        List asList = ArraysKt.asList(new String[]{"B", "KB", "MB", "GB", "T"});
        return format + ((String) asList.get(log10));
    }

    /**
     * Performs the same computation as formatSize without the unit, which formatSizeUnit supplies
     * separately.
     */
    public final String formatSizeNumber(long size) {
        if (size <= 0) {
            return "0";
        }
        double pow = (double) size;
        int log10 = (int) (Math.log10(pow) / Math.log10(1024.0d));
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.##");
        double pow2 = Math.pow(1024.0d, (double) log10);
        return decimalFormat.format(pow / pow2);
    }

    public final String formatSizeUnit(long size) {
        if (size <= 0) {
            return "B";
        }
        int log10 = (int) (Math.log10((double) size) / Math.log10(1024.0d));
        List asList = ArraysKt.asList(new String[]{"B", "KB", "MB", "GB", "T"});
        return (String) asList.get(log10);
    }

    public final String formatDuration(long duration) {
        int i = (int) (duration / 1000);
        int i2 = i / 60;
        int i3 = i2 / 60;
        int i4 = i2 % 60;
        int i5 = i % 60;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Locale locale = Locale.US;
        String format;
        // Under one hour only minutes and seconds are shown. For example, 3,725,000 ms is 3725 s
        // or 62 minutes, giving hours 1, minutes 2, seconds 5 and the string "01:02:05".
        if (duration < 3600000L) {
            format = String.format(locale, "%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i4), Integer.valueOf(i5)}, 2));
        } else {
            format = String.format(locale, "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i3), Integer.valueOf(i4), Integer.valueOf(i5)}, 3));
        }
        return format;
    }
}
