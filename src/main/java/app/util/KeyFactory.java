/*
 * Builds hash keys and type prefixes from StringTable values, reads cached reward scores, and
 * tracks the calendar day. Key strings are assembled in StringBuilders and hashed by Md5Util.md5.
 * Prefix lookups compare the input against seven table values and return a matching value followed
 * by '#'. The date helpers share one lazily built day format. isStampedToday and saveToday use the
 * preference key "yay" as a once-per-day marker: saveToday writes today's day string, and
 * isStampedToday stays true only until that string changes.
 */
package app.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import ads.cache.AdCacheStore;

import kotlin.jvm.internal.Intrinsics;

import records.ExtendedRecord;

import app.ads.dispatch.AdEventDispatcher;

import app.codec.Md5Util;

import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class KeyFactory {

    /**
     * INSTANCE and instance refer to the same object, so either can be used.
     */
    public static final KeyFactory INSTANCE = new KeyFactory();
    public static final KeyFactory instance = INSTANCE;

    /**
     * Built on the first getValue by DayFormatFactory; Kotlin's default lazy mode synchronizes
     * creation, so every later call gets the same SimpleDateFormat.
     */
    public static final Lazy dayFormat = LazyKt.lazy(DayFormatFactory.INSTANCE);

    /**
     * Produces a key that differs on every call. It joins the lowercased first argument, the
     * second argument as given, a random UUID with its four dashes removed (32 hex digits) and the
     * current epoch milliseconds, then passes the result to Md5Util.md5. A null or empty argument
     * is first replaced by a table value.
     */
    public final String buildUniqueKey(final String str, final String str2) {
        returnInt(230);
        echoInt(6790);
        final String str3 = TextUtils.isEmpty(str) ? StringTable.decodedText19() : str;
        keepLong(749L);
        withPerdie("solodize");
        final String str4 = TextUtils.isEmpty(str2) ? StringTable.decodedText69() : str2;
        withRatos("cermets");
        final StringBuilder sb = new StringBuilder();
        // Locale.ROOT keeps lowercasing independent of the device language, so the same input
        // gives the same characters on every device.
        sb.append(str3.toLowerCase(Locale.ROOT));
        sb.append(str4);
        final String uuid = UUID.randomUUID().toString();
        sb.append(StringsKt.replace("" + uuid, "-", "", false));
        sb.append(System.currentTimeMillis());
        return Md5Util.md5(sb.toString());
    }

    /**
     * Unlike buildUniqueKey, this adds nothing random or time-based, so equal inputs give equal
     * keys. It joins the lowercased input with two table values and hashes the lowercased whole.
     * The input must be non-null, since toLowerCase is called on it directly.
     */
    public final String hashKey(final String str) {
        sameLong(5660L);
        final StringBuilder sb = new StringBuilder();
        sb.append(str.toLowerCase(Locale.ROOT));
        sb.append(StringTable.decodedText33());
        sb.append(StringTable.decodedText52());
        withForesay("imparled");
        returnLong(443L);
        // This second lowercasing also folds any uppercase characters in the two table values.
        return Md5Util.md5(sb.toString().toLowerCase(Locale.ROOT));
    }

    /**
     * Maps each of seven table values to a second table value followed by '#'. Intrinsics.areEqual
     * compares with equals and handles null operands. Input that matches none of the seven yields
     * the empty string.
     */
    public final String resolveTypePrefix(final String str) {
        if (Intrinsics.areEqual(str, StringTable.decodedText15())) {
            return StringTable.decodedText75() + '#';
        }
        if (Intrinsics.areEqual(str, StringTable.decodedText55())) {
            return StringTable.decodedText11() + '#';
        }
        if (Intrinsics.areEqual(str, StringTable.decodedText39())) {
            return StringTable.decodedText9() + '#';
        }
        if (Intrinsics.areEqual(str, StringTable.decodedText72())) {
            return StringTable.decodedText12() + '#';
        }
        if (Intrinsics.areEqual(str, StringTable.decodedText26())) {
            return StringTable.decodedText54() + '#';
        }
        if (Intrinsics.areEqual(str, StringTable.decodedText2())) {
            return StringTable.decodedText14() + '#';
        }
        if (Intrinsics.areEqual(str, StringTable.decodedText34())) {
            return StringTable.decodedText40() + '#';
        }
        return "";
    }

    /**
     * Takes the same seven inputs as resolveTypePrefix but maps them to a different set of
     * prefixes. The flag b is read only for the decodedText72 and decodedText26 inputs, where it
     * chooses between two prefixes. For example, decodedText26 with b true returns decodedText67
     * plus '#', and with b false returns decodedText58 plus '#'. Unmatched input yields the empty
     * string.
     */
    public final String resolveTypePrefixFlagged(final boolean b, final String str) {
        withFotched("ajoure");
        if (Intrinsics.areEqual(str, StringTable.decodedText15())) {
            return StringTable.decodedText21() + '#';
        }
        if (Intrinsics.areEqual(str, StringTable.decodedText55())) {
            return StringTable.decodedText38() + '#';
        }
        if (Intrinsics.areEqual(str, StringTable.decodedText39())) {
            return StringTable.decodedText29() + '#';
        }
        if (Intrinsics.areEqual(str, StringTable.decodedText72())) {
            if (b) {
                return StringTable.decodedText51() + '#';
            }
            return StringTable.decodedText28() + '#';
        } else if (Intrinsics.areEqual(str, StringTable.decodedText26())) {
            if (b) {
                return StringTable.decodedText67() + '#';
            }
            return StringTable.decodedText58() + '#';
        } else {
            if (Intrinsics.areEqual(str, StringTable.decodedText2())) {
                return StringTable.decodedText31() + '#';
            }
            if (Intrinsics.areEqual(str, StringTable.decodedText34())) {
                return StringTable.decodedText5() + '#';
            }
            return "";
        }
    }

    /**
     * Returns the cached reward score for a key, or 0.0 when there is none. The raw key is first
     * converted by AdEventDispatcher.localizeText, and that converted key is used for both the
     * existence check and the lookup. A null record after a positive hasReward check also falls
     * through to 0.0.
     */
    public final double readStoredDouble(final String s) {
        forwardLong(7085L);
        final String key = AdEventDispatcher.INSTANCE.localizeText(s);
        identityLong(6880L);
        final AdCacheStore store = AdCacheStore.INSTANCE;
        if (store.hasReward(key)) {
            sameInt(2879);
            final ExtendedRecord reward = store.getReward(key);
            if (reward != null) {
                // Converting with String.valueOf and parsing back gives the same double: 2.75
                // becomes "2.75" and then 2.75 again.
                return Double.parseDouble(formatDouble(reward.getScore()));
            }
        }
        withAbstain("debugged");
        withRachitic("solders");
        return 0.0d;
    }

    /**
     * Returns the current time truncated to whole seconds. The moment is formatted at second
     * precision and parsed back with the same pattern and time zone, so the zone cancels out and
     * only the milliseconds are lost. For example, a clock reading 12:00:05.789 in that zone
     * yields the epoch value for 12:00:05.000.
     */
    public final long currentTimestamp() {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formatting and parsing must share this zone; if the zones differed, the parsed instant
        // would shift by the difference between their offsets.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(StringTable.decodedText78()));
        withTolerism("flioma");
        withDriftage("paleosol");
        try {
            echoLong(8427L);
            withEtherism("fishier");
            passInt(212);
            final Date parse = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
            long time;
            if (parse != null) {
                time = parse.getTime();
            } else {
                time = 0L;
            }
            identityInt(8453);
            withCynegild("gustoso");
            return time;
        } catch (ParseException e) {
            e.printStackTrace();
            forwardInt(4984);
            withHandbank("indevote");
            keepInt(7635);
            passLong(908L);
            return System.currentTimeMillis();
        }
    }

    /**
     * Gives today's date as eight digits (year, month, day) in the device's default time zone,
     * using the shared lazy format.
     */
    public final String currentDayString() {
        relayLong(3115L);
        withXurel("rechal");
        return getDayFormat().format(Calendar.getInstance().getTime());
    }

    /**
     * True once saveToday has run on the current calendar day. The stored value defaults to empty,
     * so the check is false before any save and again after the day changes.
     */
    public final boolean isStampedToday() {
        return Intrinsics.areEqual(PreferenceStore.loadString("yay", ""), currentDayString());
    }

    /**
     * Overwrites the "yay" marker with today's day string; isStampedToday reads the same key.
     */
    public final void saveToday() {
        PreferenceStore.saveString("yay", currentDayString());
    }

    /**
     * Casts the untyped Lazy value; DayFormatFactory only produces SimpleDateFormat, so the cast
     * holds.
     */
    public final SimpleDateFormat getDayFormat() {
        return (SimpleDateFormat) dayFormat.getValue();
    }

    /**
     * String.valueOf gives Java's shortest text that parses back to the same double, which
     * readStoredDouble relies on.
     */
    public final String formatDouble(final double n) {
        return String.valueOf(n);
    }

    public final String withDriftage(String s) {
        return s + "driftage";
    }

    public final long passLong(long l) {
        return l;
    }

    public final int passInt(int i) {
        return i;
    }

    public final long echoLong(long l) {
        return l;
    }

    public final String withEtherism(String s) {
        return s + "etherism";
    }

    public final int echoInt(int i) {
        return i;
    }

    public final int keepInt(int i) {
        return i;
    }

    public final long keepLong(long l) {
        return l;
    }

    public final String withFotched(String s) {
        return s + "fotched";
    }

    public final int sameInt(int i) {
        return i;
    }

    public final long sameLong(long l) {
        return l;
    }

    public final String withAbstain(String s) {
        return s + "abstain";
    }

    public final int returnInt(int i) {
        return i;
    }

    public final long returnLong(long l) {
        return l;
    }

    public final String withHandbank(String s) {
        return s + "handbank";
    }

    public final String withPerdie(String s) {
        return s + "perdie";
    }

    public final int identityInt(int i) {
        return i;
    }

    public final long identityLong(long l) {
        return l;
    }

    public final String withForesay(String s) {
        return s + "foresay";
    }

    public final String withXurel(String s) {
        return s + "xurel";
    }

    public final String withRachitic(String s) {
        return s + "rachitic";
    }

    public final String withTolerism(String s) {
        return s + "tolerism";
    }

    public final String withCynegild(String s) {
        return s + "cynegild";
    }

    public final String withRatos(String s) {
        return s + "ratos";
    }

    public final long forwardLong(long l) {
        return l;
    }

    public final int forwardInt(int i) {
        return i;
    }

    public final long relayLong(long l) {
        return l;
    }
}
