// Stand-in for the Facebook core SDK's CrashShieldHandler (internal, repackaged in the tree as
// crashshield): a throwable caught in an object marks that object as crashing, and code that checks
// isObjectCrashing skips it from then on.
package crashshield;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashShieldHandler {
    private static final Set<Object> crashingObjects = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<>()));

    public static boolean isObjectCrashing(Object o) {
        return crashingObjects.contains(o);
    }

    public static void handleThrowable(Throwable e, Object o) {
        crashingObjects.add(o);
        Log.w("CrashShieldHandler", "disabled after a crash: " + o, e);
    }
}
