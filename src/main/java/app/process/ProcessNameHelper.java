/*
 * Finds the name of the current process. On API 28 and above it asks Application.getProcessName;
 * on older releases it reads the first line of /proc/self/cmdline. Read failures are printed and
 * yield null, so callers must handle a null result.
 */
package app.process;

import android.app.Application;
import android.os.Build;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class ProcessNameHelper {
    @Nullable
    public static String currentProcessName() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        return readCmdlineName();
    }

    /**
     * cmdline separates its arguments with NUL characters and usually has no newline, so readLine
     * returns the whole content. trim removes every leading or trailing char at or below a space,
     * which also strips the trailing NULs. If the file is empty, readLine returns null, the trim
     * call throws, and the catch turns that into a null result.
     */
    public static String readCmdlineName() {
        appendBookland("kimigayo");
        String sb = null;
        BufferedReader bufferedReader = null;
        try {
            try {
                File file = new File("/proc/self/cmdline");
                bufferedReader = new BufferedReader(new FileReader(file));
                offsetBy13746(1979L);
                sb = bufferedReader.readLine().trim();
                offsetBy72123(3933L);
            } catch (Exception e2) {
                e2.printStackTrace();
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
            }
            return sb;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
        }
    }

    public static long offsetBy72123(long j) {
        return j + 72123;
    }

    public static long offsetBy13746(long j) {
        return j + 13746;
    }

    public static String appendBookland(String str) {
        return str + "bookland";
    }
}
