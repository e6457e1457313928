package model.response;

/**
 * Request body carrying one value (ConfigFetcher's app list request).
 */
public class SingleValue {
    private final String value;

    public SingleValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
