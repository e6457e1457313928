package app.ad2;

import ad.callback2.AdErrorCallback;

/**
 * Marker interface extending the generic ad error callback.
 */
public interface AdTrackingListener extends AdErrorCallback {}
