// Stand-in for the Dravivan ad SDK: AdsUtil, the SDK's event reports. No report server stands
// behind the stand-in: each report is written to the log.
package com.dravivan.sdk.ad.utils;

import com.dravivan.sdk.utils.log.DeveloperLog;

public class AdsUtil {
    public static void reportEventWithAdapter(String placementId, int event, int adType, String adapter) {
        DeveloperLog.LogD("report " + event + " placement=" + placementId + " type=" + adType + " adapter=" + adapter);
    }

    public static void reportErrorEventWithAdapter(String placementId, int event, int adType, String adapter, String msg) {
        DeveloperLog.LogD("report " + event + " placement=" + placementId + " type=" + adType + " adapter=" + adapter
                + " msg=" + msg);
    }

    public static void callAdClickTrumpetReport(String placementId, int adType, int isMute) {
        DeveloperLog.LogD("report trumpet placement=" + placementId + " type=" + adType + " mute=" + isMute);
    }

    public static void callAdCloseReport(String placementId, int adType, String position) {
        DeveloperLog.LogD("report close placement=" + placementId + " type=" + adType + " position=" + position);
    }

    public static void callAdClickReport(String placementId, int adType, String position) {
        DeveloperLog.LogD("report click placement=" + placementId + " type=" + adType + " position=" + position);
    }

    public static void callAdVideoCompletedReport(String placementId, int adType) {
        DeveloperLog.LogD("report video completed placement=" + placementId + " type=" + adType);
    }

    public static void callAdVideoImplReport(String placementId, int adType, long seconds) {
        DeveloperLog.LogD("report video impression placement=" + placementId + " type=" + adType + " after=" + seconds);
    }
}
