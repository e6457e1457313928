package app.model2;

/**
 * Holds the bid price an ad unit is loaded against.
 */
public final class ValueHolder {
    private final Number value;

    public ValueHolder(Number value) {
        this.value = value;
    }

    public Number getValue() {
        return value;
    }
}
