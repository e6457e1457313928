/*
 * Caches ad load results per ad type as snapshots in a lazily created LinkedHashMap, each valid
 * for five minutes from putCache. A snapshot holds two copied lists and a metadata object.
 * loadCached picks one list by mode and returns null once the snapshot has expired, without
 * removing it. The two public getters call loadCached with different modes and return a fresh
 * copy, or null when the list is missing, expired or empty. The map is not synchronized.
 */
package ads.cache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ads.model2.AdLoadResponse.LoadedAd;

import app.model2.ArticleMeta;

import app.model3.Message2;
import app.model3.Snapshot;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Ad loading result cache
 */
public final class ResultCache {
    public static final ResultCache INSTANCE = new ResultCache();
    public static final Lazy cacheMap$delegate = LazyKt.lazy(CacheMapFactory.INSTANCE);

    public final List<LoadedAd> getCachedItems(String cacheKey) {
        List<LoadedAd> result = null;

        if (cacheKey.length() != 0) {
            List<LoadedAd> cached = loadCached(cacheKey, Message2.Active.INSTANCE.getType());
            // The condition reduces to cached being non-null and non-empty; the copy lets callers
            // change the list without altering the snapshot.
            if ((cached == null || !(cached.isEmpty() ^ true)) == false && cached != null) {
                List list = (List) new ArrayList();
                list.addAll(cached);
                result = list;
            }
        }
        return result;
    }

    public final List<LoadedAd> getCachedItemsByType(String adType) {
        List<LoadedAd> result = null;

        if (adType.length() != 0) {
            List<LoadedAd> cached = loadCached(adType, Message2.Idle.INSTANCE.getType());
            if ((cached == null || !(cached.isEmpty() ^ true)) == false && cached != null) {
                List list = (List) new ArrayList();
                list.addAll(cached);
                result = list;
            }
        }
        return result;
    }

    public final List<LoadedAd> loadCached(String adType, int mode) {
        List<LoadedAd> result = null;
        Snapshot snapshot = getCacheMap().get(adType);
        if (snapshot != null) {
            long currentTime = java.lang.System.currentTimeMillis();
            if (currentTime > snapshot.getExpiresAt()) {
                return null;
            }
            // Only the Idle type selects the parts list; every other mode value, including Active
            // from getCachedItems, gets the extras.
            if (mode == Message2.Idle.INSTANCE.getType()) {
                result = snapshot.getParts();
            } else {
                result = snapshot.getExtras();
            }
        }
        return result;
    }

    public final void putCache(String adType, List<LoadedAd> normalAds, List<LoadedAd> priorityAds, ArticleMeta metadata) {
        long timestamp = java.lang.System.currentTimeMillis();
        // entries stay valid for five minutes
        long expiresAt = timestamp + 5 * 60 * 1000L;

        List normalCopy = (List) new ArrayList();
        List priorityCopy = (List) new ArrayList();
        normalCopy.clear();
        priorityCopy.clear();

        // Both lists are copied so later changes to the caller's lists do not reach the snapshot;
        // a null priority list becomes empty, while a null normal list throws.
        normalCopy.addAll(normalAds);
        if (priorityAds != null) {
            priorityCopy.addAll(priorityAds);
        }

        Snapshot snapshot = new Snapshot(adType, timestamp, expiresAt, normalCopy, priorityCopy, metadata);
        getCacheMap().put(adType, snapshot);
    }

    public final ArticleMeta getCacheInfo(String adType) {
        ArticleMeta result;
        Snapshot snapshot = getCacheMap().get(adType);
        if (snapshot != null) {
            result = snapshot.getPolicy();
        } else {
            result = new ArticleMeta();
        }
        return result;
    }

    public final Map<String, Snapshot> getCacheMap() {
        return (Map) cacheMap$delegate.getValue();
    }
}
