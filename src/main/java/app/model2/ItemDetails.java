package app.model2;

/**
 * Parent data of an ad request, sent with each network request: channel code, owner token, hour,
 * GMT offset, status and region of the device, then the format (summary), placement (detail) and
 * currency (label) of the ad unit.
 */
public class ItemDetails {
    private String code;
    private String owner;
    private int count;
    private String kind;
    private String status;
    private String region;
    private String summary;
    private String detail;
    private String label;

    public void setCode(String code) {
        this.code = code;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
