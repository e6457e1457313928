/*
 * Gson target for a mediation reply: a status code and a list of AdInfo units. AdInfo binds the
 * same JSON keys with the same defaults as AdLoadResponse.LoadedAd, and its equals and hashCode
 * use the same eight values. It has no setters and no fields for a loaded ad, revenue, tracker,
 * adapter or shown state. Only label, priority, position and extras are public and writable from
 * outside.
 */
package ads.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import app.model2.ArticleMeta;

public class MediationResponse {
    @SerializedName("ojtul")
    private List<AdInfo> units;
    @SerializedName("flhytw")
    private Integer status;

    /**
     * Null when the key is absent.
     */
    public List<AdInfo> getUnits() {
        return units;
    }

    /**
     * Boxed, so an absent status comes back as null, not 0; unboxing it into an int without a
     * check throws.
     */
    public Integer getStatus() {
        return status;
    }

    public static class AdInfo {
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
        private AdConfig config;
        @SerializedName("pa")
        private boolean active;
        @SerializedName("hlgdxa")
        private boolean loaded = false;
        @SerializedName("teqza")
        private int retryCount = 0;

        public ArticleMeta extras;
        public String label;
        /**
         * Both are -1 until assigned; no setter exists, so other code must write these public
         * fields directly.
         */
        public int priority = -1, position = -1;

        public String getLabel(){
            return label;
        }

        /**
         * Returns 0.0 when absent, so getDisplayName yields "0.0" for a unit with neither name nor
         * score.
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

        public AdConfig getConfig() {
            return config;
        }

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
         * Returns "-1" when absent, and equals compares that value.
         */
        public String getAdUnitId() {
            return adUnitId != null ? adUnitId : "-1";
        }

        public String getNetwork() {
            return network != null ? network : "";
        }

        /**
         * Null or 0 becomes 1740; any other value, e.g. 3000, is returned unchanged.
         */
        public Long getTimeout() {
            return (timeout == null || timeout == 0L) ?  1740L : timeout;
        }

        public int getPosition() { return position; }

        public int getRetryCount() {
            return retryCount;
        }

        public int getPriority() {
            return priority;
        }

        public String getFormat() {
            return format != null ? format : "";
        }

        /**
         * Returns a new ArticleMeta on each call when extras is null; it is never stored back.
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

        public boolean isActive() {
            return active;
        }

        public boolean isClickable() {
            return clickable;
        }

        public boolean isLoaded() {
            return loaded;
        }

        public boolean isVisible() {
            return visible;
        }

        public boolean isEnabled() {
            return enabled;
        }

        /**
         * Matches through getters, so null and default values compare equal, e.g. a null currency
         * equals "". Label, priority, position, extras, loaded and retryCount play no part.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AdInfo)) return false;
            AdInfo adUnit = (AdInfo) o;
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
         * Uses the same eight values as equals, so equal units hash alike; writing the public
         * fields cannot change the hash.
         */
        @Override
        public int hashCode() {
            return Objects.hash(getAdUnitId(), getNetwork(), getFormat(), getPlacement(), getCurrency(), getCountryCode(), getScore(), isActive());
        }
    }
}
