/*
 * Supplies the initializer for AdCacheStore's ad map delegate: each invoke builds a new, empty
 * ConcurrentHashMap, and the lazy delegate calls it once.
 */
package ads.cache;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import records.ItemRecord;

public final class AdMapFactory extends Lambda<ConcurrentHashMap<String, ItemRecord>>
        implements Function0<ConcurrentHashMap<String, ItemRecord>> {
    public static final AdMapFactory INSTANCE = new AdMapFactory();

    public AdMapFactory() {
        super(0);
    }

    @Override
    public final ConcurrentHashMap<String, ItemRecord> invoke() {
        return new ConcurrentHashMap<>();
    }
}
