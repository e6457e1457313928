package app.config2;

import api.model.Article;

/**
 * Told the outcome of a config request: whether it succeeded and the last reply held.
 */
public interface CachePolicy {
    void onResult(boolean success, Article article);
}
