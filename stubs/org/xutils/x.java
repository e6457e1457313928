// Stand-in for xUtils3 (org.xutils.x), which no registry serves: the entry point the app calls,
// with the HTTP and image parts done for real over java.net.
package org.xutils;

import android.app.Application;

public final class x {

    private static Application app;
    private static final HttpManager httpManager = new HttpManager();
    private static final ImageManager imageManager = new ImageManager();

    private x() {
    }

    public static Application app() {
        return app;
    }

    public static HttpManager http() {
        return httpManager;
    }

    public static ImageManager image() {
        return imageManager;
    }

    public static class Ext {
        private Ext() {
        }

        public static void init(Application application) {
            if (app == null) {
                app = application;
            }
        }
    }
}
