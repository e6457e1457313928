package adloader;

import android.app.Activity;

import app.ad2.AdFullListener;
import app.ad2.AdStateListener;

/**
 * Encapsula uma {@link Activity} e delega eventos ao {@link AdStateListener} original,
 * encerrando a activity em caso de erro ou clique no anúncio.
 */
public final class ActivityAdListener implements AdFullListener, AdStateListener {

    public final AdStateListener delegate;
    public final Activity activity;

    public ActivityAdListener(AdStateListener delegate, Activity activity) {
        this.delegate = delegate;
        this.activity = activity;
    }


    @Override
    public void onAdError(String message) {
        delegate.onAdError(message);
        getActivity().finish();
    }

    public final Activity getActivity(){
        return activity;
    }

    @Override
    public void onAdSkip() {

    }

    @Override
    public void onAdClose() {
        delegate.onAdClose();
    }

    @Override
    public void onAdClick() {
        getActivity().finish();
    }

    @Override
    public void onAdLoaded() {
        delegate.onAdLoaded();
    }

    @Override
    public void onAdShow() {
        delegate.onAdShow();
    }
}
