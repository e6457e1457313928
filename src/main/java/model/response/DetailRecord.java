package model.response;

/**
 * Attribution upload (AttributionHelper): the Adjust attribution and the source that started it.
 */
public class DetailRecord {
    public String source;
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String clickLabel;
    public String adid;
    public String costType;
    public double costAmount;
    public String costCurrency;
    public String fbInstallReferrer;
}
