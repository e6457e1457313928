package app.model2;

/**
 * Body of an ad unit request: device info (z), stored floor price (a), ad unit key (str), content
 * ("x#target#..." or a group key), whether the cache is skipped (verified) and protocol version.
 */
public class ModelBase {
    private Object z;
    private String a;
    private String str = "";
    private String content = "";
    private boolean verified;
    private String version;

    public Object getZ() {
        return z;
    }

    public void setZ(Object z) {
        this.z = z;
    }

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean getVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setPlacementId(String placementId) {
        this.str = placementId;
    }
}
