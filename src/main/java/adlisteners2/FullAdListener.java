/*
 * Show-callback listener that adds separate click and close notifications.
 */
package adlisteners2;

import ad.callback2.AdShowCallback;

public interface FullAdListener extends AdShowCallback {
    void onAdClick();

    void onAdClose();
}
