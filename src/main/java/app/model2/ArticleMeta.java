package app.model2;

/**
 * Extra report data of an ad unit list or of one ad: what the server sends with the units (format,
 * heading, edition, measure, extra) and what the network reports when the ad shows (placement ids,
 * firm id, currency, eCPM precision). Sent with every ad report.
 */
public class ArticleMeta {
    private String category;
    private String format;
    private String heading;
    private String edition;
    private String measure;
    private String extra;
    private String networkPlacementId;
    private String networkFirmId;
    private String topOnPlacementId;
    private String currency;
    private String ecpmPrecision;

    public void setCategory(String category) {
        this.category = category;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getEdition() {
        return edition;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public String getMeasure() {
        return measure;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public void setNetworkPlacementId(String networkPlacementId) {
        this.networkPlacementId = networkPlacementId;
    }

    public String getNetworkFirmId() {
        return networkFirmId;
    }

    public void setNetworkFirmId(String networkFirmId) {
        this.networkFirmId = networkFirmId;
    }

    public String getTopOnPlacementId() {
        return topOnPlacementId;
    }

    public void setTopOnPlacementId(String topOnPlacementId) {
        this.topOnPlacementId = topOnPlacementId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getEcpmPrecision() {
        return ecpmPrecision;
    }

    public void setEcpmPrecision(String ecpmPrecision) {
        this.ecpmPrecision = ecpmPrecision;
    }
}
