package admodel;

/**
 * Bound of the banner, interstitial, full-screen video and rewarded loaders: the adapters
 * (galroza.ACRONYCH) that those loaders hand back.
 */
public interface AdModelBase {
}
