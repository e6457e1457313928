package app.ad2;

import ads.callback.AdCallback;

/**
 * A base abstract implementation of [AdCallback] interface.
 * Can be subclassed to implement or override specific advertisement callback events.
 */
public abstract class BaseAdCallback implements AdCallback {}
