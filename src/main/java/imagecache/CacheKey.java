/*
 * Immutable cache key pairing a string key with xUtils ImageOptions, so the same string under
 * different options gives distinct keys.
 */
package imagecache;

import org.xutils.image.ImageOptions;

public final class CacheKey {
    public final String key;
    public final ImageOptions options;

    /**
     * Both arguments must be non-null, since equals, hashCode and toString dereference them.
     */
    public CacheKey(final String key, final ImageOptions options) {
        this.key = key;
        this.options = options;
    }

    @Override
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final CacheKey cacheKey = (CacheKey) o;

        // Two keys match only when both the string and the options are equal, which matches what
        // hashCode combines.
        if (!key.equals(cacheKey.key)) {
            return false;
        }
        return options.equals(cacheKey.options);

    }

    @Override
    public int hashCode() {
        int result = key.hashCode();
        // Combines the two field hashes with the usual 31 multiplier.
        result = 31 * result + options.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return key + options.toString();
    }
}
