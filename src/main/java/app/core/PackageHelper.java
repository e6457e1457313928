/*
 * Looks up app labels and icons through the current Application's PackageManager, either for
 * installed packages by name or for APK files by path. The single-item lookups return null on
 * empty input or on any exception, including a null argument. getInstalledApps and
 * getRandomPackageNames are coroutine-style functions that do their blocking work on the caller's
 * thread. They resume their SafeContinuation before returning, so the list comes back directly
 * rather than a suspension marker. Both of them use isSystemApp as a filter, and only
 * getInstalledApps applies the excluded-package list.
 */
package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.menu2.IconPair;

import app.items.DrawableItem;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Result;

import kotlin.text.StringsKt;

public final class PackageHelper {
    public static final PackageHelper INSTANCE = new PackageHelper();

    public final List<String> getExcludedPackages() {
        // Built anew on each call. getInstalledApps matches these entries by substring, so short
        // entries such as "clock" or "input" exclude any package whose name merely contains them,
        // for example "com.android.deskclock".
        return CollectionsKt.listOf(new String[]{ApplicationHolder.provider.currentApplication().getPackageName(), "com.google.android.gsf", "com.google.android.gsf.login", "com.android.systemui", "com.google.android.packageinstaller", "com.android.settings", "com.google.android.gms", "com.example.network.tools.cleaner", "input", "time", "clock", "provider", "system", "launcher", "package"});
    }

    public final IconPair getAppNameAndIconByPackage(String str) {
        try {
            if (str.length() == 0) {
                return null;
            }
            PackageManager packageManager = ApplicationHolder.provider.currentApplication().getPackageManager();
            if (packageManager == null) {
                return null;
            }
            PackageInfo packageInfo = packageManager.getPackageInfo(str, 0);
            if (packageInfo == null) {
                return null;
            }
            // A package that is not installed makes getPackageInfo throw; the catch below turns
            // that into null.
            return new IconPair(String.valueOf(packageInfo.applicationInfo.loadLabel(packageManager)), packageInfo.applicationInfo.loadIcon(packageManager));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final IconPair getApkNameAndIcon(String str) {
        try {
            if (str.length() == 0) {
                return null;
            }
            PackageManager packageManager = ApplicationHolder.provider.currentApplication().getPackageManager();
            if (packageManager == null) {
                return null;
            }
            // Parses the APK file at the given path without installing it, and yields null when
            // the file cannot be read as a package.
            PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(str, 0);
            if (packageArchiveInfo == null) {
                return null;
            }
            ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
            Drawable icon = applicationInfo.loadIcon(packageManager);
            return new IconPair(String.valueOf(applicationInfo.loadLabel(packageManager)), icon);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final Drawable getAppIcon(String str) {
        try {
            if (str.length() == 0) {
                return null;
            }
            PackageManager packageManager = ApplicationHolder.provider.currentApplication().getPackageManager();
            if (packageManager == null) {
                return null;
            }
            PackageInfo packageInfo = packageManager.getPackageInfo(str, 0);
            if (packageInfo == null) {
                return null;
            }
            return packageInfo.applicationInfo.loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final Drawable getApkIcon(String filePath) {
        try {
            if (filePath.length() == 0) {
                return null;
            }
            PackageManager packageManager = ApplicationHolder.provider.currentApplication().getPackageManager();
            if (packageManager == null) {
                return null;
            }
            PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(filePath, 0);
            if (packageArchiveInfo == null) {
                return null;
            }
            return packageArchiveInfo.applicationInfo.loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final Object getInstalledApps(Continuation<? super List<DrawableItem>> continuation) {
        // Wrapping the intercepted continuation lets the method resume it inline and then hand
        // back the value through getOrThrow.
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        try {
            PackageManager packageManager = ApplicationHolder.provider.currentApplication().getPackageManager();
            List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
            // Shuffling reorders the list the PackageManager returned, so the output order differs
            // from call to call.
            Collections.shuffle(installedPackages);
            if (installedPackages.isEmpty()) {
                Result.Companion companion = Result.Companion;
                Object constructor_impl = new ArrayList();
                safeContinuation.resumeWith(constructor_impl);
            } else {
                ArrayList arrayList = new ArrayList();
                for (PackageInfo packageInfo : installedPackages) {
                    // Icon and label are loaded for every package, including ones dropped by the
                    // filters below, so the loop cost grows with the total number of packages.
                    Drawable loadIcon = packageInfo.applicationInfo.loadIcon(packageManager);
                    String obj = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                    boolean isSystemApp = isSystemApp(packageInfo.packageName);
                    // Concatenating with "" turns a null field into the text "null" instead of
                    // storing null in the item.
                    String str = "" + packageInfo.packageName;
                    String str2 = "" + obj;
                    String str3 = "" + packageInfo.applicationInfo.sourceDir;
                    DrawableItem drawableItem = new DrawableItem(
                            -1L, 
                            str, 
                            str2, 
                            str3, 
                            loadIcon, 
                            0L, 
                            false);
                    // System apps are dropped before the exclusion check runs.
                    if (!isSystemApp) {
                        boolean excluded = false;
                        Iterator<String> it2 = getExcludedPackages().iterator();
                        while (it2.hasNext()) {
                            String next = it2.next();
                            // The contains test already covers exact equality. The loop keeps
                            // scanning after a match, but the flag stays true once set.
                            if (StringsKt.contains(packageInfo.packageName, next, false) || Intrinsics.areEqual(next, packageInfo.packageName)) {
                                excluded = true;
                            }
                        }
                        if (!excluded) {
                            arrayList.add(drawableItem);
                        }
                    }
                }
                Result.Companion companion2 = Result.Companion;
                Object constructor_impl2 = arrayList;
                safeContinuation.resumeWith(constructor_impl2);
            }
        } catch (Throwable th) {
            // Any failure, including one partway through the loop, discards the packages collected
            // so far and resumes with an empty list.
            th.printStackTrace();
            identityInt(2138);
            Result.Companion companion3 = Result.Companion;
            Object constructor_impl3 = new ArrayList();
            safeContinuation.resumeWith(constructor_impl3);
        }
        // The continuation was resumed above, so getOrThrow returns the list itself and the
        // suspension branch is not taken.
        Object result = safeContinuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    public final Object getRandomPackageNames(int limit, Continuation<? super List<String>> continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        // Declared outside the try, so an exception returns whatever names were collected before
        // it was thrown.
        List<String> arrayList = new ArrayList<>();
        try {
            PackageManager packageManager = ApplicationHolder.provider.currentApplication().getPackageManager();
            List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
            if (!installedPackages.isEmpty()) {
                Collections.shuffle(installedPackages);
                List<PackageInfo> arrayList2 = new ArrayList<>();
                for (PackageInfo next : installedPackages) {
                    if (!isSystemApp(next.packageName)) {
                        arrayList2.add(next);
                    }
                }
                // A limit of zero or less leaves count at the full size, so every non-system
                // package is taken.
                int count = arrayList2.size();
                // a positive limit caps the number of packages taken
                if (limit > 0) {
                    count = arrayList2.size() <= limit ? arrayList2.size() : limit;
                }
                int i2 = 0;
                while (i2 < count) {
                    // The app's own package is skipped but still uses up one of the counted slots.
                    // With 30 non-system packages, a limit of 10, and its own package among the
                    // first 10, only 9 names come back.
                    if (!Intrinsics.areEqual(ApplicationHolder.provider.currentApplication().getPackageName(), arrayList2.get(i2).packageName)) {
                        arrayList.add(arrayList2.get(i2).packageName);
                        i2++;
                    } else {
                        i2++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Result.Companion companion = Result.Companion;
        Object constructor_impl = arrayList;
        safeContinuation.resumeWith(constructor_impl);
        Object result = safeContinuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    public final boolean isSystemApp(String str) {
        try {
            // Flag bit 1 is ApplicationInfo.FLAG_SYSTEM. An unknown package throws, so it is
            // reported as not a system app and passes the filters in the methods above.
            return (ApplicationHolder.provider.currentApplication().getPackageManager().getApplicationInfo(str, 0).flags & 1) != 0;
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }

    public final boolean isPackageEnabled(String str) {
        try {
            // The enabled field of the installed ApplicationInfo is returned; a lookup failure for
            // any reason yields false.
            return ApplicationHolder.provider.currentApplication().getPackageManager().getApplicationInfo(str, 0).enabled;
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }

    /**
     * Returns its argument unchanged, and the caller above discards the value.
     */
    public final int identityInt(int value) { return value; }
}
