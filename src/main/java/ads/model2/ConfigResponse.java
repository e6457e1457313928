/*
 * Gson target for a nested configuration reply, read top-down. Each SectionWrapper in items holds
 * a Section with a MediationList of Mediations, and each Mediation pairs a PlacementList with a
 * MediationResult. A result leads to an Ad2 and its Caption through an AdWrapper, to a
 * NetworkInfo2 through a NetworkWrapper, and also to an EntryList of LocalizedText and a UrlList.
 * String getters default absent values, while list and nested-object getters return null, so each
 * step down needs a null check.
 */
package ads.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigResponse {
    /**
     * Null when key q is absent; callers iterating it must check.
     */
    @SerializedName("q")
    private List<SectionWrapper> items;
    @SerializedName("ig")
    private String version;

    public List<SectionWrapper> getItems() {
        return items;
    }

    /**
     * getUrl defaults to empty, while getUrls may be null.
     */
    public static class UrlList {
        @SerializedName("viul")
        private String url;
        @SerializedName("imzers")
        private List<String> urls;

        public String getUrl() {
            return url != null ? url : "";
        }

        public List<String> getUrls() {
            return urls;
        }
    }

    /**
     * Only label and type have getters, both empty when absent; appId, identifier and name are
     * mapped but have no getters.
     */
    public static class NetworkInfo2 {
        @SerializedName("hrsame")
        private String type;
        @SerializedName("ai")
        private String appId;
        @SerializedName("zuitt")
        private String label;
        @SerializedName("i")
        private String identifier;

        @SerializedName("tugdgr")
        private String name;

        public String getLabel() {
            return label != null ? label : "";
        }

        public String getType() {
            return type != null ? type : "";
        }
    }

    public static class NetworkWrapper {
        @SerializedName("xbo")
        private NetworkInfo2 network;

        public NetworkInfo2 getNetwork() {
            return network;
        }
    }

    public static class EntryList {
        @SerializedName("qmtkjt")
        private List<LocalizedText> entries;

        public List<LocalizedText> getEntries() {
            return entries;
        }
    }

    /**
     * Key lc also appears in Caption as hint. Keys only need to be unique within one class, so the
     * two do not clash; subtitle has no getter.
     */
    public static class LocalizedText {
        @SerializedName("irokht")
        private String text;
        @SerializedName("sjlikh")
        private String subtitle;
        @SerializedName("lc")
        private String description;

        public String getText() {
            return text != null ? text : "";
        }

        public String getDescription() {
            return description != null ? description : "";
        }
    }

    public static class Caption {
        @SerializedName("desrfe")
        private String caption;
        @SerializedName("lc")
        private String hint;

        public String getCaption() {
            return caption != null ? caption : "";
        }

        public String getHint() {
            return hint != null ? hint : "";
        }
    }

    public static class AdWrapper {
        @SerializedName("ngvnv")
        private Ad2 ad;

        public Ad2 getAd() {
            return ad;
        }
    }

    /**
     * Only asset has a getter; the other mapped fields have none.
     */
    public static class Ad2 {
        @SerializedName("i")
        private String itemId;
        @SerializedName("ai")
        private String appName;

        @SerializedName("upsa")
        private String source;
        @SerializedName("icyoy")
        private String iconUrl;
        @SerializedName("ug")
        private Caption asset;
        @SerializedName("btrco")
        private String bannerUrl;
        @SerializedName("tsdvl")
        private String tag;
        @SerializedName("sjlikh")
        private String sizeLabel;

        public Caption getAsset() {
            return asset;
        }
    }

    public static class Placement {
        @SerializedName("xe")
        private String id;
        @SerializedName("kmkk")
        private EntryList entryList;
        @SerializedName("bxgtai")
        private String title;
        @SerializedName("wv")
        private String weight;
        @SerializedName("eeoy")
        private List<String> tags;
        @SerializedName("i")
        private String itemId;
        @SerializedName("ug")
        private Caption asset;
        @SerializedName("ai")
        private String appId;

        public String getTitle() {
            return title != null ? title : "";
        }

        public List<String> getTags() {
            return tags;
        }

        /**
         * Item and app ids default to "0" rather than empty, unlike the other string getters here.
         */
        public String getItemId() {
            return itemId != null ? itemId : "0";
        }

        public String getWeight() {
            return weight != null ? weight : "";
        }

        public EntryList getEntryList() {
            return entryList;
        }

        public Caption getAsset() {
            return asset;
        }

        public String getAppId() {
            return appId != null ? appId : "0";
        }
    }

    public static class PlacementList {
        @SerializedName("jhl")
        private List<Placement> placements;

        public List<Placement> getPlacements() {
            return placements;
        }
    }

    public static class MediationResult {
        @SerializedName("icyoy")
        private String name;
        @SerializedName("kmkk")
        private EntryList networkWrapper;
        @SerializedName("hyzs")
        private UrlList entryList;
        @SerializedName("t")
        private AdWrapper adWrapper;
        @SerializedName("da")
        private NetworkWrapper urlList;

        public String getName() {
            return name != null ? name : "";
        }

        public AdWrapper getAdWrapper() {
            return adWrapper;
        }

        public NetworkWrapper getNetworkWrapper() {
            return urlList;
        }

        public EntryList getEntryList() {
            return networkWrapper;
        }

        public UrlList getUrlList() {
            return entryList;
        }
    }

    public static class Mediation {
        @SerializedName("xe")
        private String id;
        @SerializedName("aep")
        private PlacementList placementList;
        @SerializedName("ocuh")
        private MediationResult result;

        public PlacementList getPlacementList() {
            return placementList;
        }

        public MediationResult getResult() {
            return result;
        }
    }

    public static class MediationList {
        @SerializedName("zpx")
        private List<Mediation> mediations;

        public List<Mediation> getMediations() {
            return mediations;
        }
    }
    public static class Section {
        @SerializedName("uwopb")
        private List<String> keys;
        @SerializedName("wxur")
        private MediationList mediationList;
        @SerializedName("max")
        private String maxValue;
        @SerializedName("sesr")
        private String label;

        /**
         * Returns the raw text under key max, empty when absent; no numeric parsing happens here.
         */
        public String getMaxValue() {
            return maxValue != null ? maxValue : "";
        }

        public MediationList getMediationList() {
            return mediationList;
        }

        public List<String> getKeys() {
            return keys;
        }
    }

    /**
     * Wraps one Section under an id that has no getter.
     */
    public static class SectionWrapper {
        @SerializedName("xe")
        private String id;
        @SerializedName("ngeyh")
        private Section section;

        public Section getSection() {
            return section;
        }
    }
}
