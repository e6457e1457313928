/*
 * Holds the process Application in a static field that all callers share. The provider's
 * currentApplication returns that field, first filling it when empty by reflectively calling
 * ActivityThread.currentApplication, so later calls reuse the stored value.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Application;

import java.lang.reflect.Method;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApplicationHolder {
    /**
     * Written by both setApplication methods and read through getApplication; null until it is set
     * or filled by the provider.
     */
    public static Application application;
    public static final ApplicationProvider provider = new ApplicationProvider(null);

    public static final class ApplicationProvider {
        public ApplicationProvider() {
        }

        public ApplicationProvider(DefaultConstructorMarker marker) {
            this();
        }

        // Falls back to ActivityThread.currentApplication() when no application was set.
        @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
        public final Application currentApplication() {
            if (ApplicationHolder.getApplication() == null) {
                try {
                    Class<?> cls = Class.forName("android.app.ActivityThread");
                    Method declaredMethod = cls.getDeclaredMethod("currentApplication");
                    Object invoke = declaredMethod.invoke(null);
                    // Any failure is printed and swallowed, leaving the field null, and that null
                    // is what gets returned.
                    ApplicationHolder.setApplication((Application) invoke);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
            return ApplicationHolder.getApplication();
        }

        public final void setApplication(Application application) {
            ApplicationHolder.setApplication(application);
        }
    }

    public static final Application getApplication() {
        return application;
    }

    public static final void setApplication(Application application2) {
        application = application2;
    }
}
