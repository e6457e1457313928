package galroza;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import ads.model.AdItem;
import admodel.AdModelBase;
import feed.FeedDrawAdBase;
import splash.SplashAdBase;

/**
 * Common base of the network adapters: the alliance request of BaseAllianceAd under the names the
 * adapters and the bidding loaders use.
 */
public abstract class ACRONYCH extends BaseAllianceAd implements AdModelBase, SplashAdBase, FeedDrawAdBase {

    /** The request timed out. */
    public abstract void unallied();

    /** Another bid won; the item carries the winning price. */
    public abstract void ruts(AdItem adItem);

    /** This bid won at the given price. */
    public abstract void congests(double price);

    /** Drops the network's ad object. */
    public abstract void juncture();

    public abstract String getAdSourceType();

    @Override
    public void onAllianceTimeout() {
        unallied();
    }

    @Override
    public void onAdItemReceived(AdItem adItem) {
        ruts(adItem);
    }

    @Override
    public void setBiddingEcpmLevel(double ecpmLevel) {
        congests(ecpmLevel);
    }

    /** Ties the ad to the screen that shows it: the ad is dropped when that screen is destroyed. */
    public final void setLifecycleListener(Context context) {
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onHostDestroyed() {
        juncture();
    }
}
