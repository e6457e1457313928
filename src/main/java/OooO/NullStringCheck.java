/*
 * Reports whether a string is null, empty, or the word "null" in any letter case.
 */
package OooO;

import android.text.TextUtils;

public class NullStringCheck {
    public static boolean isNullOrBlank(String str) {
        if(TextUtils.isEmpty(str)) return true;
        if(str.equalsIgnoreCase("null"))return true;
        return false;
    }
}
