/*
 * Initializer for AdCacheStore's reward map delegate: invoke creates a new, empty
 * ConcurrentHashMap, and the lazy delegate runs it once, on first access.
 */
package ads.cache;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import records.ExtendedRecord;

public final class RewardMapFactory extends Lambda<ConcurrentHashMap<String, ExtendedRecord>>
        implements Function0<ConcurrentHashMap<String, ExtendedRecord>> {
    public static final RewardMapFactory INSTANCE = new RewardMapFactory();

    public RewardMapFactory() {
        super(0);
    }

    @Override
    public final ConcurrentHashMap<String, ExtendedRecord> invoke() {
        return new ConcurrentHashMap<>();
    }
}
