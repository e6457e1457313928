/*
 * BitmapDrawable that carries a CacheKey through the MemCacheable interface, alongside the bitmap
 * it draws.
 */
package imagecache;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class MemCacheDrawable extends BitmapDrawable implements MemCacheable {
    /**
     * Null until setMemCacheKey is called; the constructor does not set it.
     */
    public CacheKey memCacheKey;

    public MemCacheDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    @Override
    public CacheKey getMemCacheKey() {
        return memCacheKey;
    }

    @Override
    public void setMemCacheKey(CacheKey memCacheKey) {
        this.memCacheKey = memCacheKey;
    }
}
