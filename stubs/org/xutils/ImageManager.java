// Stand-in for xUtils3's org.xutils.ImageManager: loads an image URL over java.net on a
// background thread, decodes it (scaled to the options' size when given) and sets it on the view.
package org.xutils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import org.xutils.image.ImageOptions;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageManager {

    private final ExecutorService executor = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "xutils-image");
        t.setDaemon(true);
        return t;
    });

    public void bind(ImageView view, String url) {
        bind(view, url, null);
    }

    public void bind(ImageView view, String url, ImageOptions options) {
        if (view == null || url == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bitmap != null && options != null && options.getWidth() > 0 && options.getHeight() > 0) {
                bitmap = Bitmap.createScaledBitmap(bitmap, options.getWidth(), options.getHeight(), true);
            }
            final Bitmap result = bitmap;
            if (result == null) {
                return;
            }
            main.post(() -> {
                view.setImageBitmap(result);
                if (options != null && options.isFadeIn()) {
                    AlphaAnimation fade = new AlphaAnimation(0f, 1f);
                    fade.setDuration(300);
                    view.startAnimation(fade);
                }
            });
        });
    }
}
