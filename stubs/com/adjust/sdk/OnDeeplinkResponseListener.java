// Stand-in for the Adjust SDK: OnDeeplinkResponseListener.
package com.adjust.sdk;

public interface OnDeeplinkResponseListener {
    boolean launchReceivedDeeplink(android.net.Uri deeplink);
}
