package app.config3;

import com.google.gson.annotations.SerializedName;

import app.model2.ArticleMeta;
import app.model2.ReportEntry;

/**
 * Body of an event or ad report: the session id, the device info, the report entry and the ad
 * meta. Gson-serialized; fields left null are left out.
 */
public class SessionConfig {
    @SerializedName("session") private String sessionId;
    @SerializedName("device") private Object deviceInfo;
    @SerializedName("entry") private ReportEntry entry;
    @SerializedName("meta") private ArticleMeta meta;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setEntry(ReportEntry entry) {
        this.entry = entry;
    }

    public ReportEntry getEntry() {
        return entry;
    }

    public void setDeviceInfo(Object deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public Object getDeviceInfo() {
        return deviceInfo;
    }

    public void setPrimaryListener(Object deviceInfo) {
        setDeviceInfo(deviceInfo);
    }

    public void setSecondaryListener(ReportEntry entry) {
        setEntry(entry);
    }

    public void setTertiaryListener(ArticleMeta meta) {
        this.meta = meta;
    }

    public ArticleMeta getMeta() {
        return meta;
    }
}
