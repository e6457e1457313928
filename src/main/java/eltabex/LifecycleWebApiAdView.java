/*
 * An ad view that reports show, click and close to an AdCloseListener supplied by the caller, and
 * picks the layout that the base class inflates.
 */
package eltabex;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import ads.model2.AdEventHolder;

import app.ads7.AdCloseListener;

import onm.ece.R;

@SuppressLint("ViewConstructor")
@Keep
public class LifecycleWebApiAdView extends WebApiAdView {

    private AdCloseListener listener;

    public LifecycleWebApiAdView(@NonNull Context context, @NonNull AdEventHolder data, AdCloseListener listener) {
        super(context, data);
        // This is set only after super returns. The base constructor therefore must not raise
        // events; it only calls getLayoutId, and the first show fires on attach.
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
        return R.layout.rankness;
    }
}
