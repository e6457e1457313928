/*
 * Mutable holder for a title, body, url, enabled flag and rating. The string getters return an
 * empty string in place of null, so callers need no null checks; rating has no getter and may be
 * null.
 */
package ads.model;

public class AdMeta {
    public boolean enabled;
    public String title;
    public String body;
    public String url;
    public Double rating;

    public AdMeta(boolean enabled, String title, String body, String url, Double rating) {
        this.enabled = enabled;
        this.title = title;
        this.body = body;
        this.url = url;
        this.rating = rating;
    }

    public String getBody() {
        return body == null ? "" : body;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }
}
