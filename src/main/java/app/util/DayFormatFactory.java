/*
 * Supplies KeyFactory's lazy day format: each invoke builds a new SimpleDateFormat that writes
 * dates as eight digits (year, month, day) under the China locale.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DayFormatFactory extends Lambda<SimpleDateFormat> implements Function0<SimpleDateFormat> {

    public static final DayFormatFactory INSTANCE = new DayFormatFactory();

    public DayFormatFactory() {
        // Zero is the arity, marking invoke as taking no arguments.
        super(0);
    }

    @Override
    public final SimpleDateFormat invoke() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
    }
}
