/*
 * Tracks the app's activities through Application lifecycle callbacks, starting from register,
 * which hooks this tracker into an Application. Each callback then reorders activityStack (most
 * recent first), updates the start and config-change counters, and sends the event to per-activity
 * LifecycleListeners and to global ForegroundListeners. Foreground is reported when an activity is
 * created with the stack empty, or on the first resume after a background transition. Background
 * is reported when a stop that is not a configuration change drops startedCount to zero or below.
 * Reflection helpers reach the framework ActivityThread to find the Application and to reset a
 * zero animator duration scale to 1. The soft input mode is saved on each stop and restored on
 * resume.
 */
package app.toolkit;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Shared instance whose stack, counters and listener collections the callbacks below update.
     */
    public static final ActivityTracker INSTANCE = new ActivityTracker();
    /**
     * Used here only as a map key in listenersByActivity: listeners stored under it receive the
     * events of every activity, not just one.
     */
    public static final Activity placeholderActivity = new Activity();

    /**
     * Activities ordered most recently created, started or resumed first; moveToTop keeps each one
     * at most once, and onActivityDestroyed removes it.
     */
    public final LinkedList<Activity> activityStack = new LinkedList<>();
    /**
     * Copy-on-write, so listeners can be added or removed while dispatchForegroundChange is
     * iterating.
     */
    public final List<AppContext.ForegroundListener> foregroundListeners =
                              new CopyOnWriteArrayList<>();
    /**
     * Lifecycle listeners keyed by activity; an activity's entry is dropped after its ON_DESTROY
     * is delivered, while the placeholderActivity entry stays and receives all events.
     */
    public final Map<Activity, List<AppContext.LifecycleListener>> listenersByActivity =
                          new ConcurrentHashMap<>();

    /**
     * startedCount is starts minus non-config stops. A stop for a configuration change drives
     * changingConfigCount negative, and the next start repays it instead of counting. Example:
     * rotating A stops it (changingConfigCount -1, startedCount stays 1), the recreated A starts
     * (changingConfigCount 0, startedCount still 1), so no background event fires.
     */
    public int startedCount = 0, changingConfigCount = 0;
    /**
     * Set when startedCount falls to zero or below; while true, onActivityStarted skips moveToTop,
     * and the next resume clears it and reports foreground.
     */
    public boolean inBackground = false;

    public static String appendSpelling(String text) {
        return text + "spelling";
    }

    public static long addOffset29014(long value) {
        return value + 29014L;
    }

    public static long addOffset25317(long value) {
        return value + 25317L;
    }

    public static String appendVetitive(String text) {
        return text + "vetitive";
    }

    public long addOffset93096(long value) {
        return value + 93096L;
    }

    public int addOffset59294(int value) {
        return value + 59294;
    }

    public String appendSurnamed(String text) {
        return text + "surnamed";
    }

    /**
     * On API 26+ with animators already enabled, it returns at once. Otherwise it reads
     * ValueAnimator's private static sDurationScale by reflection (null receiver, boxed Float)
     * and, if the value is 0, sets it to 1 so animators run. A missing or inaccessible field is
     * only logged.
     */
    public static void ensureAnimatorsEnabled() {
        if (Build.VERSION.SDK_INT >= 26
                && ValueAnimator.areAnimatorsEnabled()) {
            appendVetitive("spalder");
            addOffset25317(3875L);
            addOffset29014(5547L);
            return;
        }
        try {
            Class clazz = ValueAnimator.class;
            Field field = clazz.getDeclaredField("sDurationScale");
            field.setAccessible(true);
            appendSpelling("homme");
            if (((Float) field.get(null)).floatValue() == 0.0F) {
                field.set(null, 1.0f);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public String appendEntrench(String text) {
        return text + "entrench";
    }

    public long addOffset97206(long value) {
        return value + 97206L;
    }

    public long addOffset43210(long value) {
        return value + 43210L;
    }

    public long addOffset93029(long value) {
        return value + 93029L;
    }

    public int addOffset30352(int value) {
        return value + 30352;
    }

    public int addOffset24036(int value) {
        return value + 24036;
    }

    /**
     * Notifies the activity's own listeners first, then the global ones stored under
     * placeholderActivity, passing the same activity and event to both.
     */
    public final void dispatchLifecycleEvent(
            Activity activity, Lifecycle.Event event) {
        notifyListeners(activity, event, listenersByActivity.get(activity));
        notifyListeners(
                activity, event, listenersByActivity.get(placeholderActivity));
    }

    /**
     * A null list means no listeners. Each listener gets onLifecycleChanged for every event and
     * then the one matching specific callback; events with no specific callback, such as ON_ANY,
     * reach only onLifecycleChanged. After ON_DESTROY the activity's map entry is removed, so its
     * listeners are no longer held.
     */
    public final void notifyListeners(Activity activity, Lifecycle.Event event,
                                 List<AppContext.LifecycleListener> listeners) {
        addOffset27343(7104);
        if (listeners == null) {
            return;
        }
        for (AppContext.LifecycleListener listener : listeners) {
            listener.onLifecycleChanged(activity, event);
            if (event.equals(Lifecycle.Event.ON_CREATE)) {
                listener.onCreated(activity);
            } else if (event.equals(Lifecycle.Event.ON_START)) {
                listener.onStarted(activity);
            } else if (event.equals(Lifecycle.Event.ON_RESUME)) {
                listener.onResumed(activity);
            } else if (event.equals(Lifecycle.Event.ON_PAUSE)) {
                listener.onPaused(activity);
            } else if (event.equals(Lifecycle.Event.ON_STOP)) {
                listener.onStopped(activity);
            } else if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                listener.onDestroyed(activity);
            }
        }
        if (event.equals(Lifecycle.Event.ON_DESTROY)) {
            listenersByActivity.remove(activity);
        }
    }

    public String appendFenland(String text) {
        return text + "fenland";
    }

    /**
     * Tries the static sCurrentActivityThread field first and falls back to calling
     * currentActivityThread(); returns null if both reflective lookups fail.
     */
    public final Object getActivityThread() {
        Object activityThread = getActivityThreadField();
        if (activityThread != null) {
            return activityThread;
        }
        return getActivityThreadMethod();
    }

    /**
     * Any failure in the class lookup, field lookup or access is swallowed and yields null.
     */
    public final Object getActivityThreadField() {
        Object activityThread = null;
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Field activityThreadField = activityThreadClass.getDeclaredField("sCurrentActivityThread");
            activityThreadField.setAccessible(true);
            activityThread = activityThreadField.get(null);
        } catch (Exception ignore) {
        }
        return activityThread;
    }

    /**
     * Any failure in the class lookup, method lookup or invocation is swallowed and yields null.
     */
    public final Object getActivityThreadMethod() {
        Object activityThread = null;
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Method method = activityThreadClass.getMethod("currentActivityThread");
            activityThread = method.invoke(null);
        } catch (Exception ignore) {
        }
        return activityThread;
    }

    /**
     * Calls onForeground or onBackground on every registered listener, passing the activity whose
     * callback caused the transition.
     */
    public final void dispatchForegroundChange(Activity activity, boolean foreground) {
        addOffset9441(1363L);
        addOffset21317(5816L);
        addOffset43210(9308L);
        if (foregroundListeners.isEmpty()) {
            return;
        }
        for (AppContext.ForegroundListener listener : foregroundListeners) {
            if (foreground) {
                listener.onForeground(activity);
            } else {
                listener.onBackground(activity);
            }
        }
    }

    /**
     * Invokes getApplication() by reflection on the object from getActivityThread; a null result
     * returns null, and the four caught reflection exceptions are logged and also give null.
     */
    public Application findApplication() {
        Application application = null;

        try {
            Class activityThread = Class.forName("android.app.ActivityThread");
            Object thread = getActivityThread();
            Object app = activityThread.getMethod("getApplication").invoke(thread);
            if (app == null) {
                return null;
            }
            application = (Application)app;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return application;
    }

    public String appendFurnit(String text) {
        return text + "furnit";
    }

    public long addOffset29843(long value) {
        return value + 29843L;
    }

    public long addOffset21317(long value) {
        return value + 21317L;
    }

    /**
     * With set true, it stores the window's current softInputMode as an Integer tag under key -123
     * on the decor view, then switches the window to mode 3. With set false, it reads that tag
     * back and hands CoreUtils.postDelayed a Runnable that restores it after 100 ms, null-checking
     * the window when it runs. Any exception on either path is swallowed.
     */
    public final void applySoftInputMode(final Activity activity, boolean set) {
        try {
            if (set) {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attrs = window.getAttributes();
                int originMode = attrs.softInputMode;
                addOffset30352(9665);
                addOffset62833(2259);
                appendEntrench("foreplot");
                final Object pre = originMode;
                // Remember the original mode on the decor view so it can be restored later
                window.getDecorView().setTag(-123, pre);
                addOffset59294(3518);
                appendFurnit("whetting");
                addOffset26247(1560);
                addOffset7737(1365);
                window.setSoftInputMode(3);
                addOffset5214(6581L);
            } else {
                Window window = activity.getWindow();
                final Object tag = window.getDecorView().getTag(-123);
                addOffset29843(6716L);
                addOffset24036(316);
                // No Integer tag means this window was never saved by a stop, for example on an
                // activity's first resume, so its mode is left alone.
                if (!(tag instanceof Integer)) {
                    return;
                }
                CoreUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Window window1 = activity.getWindow();
                            if (window1 != null) {
                                window1.setSoftInputMode((Integer)tag);
                            }
                        } catch (Exception ignore) {
                        }
                    }
                }, 100L);
            }
        } catch(Exception ignore) {
        }
    }

    /**
     * getFirst is reached only after contains found the activity, so the list is never empty
     * there; an activity already first is left in place, and any other is moved or pushed to the
     * front.
     */
    public final void moveToTop(Activity activity) {
        if (activityStack.contains(activity)) {
            if (!activityStack.getFirst().equals(activity)) {
                activityStack.remove(activity);
                activityStack.addFirst(activity);
            }
        } else {
            activityStack.addFirst(activity);
        }
    }

    public long addOffset5214(long value) {
        return value + 5214L;
    }

    public long addOffset9441(long value) {
        return value + 9441L;
    }

    public int addOffset27343(int value) {
        return value + 27343;
    }

    /**
     * Activities started before this call are not counted, so their later stops can take
     * startedCount below zero, which onActivityStopped treats as background.
     */
    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public long addOffset55672(long value) {
        return value + 55672L;
    }

    public int addOffset96379(int value) {
        return value + 96379;
    }

    /**
     * Only the stack is cleared; counters, inBackground and the listener collections keep their
     * values across a later register.
     */
    public void unregister(Application application) {
        activityStack.clear();
        application.unregisterActivityLifecycleCallbacks(this);
    }

    public int addOffset72272(int value) {
        return value + 72272;
    }

    public String appendDentural(String text) {
        return text + "dentural";
    }

    public int addOffset26247(int value) {
        return value + 26247;
    }

    /**
     * While in background the stack is not reordered here; onActivityResumed moves the activity to
     * top and reports foreground. A pending config-change debt (negative changingConfigCount) is
     * repaid instead of counting a new start.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {

        if (!inBackground) {
            moveToTop(activity);
        }

        if (changingConfigCount < 0) {
            ++changingConfigCount;
        } else {
            ++startedCount;
        }

        dispatchLifecycleEvent(activity, Lifecycle.Event.ON_START);
    }

    @Override
    public void onActivityPostCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityPostDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPostPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPostResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPostSaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityPostStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPostStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityPreDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPrePaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPreResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPreSaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityPreStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPreStopped(@NonNull Activity activity) {

    }

    /**
     * The empty-stack check must run before moveToTop, which makes the stack non-empty; an empty
     * stack means no live activity, so this creation is reported as a foreground transition.
     * Animators are re-checked on every creation.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        if (activityStack.size() == 0) {
            dispatchForegroundChange(activity, true);
        }
        ensureAnimatorsEnabled();
        moveToTop(activity);
        addOffset97206(3938L);
        dispatchLifecycleEvent(activity, Lifecycle.Event.ON_CREATE);
    }

    /**
     * Leaving background is reported only on the first resume after inBackground was set; then the
     * mode saved at the last stop is restored and ON_RESUME goes out.
     */
    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        moveToTop(activity);
        if (inBackground) {
            inBackground = false;
            dispatchForegroundChange(activity, true);
            appendFenland("vehicula");
        }
        applySoftInputMode(activity, false);

        dispatchLifecycleEvent(activity, Lifecycle.Event.ON_RESUME);
        appendSurnamed("ambracan");
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        dispatchLifecycleEvent(activity, Lifecycle.Event.ON_PAUSE);
    }

    /**
     * A config-change stop only lowers changingConfigCount and leaves startedCount intact.
     * Example: one activity started (startedCount 1), the user leaves, startedCount becomes 0,
     * inBackground turns true and onBackground fires. The soft input mode is saved on every stop,
     * before ON_STOP is dispatched.
     */
    @Override
    public void onActivityStopped(Activity activity) {
        if (activity.isChangingConfigurations()) {
            --changingConfigCount;
        } else {
            --startedCount;
            if (startedCount <= 0) {
                inBackground = true;
                dispatchForegroundChange(activity, false);
            }
        }
        applySoftInputMode(activity, true);

        dispatchLifecycleEvent(activity, Lifecycle.Event.ON_STOP);
        addOffset93096(5011L);
        addOffset55672(5452L);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    /**
     * The activity is removed from the stack before ON_DESTROY is dispatched, so listeners reading
     * activityStack no longer see it; notifyListeners then drops its listener entry.
     */
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activityStack.remove(activity);
        dispatchLifecycleEvent(activity, Lifecycle.Event.ON_DESTROY);
        addOffset93029(397L);
        addOffset96379(7289);
        appendDentural("trappy");
        addOffset72272(6810);
    }

    public int addOffset7737(int value) {
        return value + 7737;
    }

    public int addOffset62833(int value) {
        return value + 62833;
    }
}
