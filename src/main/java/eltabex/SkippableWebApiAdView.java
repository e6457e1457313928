/*
 * An ad view that forwards show, click and close to a SkippableAdListener given at construction. A
 * null listener makes each event do nothing.
 */
package eltabex;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import ads.model2.AdEventHolder;

import app.ads8.SkippableAdListener;

import onm.ece.R;

@SuppressLint("ViewConstructor")
@Keep
public class SkippableWebApiAdView extends WebApiAdView {

    private SkippableAdListener listener;

    public SkippableWebApiAdView(@NonNull Context context, @NonNull AdEventHolder data, SkippableAdListener listener) {
        super(context, data);
        this.listener = listener;
    }

    @Override
    public void notifyClose() {
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public void notifyShow() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void notifyClick() {
        if (listener != null) {
            listener.onAdClick();
        }
    }

    @Override
    public int getLayoutId() {
        // The base constructor reads this before the listener field is set, so it must not depend
        // on instance state. The base class runs the skip countdown only if this layout's skip
        // view exists and is visible at attach time.
        return R.layout.overdamn;
    }
}
