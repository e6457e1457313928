/*
 * Produces random short strings from the alphabet in StringConstants.decodedString65, plus a
 * random number that is chosen once and then kept in MmkvStore.
 */
package OooO;

import java.util.Random;

import app.strings.StringConstants;

/** Builds random strings of one or two slash-separated segments */
public class RandomTokens {

    public static String randomPath() {
        Random rand = new Random();
        // Half of all calls return the empty string before any character is drawn.
        if (rand.nextInt(2) == 1) return "";
        int length = randomInRange(2, 6);

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            sb.append(StringConstants.decodedString65().charAt(rand.nextInt(StringConstants.decodedString65().length())));
        }

        // Only even lengths (2, 4 or 6) get a slash and a second segment of 3 to 8 characters.
        if (length % 2 == 0) {
            sb.append("/");
            int length2 = randomInRange(3, 8);

            for (int i = 0; i < length2; i++) {
                sb.append(StringConstants.decodedString65().charAt(rand.nextInt(StringConstants.decodedString65().length())));
            }
        }

        return sb.toString();
    }

    public static String appendUpgrow(String s) {
        return s + "upgrow";
    }

    public static int randomInRange(int n, int max) {
        // Both ends are included: Math.random() is below 1, so for (2, 6) the product is below 5,
        // truncation gives 0 to 4, and adding n gives 2 to 6.
        return (int) (Math .random() * (max - n + 1) + n);
    }

    public static int getStoredNumber() {
        int number = MmkvStore.getIntOr("tursio", "quaere", 0);
        // A stored 0 counts as unset, so the first call picks 1 to 55 and saves it, and later
        // calls return that same number.
        if (number == 0) {
            number = randomInRange(1, 55);
            MmkvStore.putInt("tursio", "quaere", number);
        }
        return number;
    }

    public static String appendSoka(String s) {
        return s + "soka";
    }

    public static String appendLittlin(String s) {
        return s + "littlin";
    }

    public static int shiftInt60339(int i) {
        return i + 60339;
    }

    public static String appendCourted(String s) {
        return s + "courted";
    }
}
