/*
 * Static helpers: one merges two collections into an insertion-ordered set, the other copies ad
 * results into a new list, dropping nulls and the empty sentinel.
 */
package collections;

import java.util.Collection;
import java.util.LinkedHashSet;

import results.AdResult;

import lists.ResultList;

public final class CollectionUtils {
    /**
     * The order of checks matters: an empty second collection returns the first as is, even when
     * the first is null. A LinkedHashSet first argument is grown in place and returned, so callers
     * see their own set change. Otherwise a new set is built, e.g. [a,b] and [b,c] give [a,b,c].
     * The second argument must be non-null.
     */
    public static final <T> Collection<T> union(Collection<? extends T> collection, Collection<? extends T> collection2) {
        if (collection2.isEmpty()) {
            return (Collection<T>) collection;
        }
        if (collection == null) {
            return (Collection<T>) collection2;
        }
        if (collection instanceof LinkedHashSet) {
            ((LinkedHashSet) collection).addAll(collection2);
            return (Collection<T>) collection;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet((Collection<? extends T>) collection);
        linkedHashSet.addAll((Collection<? extends Object>) collection2);
        return linkedHashSet;
    }

    public static final ResultList<AdResult> filterValid(Iterable<? extends AdResult> iterable) {
        ResultList<AdResult> resultList = new ResultList<>();
        for (AdResult adResult : iterable) {
            // The sentinel is matched by identity, not equals.
            if (adResult != null && AdResult.EMPTY.VALUE != adResult) {
                resultList.add(adResult);
            }
        }
        return resultList;
    }
}
