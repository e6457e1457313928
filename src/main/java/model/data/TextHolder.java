package model.data;

/** Two texts read together: primary and secondary. */
public class TextHolder {
    private final String primary;
    private final String secondary;

    public TextHolder(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public String getPrimary() {
        return primary;
    }

    public String getSecondary() {
        return secondary;
    }
}
