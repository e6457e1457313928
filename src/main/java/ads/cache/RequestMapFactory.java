/*
 * Initializer for AdCacheStore's request-status map delegate; invoke returns a new, empty
 * ConcurrentHashMap on each call, and super(0) marks it as a zero-argument function.
 */
package ads.cache;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import records.StatusRecord;

public final class RequestMapFactory extends Lambda<ConcurrentHashMap<String, StatusRecord>>
        implements Function0<ConcurrentHashMap<String, StatusRecord>> {
    public static final RequestMapFactory INSTANCE = new RequestMapFactory();

    public RequestMapFactory() {
        super(0);
    }

    @Override
    public final ConcurrentHashMap<String, StatusRecord> invoke() {
        return new ConcurrentHashMap<>();
    }
}
