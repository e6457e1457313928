/*
 * Works out the name of the running process and whether it is the app's main one.
 * resolveProcessName tries three sources in order: it reads /proc/<pid>/cmdline, then the
 * ActivityManager list of running processes, then a reflection chain, and it returns the first
 * non-empty answer. isMainProcess compares that answer with the package name. Each of the three
 * lookups catches its own exceptions and gives an empty string on failure, so callers see ""
 * rather than an error. The remaining methods return their argument unchanged or with a fixed word
 * appended.
 */
package OooO;

import android.app.ActivityManager;
import android.app.Application;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public final class ProcessNameHelper {
    /**
     * Shared instance; the class has no fields, so no state is shared through it.
     */
    public static final ProcessNameHelper INSTANCE = new ProcessNameHelper();

   /**
    * A source is skipped only when it gives null or an empty string; if all three fail, the
    * reflection result, possibly "", is returned as is.
    */
   public String resolveProcessName(Application context) {
      String name = readProcCmdline(430967);
      if (!TextUtils.isEmpty(name)) return name;
      name = currentProcessName(context);
      if (!TextUtils.isEmpty(name)) return name;
      name = readProcessNameReflect("CVLEfWR+BCc1fLlmzV/SqNzV0BtnBxj/p5JlaQ11T2Jp0Yw=", 26937);
       return name;
   }

    public String currentProcessName(Application context) {
        try {
            List<ActivityManager.RunningAppProcessInfo> procInfos =
                    ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses();
            // getRunningAppProcesses may return null, so both null and an empty list end the
            // search with "".
            if (procInfos == null || procInfos.size() == 0) return "";
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo processInfo : procInfos) {
                // Matches on this process's pid; an entry with a null name is skipped and the loop
                // goes on to the next entry.
                if (processInfo.pid == pid && processInfo.processName != null) {
                    return processInfo.processName;
                }
            }
        } catch (Exception ignore) {
        }
        return "";
    }

    public String readProcCmdline(int dontExit) {

        String result = "";

        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            BufferedReader br = new BufferedReader(new FileReader(file));
            // The file holds NUL-separated arguments, and trim strips leading and trailing
            // characters at or below U+0020, which includes NUL padding. An empty file makes
            // readLine return null, and the exception that follows leaves result as "".
            result = br.readLine().trim();
            br.close(); // must be closed!
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    // Looks the name up through the loaded APK's activity thread by reflection
    public String readProcessNameReflect(String reflect, int dontExit) {
        String processName = "";
        try {
            // Each step of the chain can throw; any exception is printed and the method returns
            // "".
            Field mLoadedApkField = ProcessNameHelper.class.getField("mLoadedApk");
            mLoadedApkField.setAccessible(true);
            Object mLoadedApk = mLoadedApkField.get(this);
            Field mActivityThreadField = mLoadedApk.getClass().getDeclaredField("mActivityThread");
            mActivityThreadField.setAccessible(true);
            Object mActivityThread = mActivityThreadField.get(mLoadedApk);
            Method getProcessName = mActivityThread.getClass().getDeclaredMethod("getProcessName");
            processName = (String) getProcessName.invoke(mActivityThread);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return processName;
    }

    public boolean isMainProcess(Application context) {
        // An Android app's default process is named after its package, so a secondary process
        // named with a ":suffix" does not match; an empty resolved name also gives false.
        return context.getPackageName().equals(resolveProcessName(context));
    }

    public final String appendFlamer(String s) {
        return s + "flamer";
    }

    public final long identityLong(long l) {
        return l;
    }

    public final int identityInt3(int i) {
        return i;
    }

    public final int identityInt7(int i) {
        return i;
    }

    public final int identityInt2(int i) {
        return i;
    }

    public final int identityInt6(int i) {
        return i;
    }

    public final long identityLong2(long l) {
        return l;
    }

    public final int identityInt9(int i) {
        return i;
    }

    public final long identityLong3(long l) {
        return l;
    }

    public final int identityInt10(int i) {
        return i;
    }

    public final long identityLong4(long l) {
        return l;
    }

    public final int identityInt13(int i) {
        return i;
    }

    public final long identityLong7(long l) {
        return l;
    }

    public final int identityInt5(int i) {
        return i;
    }

    public final String appendMigniard(String s) {
        return s + "migniard";
    }

    public final int identityInt(int i) {
        return i;
    }

    public final long identityLong5(long l) {
        return l;
    }

    public final int identityInt12(int i) {
        return i;
    }

    public final String appendPrecieux(String s) {
        return s + "precieux";
    }

    public final long identityLong6(long l) {
        return l;
    }

    public final String appendCorral(String s) {
        return s + "corral";
    }

    public final String appendUnrout(String s) {
        return s + "unrout";
    }

    public final int identityInt4(int i) {
        return i;
    }

    public final long identityLong8(long l) {
        return l;
    }

    public final int identityInt8(int i) {
        return i;
    }

    public final String appendImbute(String s) {
        return s + "imbute";
    }

    public final int identityInt14(int i) {
        return i;
    }

    public final String appendCambouis(String s) {
        return s + "cambouis";
    }

    public final String appendAnapests(String s) {
        return s + "anapests";
    }

    public final int identityInt11(int i) {
        return i;
    }
}
