/*
 * Zero-argument Kotlin function that builds a new SimpleDateFormat with the pattern "yyyy/MM/dd
 * HH:mm" in Locale.US on every invoke. FileListAdapter passes the shared INSTANCE to a lazy
 * delegate, so each holder builds its own formatter at most once.
 */
package rensatec;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DateFormatFactory extends Lambda<SimpleDateFormat> implements Function0<SimpleDateFormat> {

    public static final DateFormatFactory INSTANCE = new DateFormatFactory();

    @Override
    public final SimpleDateFormat invoke() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US);
    }

    public DateFormatFactory() {
        // Arity 0 matches Function0.
        super(0);
    }
}
