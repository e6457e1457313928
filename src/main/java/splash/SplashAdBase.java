package splash;

/**
 * Bound of the splash loaders: the adapters (galroza.ACRONYCH) that those loaders hand back.
 */
public interface SplashAdBase {
}
