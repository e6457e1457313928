/*
 * Reads installed-package data from the PackageManager of AppContext.getApp() and wraps it as
 * AppInfo. getUserApps walks every installed package and builds each entry with
 * buildAppInfoWithIcon. It keeps non-system apps unless their package name contains a blacklisted
 * fragment, and keeps system apps only when their name exactly matches the whitelist. The
 * single-package helpers look up an icon, an AppInfo or the enabled flag, or start the launch
 * intent; the lookups turn an unknown package into null or false.
 */
package app.toolkit;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.store.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

final public class AppListUtils {

    /**
     * Blank names and unknown packages give null; the icon is loaded from the package's
     * ApplicationInfo.
     */
    @Nullable
    public static Drawable getAppIcon(String packageName) {
        Drawable icon = null;
        if (CoreUtils.isBlank(packageName)) {
            return null;
        }

        try {
            PackageManager pkgManager = AppContext.getApp().getPackageManager();
            PackageInfo packageInfo = pkgManager.getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                icon = packageInfo.applicationInfo.loadIcon(pkgManager);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }

        return icon;
    }

    /**
     * Unlike getAppIcon there is no blank check: the name goes straight to getPackageInfo, and
     * NameNotFoundException gives null. buildAppInfo does not catch icon-loading exceptions,
     * unlike buildAppInfoWithIcon.
     */
    @Nullable
    public static AppInfo getAppInfo(String packageName) {
        try {
            PackageManager pkgManager = AppContext.getApp().getPackageManager();
            if (pkgManager == null) {
                return null;
            }
            return buildAppInfo(pkgManager, pkgManager.getPackageInfo(packageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reports ApplicationInfo.enabled; blank or unknown packages count as disabled.
     */
    public static boolean isAppEnabled(String packageName) {
        if (CoreUtils.isBlank(packageName)) {
            return false;
        }

        PackageManager pm = AppContext.getApp().getPackageManager();
        try {
            return pm.getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts the intent from CoreUtils.getLaunchAppIntent through the application object; blank
     * names do nothing.
     */
    public static void launchApp(String packageName) {
        if (CoreUtils.isBlank(packageName)) {
            return;
        }

        AppContext.getApp().startActivity(CoreUtils.getLaunchAppIntent(packageName));
    }

    /**
     * Always returns a list, empty if there is no PackageManager. Example: a non-system package
     * whose name contains "clock" is dropped, a system com.android.dialer is kept via the
     * whitelist, and a system package that merely starts with a whitelisted name is not.
     * com.android.settings is on both lists, so it shows only when it is a system app.
     */
    public static @NonNull
    List<AppInfo> getUserApps() {

        List<AppInfo> allUserApps = new ArrayList<>();

        // 包名包含这些词的非系统应用
        // 将被禁止显示
        List<String> systemBlackList = new ArrayList<>();
        systemBlackList.add("com.google.android.gsf");
        systemBlackList.add("com.google.android.gsf.login");
        systemBlackList.add("com.android.systemui");
        systemBlackList.add("com.google.android.packageinstaller");
        systemBlackList.add("com.android.settings");
        systemBlackList.add("com.google.android.gms");
        systemBlackList.add("com.estmob.android");
        systemBlackList.add("input");
        systemBlackList.add("time");
        systemBlackList.add("clock");
        systemBlackList.add("provider");
        systemBlackList.add("system");
        systemBlackList.add("launcher");
        systemBlackList.add("package");
        // Adds whatever DeviceInfo.getPackageName() returns, and by the contains match any package
        // name that includes it is hidden too.
        systemBlackList.add(DeviceInfo.getPackageName());

        // 某些情况下用户的系统应用可以显示出来
        // 只显示列表中的应用
        List<String> userAppWhiteList = new ArrayList<>();
        // System apps are matched here by exact package name only.
        userAppWhiteList.add("com.google.android.gm");
        userAppWhiteList.add("com.samsung.android.messaging");
        userAppWhiteList.add("com.android.settings");
        userAppWhiteList.add("com.google.android.youtube");
        userAppWhiteList.add("com.google.android.apps.maps");
        userAppWhiteList.add("com.sec.android.gallery3d");
        userAppWhiteList.add("com.android.vending");
        userAppWhiteList.add("com.android.server.telecom");
        userAppWhiteList.add("com.android.contacts");
        userAppWhiteList.add("com.android.dialer");
        userAppWhiteList.add("com.android.gallery3d");
        userAppWhiteList.add("com.android.mms");

        PackageManager pkgManager = AppContext.getApp().getPackageManager();
        if (pkgManager == null) {
            return allUserApps;
        }

        // Flags 0 asks for basic package data only; every returned PackageInfo is turned into an
        // AppInfo with label and icon before any filtering.
        List<PackageInfo> packages = pkgManager.getInstalledPackages(0);
        for (PackageInfo info : packages) {
            AppInfo newInfo = buildAppInfoWithIcon(pkgManager, info);
            if (newInfo == null) {
                continue;
            }
            // 筛选出用户应用 || 系统中允许被用户展示的应用
            if (!newInfo.isSystem()) {
                boolean inBlackList = false;
                for (int i = 0; i < systemBlackList.size(); i++) {
                    // Matching uses contains, so each entry, whether a full package name or a
                    // fragment, hides every package whose name includes it.
                    if (newInfo.getPackageName().contains(systemBlackList.get(i)) ||
                            newInfo.getPackageName().equals(systemBlackList.get(i))) {
                        inBlackList = true;
                    }
                }
                if (!inBlackList) {
                    allUserApps.add(newInfo);
                }
            } else {
                boolean inWhiteList = false;
                for (int i = 0; i < userAppWhiteList.size(); i++) {
                    if (newInfo.getPackageName().equals(userAppWhiteList.get(i))) {
                        inWhiteList = true;
                    }
                }
                if (inWhiteList) {
                    allUserApps.add(newInfo);
                }
            }
        }
        return allUserApps;
    }

    /**
     * Returns null for a null PackageInfo, and a stub with empty name and dir, null icon and
     * isSystem false when applicationInfo is missing. Otherwise label, icon and sourceDir come
     * from ApplicationInfo, and isSystem is set when the bit with value 1 is in flags.
     */
    public static AppInfo buildAppInfo(PackageManager pm, PackageInfo packageInfo) {
        if (packageInfo == null) {
            return null;
        }

        String verName = packageInfo.versionName;
        int verCode = packageInfo.versionCode;
        String packageName = packageInfo.packageName;
        ApplicationInfo appInfo = packageInfo.applicationInfo;
        if (appInfo == null) {
            return new AppInfo(packageName, "", null, "", verName, verCode, false);
        }

        String appName = appInfo.loadLabel(pm).toString();
        Drawable icon = appInfo.loadIcon(pm);
        String appDir = appInfo.sourceDir;
        boolean isSystem = (appInfo.flags & 1) != 0;
        return new AppInfo(packageName, appName, icon, appDir, verName, verCode, isSystem);
    }

    /**
     * Like buildAppInfo, but an icon load failure is logged and leaves the icon null, and
     * persistent apps also count as system. A stopped user app is not counted as system.
     */
    public static AppInfo buildAppInfoWithIcon(PackageManager pkgManager, PackageInfo packageInfo) {
        if (packageInfo == null) {
            return null;
        }

        String verName = packageInfo.versionName;
        int verCode = packageInfo.versionCode;
        String packageName = packageInfo.packageName;
        ApplicationInfo appInfo = packageInfo.applicationInfo;
        if (appInfo == null) {
            return new AppInfo(packageName, "", null, "", verName, verCode, false);
        }
        // The label is loaded outside the try, so only icon failures are caught and leave icon
        // null.
        String appName = appInfo.loadLabel(pkgManager).toString();
        Drawable icon = null;
        try {
            icon = appInfo.loadIcon(pkgManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String appDir = appInfo.sourceDir;
        // A newly installed or force-stopped user app is still a user app, so FLAG_STOPPED
        // does not decide isSystem.
        boolean isSystem = (appInfo.flags & ApplicationInfo.FLAG_PERSISTENT) != 0 ||
                           (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        return new AppInfo(packageName, appName, icon, appDir, verName, verCode, isSystem);
    }
}
