package app.cache;

import OooO.TimeUtils;

import com.google.gson.annotations.SerializedName;

import app.payload.PayloadItem;

/**
 * Show state of one material of the remote item list (ItemCache). The record's width is the cap of
 * shows in the one-hour window that starts at expiry, its height the cap of shows of the day the
 * entry was made (level), its offsetX the seconds to wait after the last show (startTime). A cap
 * of 0 means no cap. Gson-persisted.
 */
public class SessionState {
    @SerializedName("a") private PayloadItem record;
    @SerializedName("b") private long startTime;
    @SerializedName("c") private int maxAttempts;
    @SerializedName("d") private long expiry;
    @SerializedName("e") private int attempts;
    @SerializedName("f") private int level;

    public boolean isValid() {
        if (record == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        if (record.getWidth() > 0 && expiry != 0 && now - expiry <= 60 * 60 * 1000 && attempts >= record.getWidth()) {
            return false;
        }
        if (record.getHeight() > 0 && !shouldRefresh() && maxAttempts >= record.getHeight()) {
            return false;
        }
        return record.getOffsetX() <= 0 || startTime == 0 || now - startTime >= record.getOffsetX() * 1000L;
    }

    // A new day starts the counts again
    public boolean shouldRefresh() {
        return level != TimeUtils.currentDateInt();
    }

    public PayloadItem getRecord() {
        return record;
    }

    public void setRecord(PayloadItem record) {
        this.record = record;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getMaxAttempts() {
        return maxAttempts;
    }

    public void setMaxAttempts(int maxAttempts) {
        this.maxAttempts = maxAttempts;
    }

    public long getExpiry() {
        return expiry;
    }

    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }

    public int getAttempts() {
        return attempts;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
