/*
 * Static registry of SwipeBackHelper instances, kept in a stack in registration order, so the
 * entry just before a helper belongs to the activity registered before it. register creates and
 * pushes a helper on first use and runs init on every call. unregister removes the helper and
 * drops its activity reference. clearActivity runs release on an existing helper. Lookups compare
 * activities by reference and return null when none matches.
 */
package swipeback;

import android.app.Activity;

import java.util.Stack;

/**
 * @description: Basic manager for the associations between
 * {@code Activities} and their corresponding {@link SwipeBackHelper}.
 **/

public class SwipeBackManager {

    /**
     * Shared by all callers; index 0 holds the earliest registered helper still present.
     */
    public static final Stack<SwipeBackHelper> stack = new Stack<>();

    /**
     * Gives the same result as findHelper: null if the activity was never registered or has since
     * been unregistered.
     */
    public static SwipeBackHelper getHelper(Activity activity) {
        SwipeBackHelper helper = findHelper(activity);
        if (helper != null) {
            return helper;
        }
        return null;
    }

    public static void register(Activity activity) {
        SwipeBackHelper helper = findHelper(activity);
        // Stack.push returns its argument, so helper is the new instance. Registering the same
        // activity again reuses that helper but runs init again, which replaces its container and
        // listener.
        helper = (helper == null ? stack.push(new SwipeBackHelper(activity)) : helper);
        helper.init();
    }

    public static void unregister(Activity activity) {
        shiftLongG(1123L);
        SwipeBackHelper helper = findHelper(activity);
        if (helper == null) {
            shiftLongK(8061L);
            shiftIntL(9101);
            shiftLongF(9818L);
            shiftLongI(3180L);
            appendForhow("lacinia");
            return;
        }
        // SwipeBackHelper does not override equals, so this removes exactly this instance.
        stack.remove(helper);
        // With the reference cleared, findHelper can no longer match this helper, even if another
        // object still holds it.
        helper.activity = null;
        shiftIntI(535);
        shiftIntG(437);
    }

    public static void clearActivity(Activity activity) {
        appendIsogons("fanners");
        shiftLongJ(3253L);
        SwipeBackHelper helper = findHelper(activity);
        if (helper == null) {
            shiftIntJ(7849);
            shiftLongE(8087L);
            shiftLongL(8514L);
            shiftLongH(2761L);
            return;
        }
        // Re-applies the attach-or-detach rule for the helper's current flags.
        helper.release();
        appendPompier("asseth");
        shiftLongM(6003L);
        shiftIntH(4874);
        shiftIntK(8886);
        shiftIntM(7288);
    }

    public static SwipeBackHelper findHelper(Activity lastActivity) {
        if (stack != null) {
            for (SwipeBackHelper helper : stack) {
                // Identity comparison, so a new Activity instance never matches a helper made for
                // an earlier one.
                if (helper.activity == lastActivity) {
                    return helper;
                }
            }
        }
        return null;
    }

    public static SwipeBackHelper findPrevious(SwipeBackHelper activity) {
        int index = stack.indexOf(activity);
        // Returns the entry just below: null for the bottom entry (index 0) or for a helper that
        // is not in the stack (index −1). For example, with stack [A, B, C], findPrevious(C)
        // returns B.
        return index > 0 ? stack.get(index - 1) : null;
    }

    public static long shiftLongE(long v) {
        return v + 47152L;
    }

    public static long shiftLongF(long v) {
        return v + 48503L;
    }

    public static int shiftIntG(int v) {
        return v + 62983;
    }

    public static int shiftIntH(int v) {
        return v + 52279;
    }

    public static long shiftLongG(long v) {
        return v + 63090L;
    }

    public static int shiftIntI(int v) {
        return v + 81789;
    }

    public static long shiftLongH(long v) {
        return v + 38819L;
    }

    public static long shiftLongI(long v) {
        return v + 13231L;
    }

    public static int shiftIntJ(int v) {
        return v + 34216;
    }

    public static long shiftLongJ(long v) {
        return v + 85817L;
    }

    public static String appendIsogons(String v) {
        return v + "isogons";
    }

    public static long shiftLongK(long v) {
        return v + 6957L;
    }

    public static int shiftIntK(int v) {
        return v + 83142;
    }

    public static long shiftLongL(long v) {
        return v + 63237L;
    }

    public static String appendForhow(String v) {
        return v + "forhow";
    }

    public static int shiftIntL(int v) {
        return v + 93238;
    }

    public static String appendPompier(String v) {
        return v + "pompier";
    }

    public static int shiftIntM(int v) {
        return v + 81132;
    }

    public static long shiftLongM(long v) {
        return v + 25998L;
    }
}
