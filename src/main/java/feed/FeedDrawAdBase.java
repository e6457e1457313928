package feed;

/**
 * Bound of the feed-draw loaders: the adapters (galroza.ACRONYCH) that those loaders hand back.
 */
public interface FeedDrawAdBase {
}
