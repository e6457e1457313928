package app.ads;

import android.os.Handler;

import app.impression.AdError2;
import app.impression.DownloadError;
import app.impression.Impression;

/**
 * What one shown impression tells its ad unit manager: shown, failed, dismissed, rewarded,
 * clicked. State changes run as the session's tasks on its executor; the publisher's listener
 * hears the rest on the main thread.
 */
public class ImpressionCallback implements app.impression.ImpressionCallback {
    public final AdSession session;
    public final AdListPayload adUnit;
    public final Handler handler;

    public ImpressionCallback(AdSession session, AdListPayload adUnit, Handler handler) {
        this.session = session;
        this.adUnit = adUnit;
        this.handler = handler;
    }

    private void runTask(AppRequestEvent event, Impression impression, AdError2.AssetErrorType error) {
        session.scheduler.execute(session.new ImpressionTask(event, adUnit.location, adUnit, impression, error));
    }

    @Override
    public void onImpressionReady(Impression impression) {
        // The impression is prepared; it is shown through the UI manager.
    }

    @Override
    public void onShow(Impression impression) {
        runTask(AppRequestEvent.IMPRESSION_SHOWN_FULLY, impression, null);
    }

    @Override
    public void onImpressionAttached(Impression impression) {
        // The impression has closed; the ad unit was finished when it was shown.
    }

    @Override
    public void onShowFailed(Impression impression, AdError2.AssetErrorType error) {
        runTask(AppRequestEvent.IMPRESSION_ERROR, impression, error);
    }

    @Override
    public void onDismiss(final String impressionId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                session.onRetry(impressionId);
            }
        });
    }

    @Override
    public void onReward(final String impressionId, final int reward) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                session.onAdProgress(impressionId, reward);
            }
        });
    }

    @Override
    public void onClickSuccess(final String impressionId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                session.onRetryDelay(impressionId);
            }
        });
    }

    @Override
    public void onClickFailed(final String impressionId, final String url, DownloadError.ErrorType error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                session.notifyLoadProgress(impressionId, url, AdError2.AssetErrorType.INTERNAL);
            }
        });
    }
}
