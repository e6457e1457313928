package app.codec;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** MD5 of a text as 32 lower-case hex digits ("" when the input is null). */
public class Md5Util {

    public static String md5(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
