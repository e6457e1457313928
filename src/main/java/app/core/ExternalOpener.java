package app.core;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands things to other apps and system pages: files to a viewer of their kind, packages to the
 * system's uninstall and app pages. checkPermission tells whether the app may read usage stats
 * (other apps' storage).
 */
public final class ExternalOpener {

    public static final ExternalOpener instance = new ExternalOpener();

    /**
     * Usage access granted to this app in the system settings.
     */
    public boolean checkPermission(Activity activity) {
        AppOpsManager appOps = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
        int mode;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mode = appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), activity.getPackageName());
        } else {
            mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), activity.getPackageName());
        }
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public static final class SettingsOpener {

        /** The system page of this app (permissions and the like). */
        public static void openSettings(Context context) {
            openAppDetails(context, context.getPackageName());
        }

        /** The system page of an installed app. */
        public static void openApp(Context context, String packageName) {
            openAppDetails(context, packageName);
        }

        /** Asks the system to uninstall a package. */
        public static void uninstallApp(Activity activity, String packageName) {
            start(activity, new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
        }

        public static void openPhoto(Context context, String path) {
            openFile(context, path, "image/*");
        }

        public static void openVideo(Activity activity, String path) {
            openFile(activity, path, "video/*");
        }

        public static void openAudio(Activity activity, String path) {
            openFile(activity, path, "audio/*");
        }

        public static void openDocument(Activity activity, String path) {
            openFile(activity, path, "text/plain");
        }

        public static void openArchive(Activity activity, String path) {
            openFile(activity, path, "application/zip");
        }

        public static void openApk(Activity activity, String path) {
            openFile(activity, path, "application/vnd.android.package-archive");
        }

        public static void openOther(Activity activity, String path) {
            openFile(activity, path, "*/*");
        }

        private static void openAppDetails(Context context, String packageName) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            start(context, intent);
        }

        /**
         * Views the file through the app's file provider, typed by its extension where the system
         * knows it, else by the kind given.
         */
        private static void openFile(Context context, String path, String kindType) {
            File file = new File(path);
            String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, type != null ? type : kindType);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            start(context, intent);
        }

        /**
         * A device without an app for the intent opens nothing.
         */
        private static void start(Context context, Intent intent) {
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
