package app.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

import functions.Function0;

import runtime.LambdaBase;

/**
 * Supplies the day formatter for KeyFactory.dayFormat.
 */
public final class DayFormatFactory extends LambdaBase<SimpleDateFormat> implements Function0<SimpleDateFormat> {

    public static final DayFormatFactory INSTANCE = new DayFormatFactory();

    public DayFormatFactory() {
        super(0);
    }

    @Override
    public final SimpleDateFormat invoke() {
        // Locale.CHINA keeps the output digits independent of the device locale.
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
    }
}
