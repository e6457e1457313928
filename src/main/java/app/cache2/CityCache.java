package app.cache2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import ads.model2.AdLoadResponse;

/**
 * Ad units remembered by label while the app runs: the full-screen video controller stores the
 * first unit of each group here, and requests that name that label reuse it.
 */
public final class CityCache {
    public static final CityCache instance = new CityCache();

    private final ConcurrentHashMap<String, AdLoadResponse.LoadedAd> responses = new ConcurrentHashMap<>();

    public void putResponse(String label, AdLoadResponse.LoadedAd item) {
        if (label != null && item != null) {
            responses.put(label, item);
        }
    }

    public AdLoadResponse.LoadedAd getResponse(String label) {
        return label == null ? null : responses.get(label);
    }

    /**
     * The units a request for key asks for by its content: the unit stored under the content, else
     * the one stored under the key; null when neither is stored.
     */
    public static List<AdLoadResponse.LoadedAd> getGroup(String key, String content) {
        AdLoadResponse.LoadedAd item = instance.getResponse(content);
        if (item == null) {
            item = instance.getResponse(key);
        }
        if (item == null) {
            return null;
        }
        List<AdLoadResponse.LoadedAd> group = new ArrayList<>();
        group.add(item);
        return group;
    }
}
