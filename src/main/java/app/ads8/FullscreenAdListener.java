package app.ads8;

/**
 * Load result of a full-screen request made through AdSdkInitializer: the cache key of the loaded
 * ad, or an error.
 */
public interface FullscreenAdListener extends AdEventListener {
}
