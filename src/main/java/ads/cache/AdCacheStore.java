/*
 * Keeps loaded ads, rewarded ads and request status records in three process-wide
 * ConcurrentHashMaps, each built on first access through a Kotlin lazy delegate. Caching an ad or
 * reward stamps it with the load time and an expiry derived from the response timeout. It also
 * writes a request entry keyed by the response label. Validity checks and pops discard an entry
 * once the current time passes its stamp. Most methods ignore an empty key, and a null key fails
 * on the length call.
 */
package ads.cache;

import galroza.ACRONYCH;

import java.util.concurrent.ConcurrentHashMap;

import ads.model2.AdLoadResponse.LoadedAd;

import app.util.KeyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import records.ExtendedRecord;
import records.ItemRecord;
import records.StatusRecord;

/**
 * In-memory cache for ad content objects
 */
public final class AdCacheStore {
    public static final AdCacheStore INSTANCE = new AdCacheStore();

    /**
     * LazyKt.lazy with only an initializer synchronizes the first getValue, so concurrent first
     * callers share one map.
     */
    public static final Lazy requestCache$delegate =
        LazyKt.lazy(RequestMapFactory.INSTANCE);
    public static final Lazy adCache$delegate =
        LazyKt.lazy(AdMapFactory.INSTANCE);
    public static final Lazy rewardCache$delegate =
        LazyKt.lazy(RewardMapFactory.INSTANCE);

    /**
     * An empty adKey or adType makes this a no-op; otherwise any earlier entry is replaced.
     * Exceptions are printed and swallowed, so the caller cannot tell whether the put happened.
     */
    public final void putRequest(String adKey, String adType, String adUnit,
                                 boolean isReward, double bidScore, boolean isAutoLoad) {
        if (adKey.length() != 0) {
            if (adType.length() == 0) {
                return;
            }
            try {
                StatusRecord request = new StatusRecord(isReward, adUnit, adType, adKey, bidScore, isAutoLoad);
                getRequestMap().put(adKey, request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final StatusRecord getRequest(String adKey) {
        StatusRecord result = null;
        // The test reduces to adKey.length() != 0, so an empty key returns null without a lookup;
        // the same form recurs below.
        if (!(adKey.length() != 0 ^ true)) {
            try {
                result = getRequestMap().get(adKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public final boolean cacheAd(String adKey, ACRONYCH adObject, LoadedAd loadedAd, double bidScore) {
        if (!(adKey.length() != 0 ^ true) && !(loadedAd.getFormat().length() != 0 ^ true)) {
            long currentTime = java.lang.System.currentTimeMillis();
            // The timeout is multiplied into milliseconds: a timeout of 30 with the clock at
            // 1,000,000 gives 1,030,000.
            long expiry = currentTime + loadedAd.getTimeout() * 1000L;
            ItemRecord record = new ItemRecord(currentTime, expiry, adObject, loadedAd.getFormat(),
                loadedAd.getLabel(), loadedAd.getAdUnitId(), String.valueOf(loadedAd.getScore()), bidScore);
            getAdMap().put(adKey, record);
            // Arguments shift here: the response label becomes the request key, this cache key
            // fills the adType slot and the format fills adUnit; an empty label makes putRequest
            // skip it.
            putRequest(loadedAd.getLabel(), adKey, loadedAd.getFormat(), false, 0.0, false);
            return true;
        }
        return false;
    }

    public final boolean isAdValid(String adKey) {
        boolean result = false;
        // Unlike getAd, an empty key is not filtered; an expired ad is removed as a side effect,
        // so a later getAd returns null for it.
        if (getAdMap().containsKey(adKey)) {
            ItemRecord cached = getAd(adKey);
            if (cached != null) {
                long currentTime = java.lang.System.currentTimeMillis();
                if (currentTime > cached.getStamp()) {
                    getAdMap().remove(adKey);
                } else {
                    result = true;
                }
            }
        }
        return result;
    }

    public final ItemRecord getAd(String adKey) {
        ItemRecord result = null;
        if (!(adKey.length() != 0 ^ true)) {
            result = getAdMap().get(adKey);
        }
        return result;
    }

    /**
     * The entry is removed even when expired; the caller gets null for expired or non-ACRONYCH
     * content. The cast is unchecked.
     */
    public final <AdModel extends ACRONYCH> AdModel popAd(String adKey) {
        AdModel result = null;
        if (adKey.length() > 0) {
            // Removing before the expiry test means a second pop for the same key returns null
            // even if the first one got the ad.
            ItemRecord item = getAdMap().remove(adKey);
            if (item != null) {
                long currentTime = java.lang.System.currentTimeMillis();
                if (currentTime > item.getStamp()) {
                    result = null;
                } else {
                    Object content = item.getAcronym();
                    result = content instanceof ACRONYCH ? (AdModel) content : null;
                }
            }
        }
        return result;
    }

    public final boolean putReward(String adKey, ACRONYCH rewardObject, LoadedAd loadedAd,
                                   double bidScore, String rewardInfo) {
        // Only the key is checked, so a response with an empty format is still stored, unlike in
        // cacheAd.
        if (adKey.length() == 0) {
            return false;
        }
        long currentTime = java.lang.System.currentTimeMillis();
        long expiry = currentTime + loadedAd.getTimeout() * 1000L;
        ExtendedRecord record = new ExtendedRecord(currentTime, expiry, rewardObject,
            loadedAd.getFormat(), loadedAd.getLabel(), loadedAd.getAdUnitId(),
            loadedAd.getPlacement(), bidScore, rewardInfo);
        getRewardMap().put(adKey, record);
        // The request entry is marked as a reward, carries the bid score and puts the response's
        // clickable flag in the isAutoLoad slot.
        putRequest(loadedAd.getLabel(), adKey, loadedAd.getFormat(), true, bidScore, loadedAd.isClickable());
        return true;
    }

    public final ExtendedRecord getReward(String adKey) {
        ExtendedRecord result = null;
        if (!(adKey.length() != 0 ^ true)) {
            result = getRewardMap().get(adKey);
        }
        return result;
    }

    public final boolean hasReward(String adKey) {
        return getRewardMap().containsKey(adKey);
    }

    public final <AdModel extends ACRONYCH> AdModel popReward(String adKey) {
        AdModel result = null;
        if (adKey.length() > 0) {
            // Same remove-then-check order as popAd: an expired reward is discarded and null
            // returned.
            ExtendedRecord item = getRewardMap().remove(adKey);
            if (item != null) {
                long currentTime = java.lang.System.currentTimeMillis();
                if (currentTime > item.getStamp()) {
                    result = null;
                } else {
                    Object content = item.getAcronym();
                    result = content instanceof ACRONYCH ? (AdModel) content : null;
                }
            }
        }
        return result;
    }

    public final void removeReward(String adKey) {
        if (!(adKey.length() != 0 ^ true)) {
            if (getRewardMap().containsKey(adKey)) {
                getRewardMap().remove(adKey);
            }
        }
    }

    public final boolean isRewardValid(String rawKey) {
        boolean result = false;
        KeyFactory keyFactory = KeyFactory.INSTANCE;
        // Only this reward method hashes its key through KeyFactory, so it finds entries only if
        // they were stored under the hashed form.
        String adKey = keyFactory.hashKey(rawKey);
        if (hasReward(adKey)) {
            ExtendedRecord cached = getReward(adKey);
            if (cached != null) {
                long currentTime = java.lang.System.currentTimeMillis();
                if (currentTime > cached.getStamp()) {
                    getRewardMap().remove(adKey);
                } else {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Expiry is not checked, so an expired ad not yet removed still reports its score; 0.0 means
     * an empty key or no entry.
     */
    public final double getAdPrice(String adKey) {
        double result = 0.0;
        if (adKey.length() == 0) {
            result = 0.0;
        } else {
            ItemRecord cached = getAd(adKey);
            if (cached != null) {
                result = cached.getScore();
            }
        }
        return result;
    }

    public static final ConcurrentHashMap<String, ItemRecord> getAdMap() {
        return (ConcurrentHashMap) adCache$delegate.getValue();
    }

    public static final ConcurrentHashMap<String, StatusRecord> getRequestMap() {
        return (ConcurrentHashMap) requestCache$delegate.getValue();
    }

    public static final ConcurrentHashMap<String, ExtendedRecord> getRewardMap() {
        return (ConcurrentHashMap) rewardCache$delegate.getValue();
    }
}
