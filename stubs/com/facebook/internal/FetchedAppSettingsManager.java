// Stand-in for the Facebook core SDK: FetchedAppSettingsManager. No settings server stands behind
// it, so no app id has fetched settings and the query answers null.
package com.facebook.internal;

public class FetchedAppSettingsManager {
    public static FetchedAppSettings queryAppSettings(String applicationId, boolean forceRequery) {
        return null;
    }
}
