/*
 * An ad view whose show, click and close events go to the listener kept in the ad data, rather
 * than one passed in. It also picks the layout that the base class inflates.
 */
package eltabex;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import ads.model2.AdEventHolder;

import onm.ece.R;

@SuppressLint("ViewConstructor")
@Keep
public class DataListenerWebApiAdView extends WebApiAdView {

    @Override
    public void notifyClose() {
        // The listener is fetched from the ad data on every event, not cached. When it is null,
        // the event does nothing.
        if (mWAAdData.getListener() != null) {
            mWAAdData.getListener().onAdClose();
        }
    }

    @Override
    public void notifyShow() {
        if (mWAAdData.getListener() != null) {
            mWAAdData.getListener().onAdShow();
        }
    }

    @Override
    public void notifyClick() {
        if (mWAAdData.getListener() != null) {
            mWAAdData.getListener().onAdClick();
        }
    }

    public DataListenerWebApiAdView(@NonNull Context context, @NonNull AdEventHolder data) {
        super(context, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.swimmer;
    }
}
