package app2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.core.ApplicationHolder;

/**
 * Strings and images of the app's resources for the screens, notifications and notice activities.
 * A null context falls back to the application. Images come back as bitmaps whatever kind of
 * drawable the resource is (a drawable without its own size is drawn at 96 x 96 px).
 */
public final class ResourceHelper {

    private static Context ctx(Context context) {
        return context != null ? context : ApplicationHolder.provider.currentApplication();
    }

    public static String getString(Context context, int resId) {
        return ctx(context).getString(resId);
    }

    public static String formatString(Context context, int resId, Object... args) {
        return ctx(context).getString(resId, args);
    }

    public static String getFormattedString(Context context, int resId, Object... args) {
        return formatString(context, resId, args);
    }

    public static String getStringWithArgs(Context context, int resId, Object... args) {
        return formatString(context, resId, args);
    }

    public static Bitmap getBitmap(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(ctx(context), resId);
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 96;
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 96;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap loadBitmap(Context context, int resId) {
        return getBitmap(context, resId);
    }

    public static Bitmap getDrawable(Context context, int resId) {
        return getBitmap(context, resId);
    }

    public static Bitmap getDrawableBitmap(Context context, int resId) {
        return getBitmap(context, resId);
    }
}
