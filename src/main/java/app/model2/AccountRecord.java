package app.model2;

/**
 * Device and account information sent with ad requests and reports; DeviceInfo.createDeviceInfo
 * builds it, and the account answers of the server extend it.
 */
public class AccountRecord {
    private String androidId;
    private String packageName;
    private String versionName;
    private String versionCode;
    private String language;
    private String carrier;
    private boolean rooted;
    private int sdkInt;
    private String brand;
    private String model;
    private String installTime;

    public void setDevice(String androidId, String packageName, String versionName, String versionCode,
                          String language, String carrier, boolean rooted, int sdkInt, String brand,
                          String model, String installTime) {
        this.androidId = androidId;
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.language = language;
        this.carrier = carrier;
        this.rooted = rooted;
        this.sdkInt = sdkInt;
        this.brand = brand;
        this.model = model;
        this.installTime = installTime;
    }
}
