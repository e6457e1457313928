package app.model2;

/**
 * Body of a plain event report: the device info (settings), the protocol version and the event's
 * serial (headline), name (note) and value (detail). Gson-serialized.
 */
public class ConfigUpdate {
    private Object settings;
    private String version;
    private String headline;
    private String note;
    private String detail;

    public void setSettings(Object settings) {
        this.settings = settings;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
