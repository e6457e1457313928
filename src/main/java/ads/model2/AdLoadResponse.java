/*
 * Gson target for an ad load reply: a list of LoadedAd units plus an optional ArticleMeta block.
 * Each LoadedAd mixes fields bound to short JSON keys with public fields that have no key, for
 * state such as the MaxAd, revenue, tracker and adapter; these are writable through setters or
 * directly. Most getters turn absent values into defaults. Equality rests on eight keyed fields
 * only.
 */
package ads.model2;

import com.applovin.mediation.MaxAd;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import app.model2.ValueHolder;
import app.model2.TreeNode;
import app.model2.ArticleMeta;

public class AdLoadResponse {
    @SerializedName("ujen")
    private List<LoadedAd> units;
    @SerializedName("ha")
    private ArticleMeta config;

    /**
     * Returns the parsed list as is: null when the key was absent, and the same list object, so
     * caller changes show in this response.
     */
    public List<LoadedAd> getUnits() {
        return units;
    }

    /**
     * A missing block yields a new empty ArticleMeta on each call; it is not stored, so writes to
     * it are lost and two calls return different objects.
     */
    public ArticleMeta getConfig() {
        return config != null ? config : new ArticleMeta();
    }

    /**
     * One ad unit with its parsed fields plus runtime state; getAdConfig, getLabel, getMaxAd,
     * getTracker and getAdapter may return null.
     */
    public static class LoadedAd {
        @SerializedName("xe")
        private String adUnitId;
        @SerializedName("bvkhl")
        private String network;
        @SerializedName("ktcwxb")
        private String bidToken;
        @SerializedName("vjfyeq")
        private String displayName;
        @SerializedName("qllp")
        private String placement;
        @SerializedName("wezw")
        private String format;
        @SerializedName("ilrwm")
        private String countryCode;
        @SerializedName("affmn")
         private String region;
        @SerializedName("toed")
        private String currency;

        @SerializedName("tm")
        private Double score;
        @SerializedName("rxq")
        private Long timeout;
        @SerializedName("uwtnsr")
        private String creativeType;
        @SerializedName("yweupd")
        private boolean visible;

        @SerializedName("lcw")
        private boolean clickable;

        @SerializedName("gugpux")
        private boolean enabled;
        @SerializedName("gbnwss")
        private String subtitle;
        @SerializedName("eijrid")
        private AdConfig adConfig;
        @SerializedName("pa")
        private boolean active;
        /**
         * These initial values remain when the keys are absent, since Gson builds the object
         * through its no-argument constructor before filling fields.
         */
        @SerializedName("hlgdxa")
        private boolean loaded = false;
        @SerializedName("teqza")
        private int retryCount = 0;

        public ArticleMeta extras;
        public String label;
        /**
         * Both start at -1, which getPriority and getPosition return until something assigns them.
         */
        public int priority = -1, position = -1;
        /** Set when the unit was grouped from a resumed (preload) list. */
        public boolean flag;

        public MaxAd maxAd;
        public double revenue;
        public ValueHolder tracker;
        public TreeNode adapter;
        /**
         * One AtomicBoolean that setShown writes into rather than replaces, so threads sharing
         * this unit read the latest shown state without extra locking.
         */
        public AtomicBoolean shown = new AtomicBoolean(false);

        public String getLabel(){
            return label;
        }


        /**
         * An absent score reads as 0.0; the ternary unboxes score only when it is non-null, so no
         * NullPointerException occurs.
         */
        public Double getScore() {
            return score != null ? score : 0;
        }

        public String getCurrency() {
            return currency != null ? currency : "";
        }

        public String getCountryCode() {
            return countryCode != null ? countryCode : "";
        }

        public AdConfig getAdConfig() {
            return adConfig;
        }

        /**
         * Falls back to the score's text: with no name and score 2.5 this returns "2.5", with
         * neither it returns "0.0".
         */
        public String getDisplayName() {
            return displayName != null ? displayName : getScore().toString();
        }

        public String getPlacement() {
            return placement != null ? placement : "";
        }

        public String getBidToken() {
            return bidToken != null ? bidToken : "";
        }

        public  String getCreativeType() {
            return creativeType != null ? creativeType : "";
        }

        /**
         * An absent id reads as "-1" rather than empty, and equals and hashCode see that value, so
         * two units without ids match on this field.
         */
        public String getAdUnitId() {
            return adUnitId != null ? adUnitId : "-1";
        }

        public MaxAd getMaxAd() {
            return maxAd;
        }

        public ValueHolder getTracker() {
            return tracker;
        }

        public String getNetwork() {
            return network != null ? network : "";
        }

        public double getRevenue() {
            return revenue;
        }

        /**
         * Null and zero both map to 1740; any other value, negative ones included, passes through,
         * e.g. 500 stays 500.
         */
        public Long getTimeout() {
            return (timeout == null || timeout == 0L) ?  1740L : timeout;
        }

        public int getRetryCount() {
            return retryCount;
        }

        public int getPriority() {
            return priority;
        }

        public int getPosition() {
            return position;
        }

        public String getFormat() {
            return format != null ? format : "";
        }

        public boolean isLoaded() {
            return loaded;
        }

        /**
         * Same rule as getConfig: a new, unsaved ArticleMeta when extras is null.
         */
        public ArticleMeta getExtras() {
            return extras != null ? extras : new ArticleMeta();
        }

        public String getSubtitle() {
            return subtitle != null ? subtitle : "";
        }

        public String getRegion() {
            return region != null ? region : "";
        }

        public TreeNode getAdapter() {
            return adapter;
        }

        public boolean isShown() {
            return shown.get();
        }

        public boolean isClickable() {
            return clickable;
        }

        public boolean isVisible() {
            return visible;
        }

        public boolean isActive() {
            return active;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setTracker(ValueHolder tracker) {
            this.tracker = tracker;
        }

        public void setPlacement(String placement) {
            this.placement = placement;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setLoaded(boolean loaded) {
            this.loaded = loaded;
        }

        public void setClickable(boolean clickable) {
            this.clickable = clickable;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setBidToken(String bidToken) {
            this.bidToken = bidToken;
        }

        public void setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public void setScore(Double score) {
            this.score = score;
        }

        public void setShown(boolean shown) {
            this.shown.set(shown);
        }

        public void setMaxAd(MaxAd maxAd) {
            this.maxAd = maxAd;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setNetwork(String network) {
            this.network = network;
        }

        public void setRevenue(double revenue) {
            this.revenue = revenue;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public void setTimeout(Long timeout) {
            this.timeout = timeout;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setExtras(ArticleMeta extras) {
            this.extras = extras;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public void setAdapter(TreeNode adapter) {
            this.adapter = adapter;
        }

        public void setRetryCount(int retryCount) {
            this.retryCount = retryCount;
        }

        /**
         * Compares active plus seven fields through their getters, so absent and defaulted values
         * match: a unit with no currency equals one whose currency is "". Score uses
         * Double.equals, so 0.0 and -0.0 differ. Runtime fields such as label, revenue, shown,
         * loaded and retryCount are ignored.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LoadedAd)) return false;
            LoadedAd adUnit = (LoadedAd) o;
            return isActive() == adUnit.isActive() &&
                    Objects.equals(getAdUnitId(), adUnit.getAdUnitId()) &&
                    Objects.equals(getNetwork(), adUnit.getNetwork()) &&
                    Objects.equals(getFormat(), adUnit.getFormat()) &&
                    Objects.equals(getCurrency(), adUnit.getCurrency()) &&
                    Objects.equals(getCountryCode(), adUnit.getCountryCode()) &&
                    Objects.equals(getPlacement(), adUnit.getPlacement()) &&
                    Objects.equals(getScore(), adUnit.getScore());
        }

        /**
         * Hashes the same eight values that equals compares, so equal units hash alike. Changing
         * any of them through a setter while the unit is a hash set member or map key leaves it
         * unfindable.
         */
        @Override
        public int hashCode() {
            return Objects.hash(getAdUnitId(), getNetwork(), getFormat(), getPlacement(), getCurrency(), getCountryCode(), getScore(), isActive());
        }
    }
}
