package app.parse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

/**
 * Parses integer and long numbers from string representations.
 * Provides parsing methods that return null on failure.
 */
public class NumberParser {

    /**
     * Parses an integer with the specified radix and returns it as a nullable [Int].
     * Returns null on invalid input, range errors, empty string, or improper format.
     * */
    public static final Integer parseIntWithRadix(String source, int radix) {
        // A null source throws NullPointerException at source.length(); an empty string returns
        // null.
        int i;
        int limit;
        CharsKt.checkRadix(radix);
        int length = source.length();
        if (length == 0) {
            return null;
        }
        char firstChar = source.charAt(0);
        boolean negative = false;
        // A first character at or above '0' means no sign, and the loop checks it as a digit. Both
        // '+' and '-' sort below '0'.
        if (Intrinsics.compare(firstChar, '0') >= 0) {
            i = 0;
            // Unsigned and '+' input stops at -Integer.MAX_VALUE, so the final negation never
            // overflows.
            limit = -2147483647;
        } else if (length == 1) {
            return null;
        } else {
            if (firstChar == '-') {
                negative = true;
                i = 1;
                limit = Integer.MIN_VALUE;
            } else if (firstChar == '+') {
                i = 1;
                limit = -2147483647;
            } else {
                return null;
            }
        }
        // Sentinel equal to Integer.MIN_VALUE / 36, the loosest bound for any radix up to 36. The
        // exact limit / radix is computed once, when result first passes it.
        int limForPlusSign = -59652323;
        int result = 0;
        // Digits accumulate as a negative number because Integer.MIN_VALUE has no positive
        // counterpart.
        while (i < length) {
            int digit = CharsKt.digitOf(source.charAt(i), radix);
            if (digit < 0) {
                return null;
            }
            if (result < limForPlusSign) {
                // The exact bound is already in use, so passing it again means result * radix
                // would overflow.
                if (limForPlusSign != -59652323) {
                    return null;
                }
                limForPlusSign = limit / radix;
                if (result < limForPlusSign) {
                    return null;
                }
            }
            int multmin = result * radix;
            // Same test as multmin - digit < limit, but written so it cannot overflow. For
            // example, "2147483648" fails here on its last digit: -2147483640 < -2147483639.
            if (multmin < limit + digit) {
                return null;
            }
            result = multmin - digit;
            i++;
        }
        return negative ? Integer.valueOf(result) : Integer.valueOf(-result);
    }

    /**
     * Parses a long with the specified radix and returns it as a nullable [Long].
     * Returns null on invalid input, range errors, empty string, or improper format.
     * */
    public static final Long parseLongWithRadix(String source, int radix) {
        int i;
        long limit;
        CharsKt.checkRadix(radix);
        int length = source.length();
        if (length == 0) {
            return null;
        }
        char firstChar = source.charAt(0);
        boolean negative = false;
        if (Intrinsics.compare(firstChar, '0') >= 0) {
            i = 0;
            limit = -9223372036854775807L;
        } else if (length == 1) {
            return null;
        } else {
            if (firstChar == '-') {
                negative = true;
                i = 1;
                limit = Long.MIN_VALUE;
            } else if (firstChar == '+') {
                i = 1;
                limit = -9223372036854775807L;
            } else {
                return null;
            }
        }
        long result = 0;
        // Long.MIN_VALUE / 36, the same sentinel scheme as parseIntWithRadix.
        long limForPlusSign = -256204778801521550L;
        while (i < length) {
            int digit = CharsKt.digitOf(source.charAt(i), radix);
            if (digit < 0) {
                return null;
            }
            if (result < limForPlusSign) {
                if (limForPlusSign != -256204778801521550L) {
                    return null;
                }
                limForPlusSign = limit / radix;
                if (result < limForPlusSign) {
                    return null;
                }
            }
            long multmin = result * ((long) radix);
            // Same overflow-safe rearrangement as in parseIntWithRadix.
            if (multmin < ((long) digit) + limit) {
                return null;
            }
            result = multmin - ((long) digit);
            i++;
        }
        return negative ? Long.valueOf(result) : Long.valueOf(-result);
    }

    /**
     * Parses an integer with the default radix (10) and returns it as a nullable [Int].
     * Returns null on invalid input, range errors, empty string, or improper format.
     * */
    public static final Integer parseInt(String source) {
        return parseIntWithRadix(source, 10);
    }

    /**
     * Parses a long with the default radix (10) and returns it as a nullable [Long].
     * Returns null on invalid input, range errors, empty string, or improper format.
     * */
    public static final Long parseLong(String source) {
        return parseLongWithRadix(source, 10);
    }
}
