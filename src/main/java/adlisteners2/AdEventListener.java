/*
 * Marker interface that adds no methods to the inherited error callback.
 */
package adlisteners2;

import ad.callback2.AdErrorCallback;

public interface AdEventListener extends AdErrorCallback {}
