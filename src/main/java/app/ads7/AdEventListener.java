/*
 * Marker subtype of the ad load listener that declares no methods.
 */
package app.ads7;

import ad.callback.AdLoadListener;

public interface AdEventListener extends AdLoadListener {

}
