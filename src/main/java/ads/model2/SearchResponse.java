package ads.model2;

import java.util.List;

import app.model2.ArticleMeta;

/**
 * Answer of the ad-source search: the matching sources (id and optional score), the report data
 * for them and the total the server holds.
 */
public class SearchResponse {
    private List<SearchItem> items;
    private ArticleMeta config;
    private Integer total;

    public List<SearchItem> getItems() {
        return items;
    }

    public ArticleMeta getConfig() {
        return config;
    }

    public Integer getTotal() {
        return total;
    }

    /** One source: its ad unit id (title) and the score that overrides the stored one. */
    public static class SearchItem {
        private String title;
        private Double score;

        public String getTitle() {
            return title;
        }

        public Double getScore() {
            return score;
        }
    }
}
