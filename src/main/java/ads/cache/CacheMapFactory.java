/*
 * Initializer for ResultCache's lazy snapshot map; each invoke returns a new, empty LinkedHashMap,
 * which keeps insertion order but has no synchronization of its own.
 */
package ads.cache;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.model3.Snapshot;

public final class CacheMapFactory extends Lambda<Map<String, Snapshot>> implements Function0<Map<String, Snapshot>> {
    public static final CacheMapFactory INSTANCE = new CacheMapFactory();

    public CacheMapFactory() {
        super(0);
    }

    @Override
    public final Map<String, Snapshot> invoke() {
        return new LinkedHashMap<>();
    }
}
