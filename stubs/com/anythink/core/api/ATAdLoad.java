// Stand-in for AnyThink/TopOn: one placement's load state shared by the ad classes (loading, the
// loaded ad's info, the source listener) and the order of a load's callbacks. Not a class of the
// real SDK.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class ATAdLoad {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final String placementId;
    public ATAdSourceStatusListener sourceListener;
    private boolean loading;
    private ATAdInfo ready;

    public ATAdLoad(String placementId) {
        this.placementId = placementId;
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public ATAdStatusInfo status() {
        return new ATAdStatusInfo(loading, ready);
    }

    public boolean isReady() {
        return ready != null;
    }

    /** Takes the ready ad for a show; null when none is ready. */
    public ATAdInfo take() {
        ATAdInfo info = ready;
        ready = null;
        return info;
    }

    public ATAdInfo peek() {
        return ready;
    }

    public void clear() {
        ready = null;
        loading = false;
    }

    /** Loads on the main thread: source attempt and fill, then loaded; or the errors on an empty placement. */
    public void load(Runnable loaded, java.util.function.Consumer<AdError> failed) {
        loading = true;
        post(() -> {
            loading = false;
            ATAdInfo info = new ATAdInfo(placementId);
            ATAdSourceStatusListener s = sourceListener;
            if (s != null) {
                s.onAdSourceAttempt(info);
            }
            if (TextUtils.isEmpty(placementId)) {
                AdError error = new AdError("2002", "placement id is empty");
                if (s != null) {
                    s.onAdSourceLoadFail(info, error);
                }
                failed.accept(error);
                return;
            }
            ready = info;
            if (s != null) {
                s.onAdSourceLoadFilled(info);
            }
            loaded.run();
        });
    }
}
