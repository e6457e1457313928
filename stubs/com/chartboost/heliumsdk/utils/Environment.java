// Stand-in for the Chartboost Helium SDK: Environment, the device and app values of a bid request,
// read from Android (through HeliumSdk's context; absent values are null).
package com.chartboost.heliumsdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

import com.chartboost.heliumsdk.HeliumSdk;

import java.util.Locale;
import java.util.TimeZone;

public class Environment {
    private static final long START = SystemClock.elapsedRealtime();

    private static DisplayMetrics metrics() {
        Context c = HeliumSdk.getContext();
        return c == null ? null : c.getResources().getDisplayMetrics();
    }

    private static TelephonyManager telephony() {
        Context c = HeliumSdk.getContext();
        return c == null ? null : (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static Integer getDisplayWidth() {
        DisplayMetrics m = metrics();
        return m == null ? null : m.widthPixels;
    }

    public static Integer getDisplayHeight() {
        DisplayMetrics m = metrics();
        return m == null ? null : m.heightPixels;
    }

    public static Float getPxRatio() {
        DisplayMetrics m = metrics();
        return m == null ? null : m.density;
    }

    public static String getAppBundle() {
        Context c = HeliumSdk.getContext();
        return c == null ? null : c.getPackageName();
    }

    public static String getAppVersionName() {
        Context c = HeliumSdk.getContext();
        try {
            PackageInfo info = c == null ? null : c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
            return info == null ? null : info.versionName;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getAppSetId() {
        return null;
    }

    public static Integer getAppSetIdScope() {
        return null;
    }

    public static long getSessionTimeSeconds() {
        return (SystemClock.elapsedRealtime() - START) / 1000;
    }

    public static String getOS() {
        return "Android";
    }

    public static String getOSV() {
        return Build.VERSION.RELEASE;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /** OpenRTB device type: 5 tablet (smallest width 600 dp or more), else 4 phone. */
    public static Integer getDeviceType() {
        Context c = HeliumSdk.getContext();
        if (c == null) {
            return null;
        }
        return c.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? 5 : 4;
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getCarrierName() {
        TelephonyManager t = telephony();
        return t == null ? null : t.getNetworkOperatorName();
    }

    public static String getMccmnc() {
        TelephonyManager t = telephony();
        String op = t == null ? null : t.getNetworkOperator();
        return op == null || op.length() < 4 ? null : op.substring(0, 3) + "-" + op.substring(3);
    }

    /** OpenRTB connection type: 2 wifi, 3 cellular, 1 other, 0 unknown. */
    public static int getConnectionType() {
        Context c = HeliumSdk.getContext();
        try {
            ConnectivityManager cm = c == null ? null : (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return 0;
            }
            switch (info.getType()) {
                case ConnectivityManager.TYPE_WIFI: return 2;
                case ConnectivityManager.TYPE_MOBILE: return 3;
                default: return 1;
            }
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Minutes from UTC, e.g. 120 for UTC+2. */
    public static int getUtcOffsetTime() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
    }

    public static String getUserAgent() {
        Context c = HeliumSdk.getContext();
        try {
            return c == null ? System.getProperty("http.agent") : WebSettings.getDefaultUserAgent(c);
        } catch (RuntimeException e) {
            return System.getProperty("http.agent");
        }
    }
}
