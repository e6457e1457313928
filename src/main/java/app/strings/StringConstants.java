/*
 * Hands out string values that appear in the source only as literals passed to AesUtil.decrypt,
 * recovering each one at runtime. Every accessor method is a one-line wrapper that decrypts its
 * own literal on each call and returns the result unchanged. Nothing is cached, and no state is
 * shared between calls. The one exception is interstitialAdTag, a static final field decrypted
 * once while the class is being initialized. Because that initializer runs before any method here
 * can execute, the first call to any accessor also pays for that single decryption.
 */
package app.strings;

import app.codec.AesUtil;

/**
 * All members are static and the class holds no instance state. The only stored value is the
 * interstitialAdTag field further down.
 */
public class StringConstants {

    /**
     * Each numbered accessor follows one pattern: its method body is the only place its literal
     * appears. Changing a value means replacing that literal with input that AesUtil.decrypt turns
     * into the wanted text. Plain text written into the literal would be handed to decrypt as it
     * stands.
     */
    public static String decodedString01() {
        // The result is returned exactly as AesUtil.decrypt produces it. This class adds no null
        // check, trim or fallback, so whatever decrypt returns or throws reaches the caller
        // directly.
        return AesUtil.decrypt("");
    }

    /**
     * Decryption runs again on every call. A caller that needs the value repeatedly can keep the
     * returned string rather than calling back here each time.
     */
    public static String decodedString02() {
        return AesUtil.decrypt("");
    }

    public static String decodedString03() {
        return AesUtil.decrypt("");
    }

    public static String decodedString04() {
        return AesUtil.decrypt("");
    }

    public static String decodedString05() {
        return AesUtil.decrypt("");
    }

    public static String decodedString06() {
        return AesUtil.decrypt("");
    }

    public static String decodedString07() {
        return AesUtil.decrypt("");
    }

    public static String decodedString08() {
        return AesUtil.decrypt("");
    }

    public static String decodedString09() {
        return AesUtil.decrypt("");
    }

    public static String decodedString10() {
        return AesUtil.decrypt("");
    }

    public static String decodedString11() {
        return AesUtil.decrypt("");
    }

    public static String decodedString12() {
        return AesUtil.decrypt("");
    }

    public static String decodedString13() {
        return AesUtil.decrypt("");
    }

    public static String decodedString14() {
        return AesUtil.decrypt("");
    }

    public static String decodedString15() {
        return AesUtil.decrypt("");
    }

    public static String decodedString16() {
        return AesUtil.decrypt("");
    }

    public static String decodedString17() {
        return AesUtil.decrypt("");
    }

    public static String decodedString18() {
        return AesUtil.decrypt("");
    }

    public static String decodedString19() {
        return AesUtil.decrypt("");
    }

    public static String decodedString20() {
        return AesUtil.decrypt("");
    }

    public static String decodedString21() {
        return AesUtil.decrypt("");
    }

    public static String decodedString22() {
        return AesUtil.decrypt("");
    }

    public static String decodedString23() {
        return AesUtil.decrypt("");
    }

    public static String decodedString24() {
        return AesUtil.decrypt("");
    }

    public static String decodedString25() {
        return AesUtil.decrypt("");
    }

    public static String decodedString26() {
        return AesUtil.decrypt("");
    }

    public static String decodedString27() {
        return AesUtil.decrypt("");
    }

    public static String decodedString28() {
        return AesUtil.decrypt("");
    }

    public static String decodedString29() {
        return AesUtil.decrypt("");
    }

    public static String decodedString30() {
        return AesUtil.decrypt("");
    }

    public static String decodedString31() {
        return AesUtil.decrypt("");
    }

    public static String decodedString32() {
        return AesUtil.decrypt("");
    }

    public static String decodedString33() {
        return AesUtil.decrypt("");
    }

    public static String decodedString34() {
        return AesUtil.decrypt("");
    }

    public static String decodedString35() {
        return AesUtil.decrypt("");
    }

    public static String decodedString36() {
        return AesUtil.decrypt("");
    }

    public static String decodedString37() {
        return AesUtil.decrypt("");
    }

    public static String decodedString38() {
        return AesUtil.decrypt("");
    }

    public static String decodedString39() {
        return AesUtil.decrypt("");
    }

    public static String decodedString40() {
        return AesUtil.decrypt("");
    }

    public static String decodedString41() {
        return AesUtil.decrypt("");
    }

    public static String decodedString42() {
        return AesUtil.decrypt("");
    }

    public static String decodedString43() {
        return AesUtil.decrypt("");
    }

    public static String decodedString44() {
        return AesUtil.decrypt("");
    }

    public static String decodedString45() {
        return AesUtil.decrypt("");
    }

    public static String decodedString46() {
        return AesUtil.decrypt("");
    }

    public static String decodedString47() {
        return AesUtil.decrypt("");
    }

    public static String decodedString48() {
        return AesUtil.decrypt("");
    }

    public static String decodedString49() {
        return AesUtil.decrypt("");
    }

    /**
     * The numbers only order the accessors. Nothing in this class links one numbered value to
     * another, or to the named accessors near the end.
     */
    public static String decodedString50() {
        return AesUtil.decrypt("");
    }

    public static String decodedString51() {
        return AesUtil.decrypt("");
    }

    public static String decodedString52() {
        return AesUtil.decrypt("");
    }

    public static String decodedString53() {
        return AesUtil.decrypt("");
    }

    public static String decodedString54() {
        return AesUtil.decrypt("");
    }

    public static String decodedString55() {
        return AesUtil.decrypt("");
    }

    public static String decodedString56() {
        return AesUtil.decrypt("");
    }

    public static String decodedString57() {
        return AesUtil.decrypt("");
    }

    public static String decodedString58() {
        return AesUtil.decrypt("");
    }

    public static String decodedString59() {
        return AesUtil.decrypt("");
    }

    public static String decodedString60() {
        return AesUtil.decrypt("");
    }

    public static String decodedString61() {
        return AesUtil.decrypt("");
    }

    public static String decodedString62() {
        return AesUtil.decrypt("");
    }

    public static String decodedString63() {
        return AesUtil.decrypt("");
    }

    public static String decodedString64() {
        return AesUtil.decrypt("");
    }

    public static String decodedString65() {
        return AesUtil.decrypt("");
    }

    public static String decodedString66() {
        return AesUtil.decrypt("");
    }

    public static String decodedString67() {
        return AesUtil.decrypt("");
    }

    public static String decodedString68() {
        return AesUtil.decrypt("");
    }

    public static String decodedString69() {
        return AesUtil.decrypt("");
    }

    public static String decodedString70() {
        return AesUtil.decrypt("");
    }

    public static String decodedString71() {
        return AesUtil.decrypt("");
    }

    public static String decodedString72() {
        return AesUtil.decrypt("");
    }

    public static String decodedString73() {
        return AesUtil.decrypt("");
    }

    /**
     * Changing one accessor's literal has no effect on any other, because each method decrypts
     * independently and reads no shared field.
     */
    public static String decodedString74() {
        return AesUtil.decrypt("");
    }

    public static String decodedString75() {
        return AesUtil.decrypt("");
    }

    public static String decodedString76() {
        return AesUtil.decrypt("");
    }

    public static String decodedString77() {
        return AesUtil.decrypt("");
    }

    public static String decodedString78() {
        return AesUtil.decrypt("");
    }

    public static String decodedString79() {
        return AesUtil.decrypt("");
    }

    public static String decodedString80() {
        return AesUtil.decrypt("");
    }

    public static String decodedString81() {
        return AesUtil.decrypt("");
    }

    public static String decodedString82() {
        return AesUtil.decrypt("");
    }

    public static String decodedString83() {
        return AesUtil.decrypt("");
    }

    public static String decodedString84() {
        return AesUtil.decrypt("");
    }

    public static String decodedString85() {
        return AesUtil.decrypt("");
    }

    public static String decodedString86() {
        return AesUtil.decrypt("");
    }

    public static String decodedString87() {
        return AesUtil.decrypt("");
    }

    public static String decodedString88() {
        return AesUtil.decrypt("");
    }

    public static String decodedString89() {
        return AesUtil.decrypt("");
    }

    public static String decodedString90() {
        return AesUtil.decrypt("");
    }

    public static String decodedString91() {
        return AesUtil.decrypt("");
    }

    public static String decodedString92() {
        return AesUtil.decrypt("");
    }

    public static String decodedString93() {
        return AesUtil.decrypt("");
    }

    public static String decodedString94() {
        return AesUtil.decrypt("");
    }

    public static String decodedString95() {
        return AesUtil.decrypt("");
    }

    public static String decodedString96() {
        return AesUtil.decrypt("");
    }

    public static String decodedString97() {
        return AesUtil.decrypt("");
    }

    public static String decodedString98() {
        return AesUtil.decrypt("");
    }

    public static String decodedString99() {
        return AesUtil.decrypt("");
    }

    public static String decodedString100() {
        return AesUtil.decrypt("");
    }

    public static String decodedString101() {
        return AesUtil.decrypt("");
    }

    public static String decodedString102() {
        return AesUtil.decrypt("");
    }

    public static String decodedString103() {
        return AesUtil.decrypt("");
    }

    public static String decodedString104() {
        return AesUtil.decrypt("");
    }

    public static String decodedString105() {
        return AesUtil.decrypt("");
    }

    public static String decodedString106() {
        return AesUtil.decrypt("");
    }

    public static String decodedString107() {
        return AesUtil.decrypt("");
    }

    /**
     * This is the last numbered accessor and has the same shape as those above it. A caller that
     * picks the wrong number still gets a successfully decrypted string, just not the intended
     * one, since nothing here checks which value was asked for.
     */
    public static String decodedString108() {
        return AesUtil.decrypt("");
    }

    /**
     * Unlike the methods, this field is filled once, during static initialization. If
     * AesUtil.decrypt throws here, the JVM raises ExceptionInInitializerError, and later uses of
     * the class fail with NoClassDefFoundError. That disables every accessor in the class, not
     * just this field. Being final, the value cannot be replaced at runtime.
     */
    public static final String interstitialAdTag = AesUtil.decrypt("");

    /**
     * From here on the accessors have descriptive names instead of numbers but work the same way.
     * Each decrypts on every call rather than being stored like the field above.
     */
    public static String adjustInitKey() {
        return AesUtil.decrypt("");
    }

    public static String clickTrackTag() {
        return AesUtil.decrypt("");
    }

    public static String eventPrefix() {
        return AesUtil.decrypt("");
    }

    public static String failTrackTag() {
        return AesUtil.decrypt("");
    }

    public static String feedAdKey() {
        return AesUtil.decrypt("");
    }

    public static String fullAdKey() {
        return AesUtil.decrypt("");
    }

    public static String fullAdLocationCode() {
        return AesUtil.decrypt("");
    }

    /**
     * The name calls the result a prefix, but any joining with other text happens outside this
     * class; the method only returns the decrypted string.
     */
    public static String getKeyPrefix() {
        return AesUtil.decrypt("");
    }

    /**
     * Same per-call decryption as the other accessors. The returned value is whatever
     * AesUtil.decrypt yields for this literal, with no checks added here.
     */
    public static String hookKey() {
        return AesUtil.decrypt("");
    }

    public static String loadTrackTag() {
        return AesUtil.decrypt("");
    }

    public static String localeListKey() {
        return AesUtil.decrypt("");
    }

    public static String periodicEventKey() {
        return AesUtil.decrypt("");
    }

    /**
     * Like getKeyPrefix, this returns only the decrypted text. Any combination with keys or other
     * strings is left to the caller.
     */
    public static String reportKeyPrefix() {
        return AesUtil.decrypt("");
    }

    /**
     * This is the last accessor. A new value can be added as another method of this shape, which
     * decrypts on each call and fails only that call. It can also be a static final field, which
     * decrypts once at class load, but a failure there disables the whole class.
     */
    public static String showTrackTag() {
        return AesUtil.decrypt("");
    }
}
