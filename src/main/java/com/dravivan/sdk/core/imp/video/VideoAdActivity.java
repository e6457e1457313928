/*
 * Shows a video ad in a web page inside this activity and passes the page's messages on to
 * reporting and to the owning ad manager. initViewAndLoad starts loading and puts a 5-second
 * timeout on mHandler. The page's js_load_success message cancels that timeout and signals the
 * show; otherwise TimeoutRunnable fails the show and finishes. onReceiveMessage dispatches the
 * page's messages to close, click, video start, completion and reward handling, and close_visible
 * toggles whether back is allowed. Manager callbacks are posted to the UI thread and only reach a
 * VideoAdImp.
 */
package com.dravivan.sdk.core.imp.video;

import com.dravivan.sdk.ad.utils.AdsUtil;
import com.dravivan.sdk.ad.utils.GpUtil;
import com.dravivan.sdk.ad.utils.error.ErrorBuilder;
import com.dravivan.sdk.core.AdActivity;
import com.dravivan.sdk.utils.HandlerUtil;
import com.dravivan.sdk.utils.crash.CrashUtil;
import com.dravivan.sdk.utils.log.DeveloperLog;

import org.json.JSONObject;

public class VideoAdActivity extends AdActivity {

    /**
     * Set only by the page's close_visible message; while it is false, onBackPressed ignores the
     * back button.
     */
    private boolean isBackEnable = false;

    /**
     * Wall-clock millis when loading began; it stays 0 if initViewAndLoad throws before setting
     * it, and videoStart then reports a duration of 0.
     */
    private long adStartTime = 0;
    /**
     * 5 * 1000 = 5000 ms for the page to send js_load_success before TimeoutRunnable fails the
     * show.
     */
    private long displayTimeoutTime = 5 * 1000;

    private TimeoutRunnable mTimeoutRunnable;

    @Override
    public void initViewAndLoad(String url) {
        try {
            super.initViewAndLoad(url);
            adStartTime = System.currentTimeMillis();
            loadAdUrl(url);
            // Kept in a field so that js_load_success and onDestroy can remove this exact instance
            // from the handler.
            mTimeoutRunnable = new TimeoutRunnable();
            mHandler.postDelayed(mTimeoutRunnable, displayTimeoutTime);
        } catch (Exception e) {
            DeveloperLog.LogE(e.getMessage());
            callbackAdShowFailedOnUIThread(ErrorBuilder.build(307, e.getMessage()));
            CrashUtil.getSingleton().saveException(e);
        }
    }

    @Override
    public String onReceiveMessage(final String messageName, JSONObject parameters) {
        if ("close".equals(messageName)) {
            // With null parameters the position falls back to "click"; parameters without a
            // position key give optString's empty string.
            String position = parameters != null ? parameters.optString("position") : "click";
            close(position);
        } else if ("close_visible".equals(messageName)) {
            // Any value other than 1, including a missing key, disables back.
            isBackEnable = parameters.optInt("visible", 0) == 1;
        } else if ("click".equals(messageName)) {
            String position = parameters.optString("position");
            String url = parameters.optString("url");
            click(position, url);
        } else if ("js_load_success".equals(messageName)) {
            // Cancelling the timeout first keeps TimeoutRunnable from failing an ad that has
            // already been reported as shown.
            mHandler.removeCallbacks(mTimeoutRunnable);
            callbackAdShowOnUIThread();
        } else if ("js_load_failed".equals(messageName)) {
            callbackAdShowFailedOnUIThread(ErrorBuilder.build(306));
            finish();
        } else if ("video_imp".equals(messageName)) {
            videoStart();
        } else if ("video_completed".equals(messageName)) {
            videoCompleted();
        } else if ("ad_rewarded".equals(messageName)) {
            callbackAdRewardedOnUIThread();
        } else if ("trumpet".equals(messageName)) {
            // -1 is reported when the page omits isMute.
            int isMute = parameters.optInt("isMute", -1);
            AdsUtil.callAdClickTrumpetReport(mPlacementId, adType, isMute);
        }
        // The bridge gets an empty string back for every message, handled or not.
        return "";
    }

    @Override
    public void onBackPressed() {
        // When back is disabled the press is dropped, so no callback or report is sent and the
        // activity stays open.
        if (isBackEnable) {
            callbackAdCloseOnUIThread();
            AdsUtil.callAdCloseReport(mPlacementId, adType, "back_btn");
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mJsBridge != null) {
            mJsBridge.reportEvent("resumeAd");
        }
    }

    @Override
    public void onPause() {
        // The pause event reaches the page before super.onPause, while onResume notifies only
        // after super.onResume.
        if (mJsBridge != null) {
            mJsBridge.reportEvent("pauseAd");
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The close callback runs on every destruction, including after finish from the timeout or
        // a load failure.
        callbackAdCloseOnUIThread();
        if (mHandler != null) {
            // Removing the pending timeout stops it from calling finish and a show-failure
            // callback on a destroyed activity.
            mHandler.removeCallbacks(mTimeoutRunnable);
            mTimeoutRunnable = null;
        }
        super.onDestroy();
    }

    private void callbackAdRewardedOnUIThread() {
        // Checked before posting to skip the UI-thread hop; checked again inside run because the
        // field may change before the runnable executes, and the instanceof test guards the cast.
        if (mAdsManager == null) {
            return;
        }
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAdsManager == null || !(mAdsManager instanceof VideoAdImp)) {
                    return;
                }
                ((VideoAdImp) mAdsManager).onAdRewarded();
            }
        });
    }

    private void callbackAdVideoCompletedOnUIThread() {
        if (mAdsManager == null) {
            return;
        }
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAdsManager == null || !(mAdsManager instanceof VideoAdImp)) {
                    return;
                }
                ((VideoAdImp) mAdsManager).onAdVideoEnded();
            }
        });
    }

    private void callbackAdVideoStartOnUIThread() {
        if (mAdsManager == null) {
            return;
        }
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAdsManager == null || !(mAdsManager instanceof VideoAdImp)) {
                    return;
                }
                ((VideoAdImp) mAdsManager).onAdVideoStarted();
            }
        });
    }

    private void click(String position, String url) {
        AdsUtil.callAdClickReport(mPlacementId, adType, position);
        // The landing URL opens in an external browser; the activity itself stays open.
        GpUtil.startWithExternalBrowser(this, url);
        callbackAdClickOnUIThread();
    }

    private void close(String position) {
        callbackAdCloseOnUIThread();
        AdsUtil.callAdCloseReport(mPlacementId, adType, position);
        finish();
    }

    private void videoCompleted() {
        AdsUtil.callAdVideoCompletedReport(mPlacementId, adType);
        callbackAdVideoCompletedOnUIThread();
    }

    private void videoStart() {
        // Time from load start to the page's video_imp message, for example 2500 ms.
        long duration = 0;
        if (adStartTime > 0) {
            duration = System.currentTimeMillis() - adStartTime;
        }
        DeveloperLog.LogD("videoStart, duration = " + duration);
        // Integer division sends whole seconds: 2500 ms is sent as 2, and anything under 1000 ms
        // as 0.
        AdsUtil.callAdVideoImplReport(mPlacementId, adType, duration / 1000);
        callbackAdVideoStartOnUIThread();
    }

    // Fails the show when the page has not reported a successful load in time
    public class TimeoutRunnable implements Runnable {
        private TimeoutRunnable() {
        }

        @Override
        public void run() {
            // Code 309 keeps the timeout apart from the 306 page-load failure and the 307 setup
            // failure.
            com.dravivan.sdk.ad.utils.error.Error error = ErrorBuilder.build(309);
            callbackAdShowFailedOnUIThread(error);
            finish();
        }
    }
}
