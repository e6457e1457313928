/*
 * Lets an object carry a CacheKey that can be set and read back.
 */
package imagecache;

public interface MemCacheable {
    CacheKey getMemCacheKey();

    void setMemCacheKey(CacheKey cacheKey);
}
