package app.model2;

/**
 * One reported entry: an event (key and value) or an ad report (token, kind, placement, network,
 * extra, format, heading, revenue, ad unit id and format summary). Gson-serialized into
 * SessionConfig.
 */
public class ReportEntry {
    private String key;
    private String value;
    private String token;
    private String ordinal;
    private String edition;
    private String measure;
    private String extra;
    private String format;
    private String heading;
    private String timestamp;
    private String remark;
    private String description;
    private String summary;

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setOrdinal(String ordinal) {
        this.ordinal = ordinal;
    }

    public String getEdition() {
        return edition;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
