/*
 * Builds report labels for ad events and hands them to ReportSender, and posts blocks to the main
 * thread through AdSdkInitializer's handler. Both dispatch methods start from the caller's text
 * and compare a selector string against StringTable entries with Kotlin's null-safe
 * Intrinsics.areEqual. On a match they replace the text with a StringConstants prefix plus ": ",
 * and each case either keeps or drops the original text. The localize methods forward to
 * KeyFactory, and the class keeps no state beyond its singleton.
 */
package app.ads.dispatch;

import ads.model2.AdLoadResponse;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.model2.ArticleMeta;

import app.util.KeyFactory;
import app.util.ReportSender;
import app.util.StringConstants;
import app.util.StringTable;

import app.ads.init.AdSdkInitializer;

import app.callback2.PairCallback;

import kotlin.Unit;

/**
 * Prefixes ad event messages according to their kind and passes them on to ReportSender.
 */
public final class AdEventDispatcher {

    public static final AdEventDispatcher INSTANCE = new AdEventDispatcher();

    /**
     * Returns what KeyFactory.INSTANCE.hashKey gives for value, unchanged.
     */
    public static final String localizeText(String value) {
        appendLurched("beveto");
        appendGalee("disleal");
        echoLong(3413L);
        String localized = KeyFactory.INSTANCE.hashKey(value);
        return localized;
    }

    /**
     * Returns KeyFactory.INSTANCE.buildUniqueKey(first, second) unchanged, with the argument order
     * kept.
     */
    public static final String localizeFormat(String first, String second) {
        relayInt(5913);
        mirrorLong(4836L);
        returnLong(9979L);
        appendMirkish("rameous");
        String result = KeyFactory.INSTANCE.buildUniqueKey(first, second);
        return result;
    }

    /**
     * Prefixes the message according to the event kind and sends the report with the given callback.
     */
    public static final void dispatchAdEvent(String event, AdLoadResponse.LoadedAd ad, ArticleMeta sponsorCategory, String desiredAbility, String info, PairCallback callback) {
        // The label stays equal to info when desiredAbility equals decodedText46() or matches none
        // of the five entries checked after it.
        String label = info;
        if (!Intrinsics.areEqual(desiredAbility, StringTable.decodedText46())) {
            if (Intrinsics.areEqual(desiredAbility, StringTable.decodedText48())) {
                // Example: with info "abc" and desiredAbility equal to decodedText48(), the label
                // becomes decodedString10() + ": abc".
                label = StringConstants.decodedString10() + ": " + info;
            } else if (Intrinsics.areEqual(desiredAbility, StringTable.decodedText56())) {
                // This case and the decodedText49() case drop info entirely, so the label is only
                // the prefix followed by a colon and a space.
                label = StringConstants.decodedString27() + ": ";
            } else if (Intrinsics.areEqual(desiredAbility, StringTable.decodedText49())) {
                label = StringConstants.decodedString07() + ": ";
            } else if (Intrinsics.areEqual(desiredAbility, StringTable.decodedText35())) {
                label = StringConstants.decodedString41() + ": " + info;
            } else if (Intrinsics.areEqual(desiredAbility, StringTable.decodedText73())) {
                label = StringConstants.decodedString74() + ": " + info;
            }
        }
        // desiredAbility is passed on unchanged beside the built label, together with the caller's
        // callback.
        ReportSender.INSTANCE.sendReport(event, ad, sponsorCategory, desiredAbility, label, callback);
    }

    /**
     * Dispatches an ad event with defaults.
     */
    public static final void dispatchAdEventWithDefaults(String event, AdLoadResponse.LoadedAd ad, ArticleMeta sponsorCategory, String info, String jsonStr) {
        // The decodedText48, 56, 49, 35 and 73 cases use the same prefixes as dispatchAdEvent.
        // Here, though, decodedText46() gets the decodedString56() prefix instead of passing the
        // text through, and decodedText13, 63 and 4 add three more cases.
        String label = jsonStr;
        if (Intrinsics.areEqual(info, StringTable.decodedText13())) {
            label = StringConstants.decodedString58() + ": " + jsonStr;
        } else if (Intrinsics.areEqual(info, StringTable.decodedText63())) {
            label = StringConstants.decodedString73() + ": " + jsonStr;
        } else if (Intrinsics.areEqual(info, StringTable.decodedText46())) {
            label = StringConstants.decodedString56() + ": " + jsonStr;
        } else if (Intrinsics.areEqual(info, StringTable.decodedText4())) {
            label = StringConstants.decodedString19() + ": " + jsonStr;
        } else if (Intrinsics.areEqual(info, StringTable.decodedText48())) {
            label = StringConstants.decodedString10() + ": " + jsonStr;
        } else if (Intrinsics.areEqual(info, StringTable.decodedText56())) {
            // Like the decodedText49() case below, this drops jsonStr and leaves only the prefix
            // and ": ".
            label = StringConstants.decodedString27() + ": ";
        } else if (Intrinsics.areEqual(info, StringTable.decodedText49())) {
            label = StringConstants.decodedString07() + ": ";
        } else if (Intrinsics.areEqual(info, StringTable.decodedText35())) {
            label = StringConstants.decodedString41() + ": " + jsonStr;
        } else if (Intrinsics.areEqual(info, StringTable.decodedText73())) {
            label = StringConstants.decodedString74() + ": " + jsonStr;
        }
        // info goes in the position where dispatchAdEvent sends desiredAbility. No callback comes
        // from the caller, and the fixed trailing arguments null, 32 and null are passed as given.
        ReportSender.sendReportWithDefaults(ReportSender.INSTANCE, event, ad, sponsorCategory, info, label, null, 32, null);
    }

    /**
     * Executes a block on the main thread.
     */
    public static final void postToMainThread(Function0<Unit> block) {
        mirrorInt(7613);
        forwardLong(9918L);
        // Returns without waiting: the block runs later on the main looper through runCallback,
        // and anything it throws is raised there, not in this caller.
        AdSdkInitializer.getMainHandler().post(() -> runCallback(block));
        echoInt(7588);
        relayLong(4279L);
        appendHiked("lidgate");
        appendOutweary("reacts");
    }

    /** Invokes the given block. */
    public static final void runCallback(Function0 block) {
        // The block's return value is discarded; a null block makes this call throw
        // NullPointerException.
        block.invoke();
    }

    // Pass-through and suffix helpers; callers ignore their results.

    public static final String appendLurched(String s) {
        // Example: appendLurched("beveto") returns "bevetolurched"; a null argument yields
        // "nulllurched" through Java string concatenation.
        return s + "lurched";
    }

    public static final long echoLong(long l) {
        return l;
    }

    public static final long mirrorLong(long l) {
        return l;
    }

    public static final String appendHiked(String s) {
        return s + "hiked";
    }

    public static final long relayLong(long l) {
        return l;
    }

    public static final long returnLong(long l) {
        return l;
    }

    public static final int echoInt(int i) {
        return i;
    }

    public static final int mirrorInt(int i) {
        return i;
    }

    public static final int relayInt(int i) {
        return i;
    }

    public static final String appendMirkish(String s) {
        return s + "mirkish";
    }

    public static final String appendOutweary(String s) {
        return s + "outweary";
    }

    public static final String appendGalee(String s) {
        return s + "galee";
    }

    /**
     * Returns its argument unchanged, as do all the other long and int helpers in this class.
     */
    public static final long forwardLong(long l) {
        return l;
    }
}
