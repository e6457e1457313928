package records;

import galroza.ACRONYCH;

/**
 * A loaded ad kept in AdCacheStore's ad map: when it was cached, when it expires (stamp), the ad,
 * its format (title), label, ad unit id (subtitle), score text (footer) and the bid score.
 */
public final class ItemRecord {
    private final long created;
    private final long stamp;
    private final ACRONYCH acronym;
    private final String title;
    private final String label;
    private final String subtitle;
    private final String footer;
    private final double score;

    public ItemRecord(long created, long stamp, ACRONYCH acronym, String title, String label,
                      String subtitle, String footer, double score) {
        this.created = created;
        this.stamp = stamp;
        this.acronym = acronym;
        this.title = title;
        this.label = label;
        this.subtitle = subtitle;
        this.footer = footer;
        this.score = score;
    }

    public long getCreated() {
        return created;
    }

    public long getStamp() {
        return stamp;
    }

    public ACRONYCH getAcronym() {
        return acronym;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getFooter() {
        return footer;
    }

    public double getScore() {
        return score;
    }
}
