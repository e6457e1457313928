package records;

/**
 * Where the last ad of a request key went (AdCacheStore's request map): whether it is a bid ad
 * (enabled), its format (tag), cache key (name), label (hint), bid score (weight) and whether it is
 * clickable (visible).
 */
public final class StatusRecord {
    private final boolean enabled;
    private final String tag;
    private final String name;
    private final String hint;
    private final double weight;
    private final boolean visible;

    public StatusRecord(boolean enabled, String tag, String name, String hint, double weight, boolean visible) {
        this.enabled = enabled;
        this.tag = tag;
        this.name = name;
        this.hint = hint;
        this.weight = weight;
        this.visible = visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getTag() {
        return tag;
    }

    public String getName() {
        return name;
    }

    public String getHint() {
        return hint;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isVisible() {
        return visible;
    }
}
