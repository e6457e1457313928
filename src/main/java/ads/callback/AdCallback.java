package ads.callback;

import ad.callback.AdLoadListener;

/**
 * Base ad callback interface
 */
public interface AdCallback extends AdLoadListener {
}
