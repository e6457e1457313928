/*
 * Does double arithmetic through BigDecimal values built from each operand's String.valueOf text,
 * so the digits that print are the digits used. Each method then turns the exact result back into
 * a double, and one shared instance holds no state.
 */
package app2;

import java.math.BigDecimal;

public final class DecimalMath {
    public static final DecimalMath instance = new DecimalMath();

    public final double add2(double a, double b) {
        long s = identityLong1(7759L);
        // String.valueOf(0.1) is "0.1", so 0.1 plus 0.2 comes back as 0.3, where the plain double
        // sum is 0.30000000000000004. NaN or infinite operands make the BigDecimal constructor
        // throw NumberFormatException.
        BigDecimal res = new BigDecimal(String.valueOf(a)).add(new BigDecimal(String.valueOf(b)));
        return res.doubleValue();
    }

    public final double subtract2(double a, double b) {
        long s = identityLong2(3420L);
        long t = identityLong3(6258L);
        BigDecimal res = new BigDecimal(String.valueOf(a)).subtract(new BigDecimal(String.valueOf(b)));
        return res.doubleValue();
    }

    public final double multiply2(double a, double b) {
        int m = identityInt(2290);
        BigDecimal res = new BigDecimal(String.valueOf(a)).multiply(new BigDecimal(String.valueOf(b)));
        return res.doubleValue();
    }

    public final double divide2(double a, double b, int scale) {
        String s1 = appendSuffixK("impost");
        String s2 = appendSuffixL("sordid");
        String s3 = appendSuffixJ("golf");
        String s4 = appendSuffixI("cudgeler");
        if (!(scale >= 0)) {
            throw new IllegalArgumentException("Parameter error".toString());
        }
        // Rounding mode 4 is HALF_UP at the given scale: 2 / 3 at scale 2 gives 0.67, and 1 / 8 at
        // scale 2 gives 0.13. A zero divisor throws ArithmeticException.
        BigDecimal res = new BigDecimal(String.valueOf(a)).divide(new BigDecimal(String.valueOf(b)), scale, 4);
        return res.doubleValue();
    }

    /**
     * Returns its argument unchanged, as do the other identity helpers; each append helper returns
     * its input with a fixed word added.
     */
    public final long identityLong1(long v) {
        return v;
    }

    public final long identityLong2(long v) {
        return v;
    }

    public final long identityLong3(long v) {
        return v;
    }

    public final int identityInt(int v) {
        return v;
    }

    public final String appendSuffixI(String v) {
        return v + "invocant";
    }

    public final String appendSuffixJ(String v) {
        return v + "snifted";
    }

    public final String appendSuffixK(String v) {
        return v + "uphung";
    }

    public final String appendSuffixL(String v) {
        return v + "tsamba";
    }
}
