package com.chartboost.heliumsdk.domain.requests;

import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chartboost.heliumsdk.HeliumSdk;
import com.chartboost.heliumsdk.ad.HeliumBannerAd;
import com.chartboost.heliumsdk.controllers.PartnerController_New;
import com.chartboost.heliumsdk.controllers.PrivacyController;
import com.chartboost.heliumsdk.domain.AdIdentifier;
import com.chartboost.heliumsdk.domain.AdapterInfo;
import com.chartboost.heliumsdk.domain.AppConfig;
import com.chartboost.heliumsdk.domain.Keywords;
import com.chartboost.heliumsdk.domain.Partner;
import com.chartboost.heliumsdk.domain.PartnerAdapter;
import com.chartboost.heliumsdk.proxies.BasePartnerProxy;
import com.chartboost.heliumsdk.utils.Environment;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds the auction POST body from values fixed at construction. The body is only filled when
 * buildRequestBody runs, so privacy, session and SDK-wide values are read at that moment, not when
 * the request is created.
 */
public class BidRequest extends HeliumRequest {

    @NonNull
    private final Keywords heliumKeywords;
    @NonNull
    private final String placementName;
    private final int adType;
    @NonNull
    private final PrivacyController privacyController;
    @NonNull
    private final List<BasePartnerProxy> partners;
    @NonNull
    private final Map<String, PartnerAdapter> adapters;
    @NonNull
    private final Map<String, PartnerController_New.InitializationStatus> initStatuses;
    @NonNull
    private final Map<String, Map<String, String>> bidTokens;
    @NonNull
    private final String loadID;
    @NonNull
    private final Integer impressionDepth;
    @Nullable
    private final HeliumBannerAd.HeliumBannerSize size;

    /**
     * Instantiates a new bid request.
     *
     * @param heliumKeywords keywords to include in the bid request.
     * @param identifier the identifier (placement/ad type) of the ad
     * @param loadID the ID for this ad load
     * @param bannerSize the size of the banner ad being requested, or null if it isn't a banner
     * @param impressionDepth the impression depth reported in the request
     * @param callback the callback to invoke on completion of the request.
     * @param partners the partners to use for the request.
     * @param adapters the loaded PartnerAdapter classes (new).
     * @param initStatuses the initialization statuses of the PartnerAdapter classes (new).
     * @param bidTokens the bidder tokens from the PartnerAdapter classes (new).
     * @param privacyController the {@link PrivacyController}
     *                          instance to be used for this request.
     */
    public BidRequest(
            final @NonNull Keywords heliumKeywords,
            final @NonNull AdIdentifier identifier,
            final @NonNull String loadID,
            final @Nullable HeliumBannerAd.HeliumBannerSize bannerSize,
            final int impressionDepth,
            final @NonNull HeliumRequestResponseCallback callback,
            final @NonNull List<BasePartnerProxy> partners,
            final @NonNull Map<String, PartnerAdapter> adapters,
            final @NonNull Map<String, PartnerController_New.InitializationStatus> initStatuses,
            final @NonNull Map<String, Map<String, String>> bidTokens,
            final @NonNull PrivacyController privacyController) {

        // Every bid request is a POST to the RTB auctions endpoint; the JSON body comes only from
        // buildRequestBody.
        super(
                callback,
                Endpoints.URL.Rtb.AUCTIONS.getEndpoint(),
                "POST"
        );

        this.heliumKeywords = heliumKeywords;
        this.placementName = identifier.placementName;
        this.adType = identifier.adType;
        this.privacyController = privacyController;
        this.partners = partners;
        this.adapters = adapters;
        this.initStatuses = initStatuses;
        this.bidTokens = bidTokens;
        this.loadID = loadID;
        // The int is boxed here, so impressionDepth is never null despite the Integer type.
        this.impressionDepth = impressionDepth;
        this.size = bannerSize;
    }

    @Override
    public void buildRequestBody() {
        // Each request carries exactly one impression, which holds both a video and a banner
        // object.
        JSONArray imps = new JSONArray();

        // Imps
        JSONObject impression = new JSONObject();
        appendNonNullBodyPair(impression,"displaymanager", getDisplayManager());
        appendNonNullBodyPair(impression,"displaymanagerver", getDisplayManagerVer());
        appendNonNullBodyPair(impression,"instl", getInstl());
        appendNonNullBodyPair(impression,"tagid", getTagID());
        appendNonNullBodyPair(impression,"secure", getSecure());

        // Video
        JSONObject video = new JSONObject();
        appendNonNullBodyPair(video,"mimes", getMimes());
        appendNonNullBodyPair(video,"w", getW());
        appendNonNullBodyPair(video,"h", getH());
        appendNonNullBodyPair(video,"placement", getPlacement());
        appendNonNullBodyPair(video,"pos", getPos());
        appendNonNullBodyPair(video,"companiontype", getCompanionType());

        // The same placementTypeExt object is placed under both video and banner, so both report
        // the same placement type.
        JSONObject placementTypeExt = new JSONObject();
        appendNonNullBodyPair(placementTypeExt, "placementtype", getPlacementType());
        appendNonNullBodyPair(video,"ext", placementTypeExt);

        appendNonNullBodyPair(impression,"video", video);

        // Banner
        JSONObject banner = new JSONObject();
        appendNonNullBodyPair(banner,"w", getW());
        appendNonNullBodyPair(banner,"h", getH());
        appendNonNullBodyPair(banner,"pos", getPos());
        appendNonNullBodyPair(banner,"topframe", getTopFrame());
        appendNonNullBodyPair(banner,"ext", placementTypeExt);
        appendNonNullBodyPair(impression,"banner", banner);

        //Add imp to imps
        imps.put(impression);

        // App
        JSONObject app = new JSONObject();
        // appExt is filled later, in the game engine section, and only attached to app if it ends
        // up non-empty.
        JSONObject appExt = new JSONObject();
        appendNonNullBodyPair(app,"id", getID());
        appendNonNullBodyPair(app,"bundle", getAppBundle());
        appendNonNullBodyPair(app,"ver", getAppVersionName());

        // Device
        JSONObject device = new JSONObject();
        // COPPA is read once so the device and regs sections cannot disagree on it.
        Boolean coppa = privacyController.getCoppa();
        appendNonNullBodyPair(device,"ua", getUserAgent());
        appendNonNullBodyPair(device,"lmt", getLmt());
        appendNonNullBodyPair(device,"devicetype", getDeviceType());
        appendNonNullBodyPair(device,"make", getMake());
        appendNonNullBodyPair(device,"model", getModel());
        appendNonNullBodyPair(device,"os", getOS());
        appendNonNullBodyPair(device,"osv", getOSV());
        appendNonNullBodyPair(device,"h", getH());
        appendNonNullBodyPair(device,"w", getW());
        appendNonNullBodyPair(device,"pxratio", getPxRatio());
        appendNonNullBodyPair(device,"language", getLanguage());
        appendNonNullBodyPair(device,"carrier", getCarrier());
        appendNonNullBodyPair(device,"connectiontype", getConnectionType());
        // Only an explicit true drops the advertising ID; null and false both send it.
        if (coppa == null || !coppa) {
            appendNonNullBodyPair(device,"ifa", getIfa());
        }
        appendNonNullBodyPair(device,"mccmnc", getMMCMNC());

        // Geo
        JSONObject geo = new JSONObject();
        appendNonNullBodyPair(geo,"utcoffset", getUtcOffset());
        appendNonNullBodyPair(device,"geo", geo);

        // AppSet ID
        String appSetId = Environment.getAppSetId();
        // A null or empty app set ID leaves device.ext out entirely, and the scope is never sent
        // without an ID.
        if (!TextUtils.isEmpty(appSetId)) {
            JSONObject appSetIdExt = new JSONObject();
            appendNonNullBodyPair(appSetIdExt, "ifv", appSetId);
            appendNonNullBodyPair(appSetIdExt, "appsetidscope", Environment.getAppSetIdScope());
            appendNonNullBodyPair(device, "ext" , appSetIdExt);
        }

        // Regs
        JSONObject regs = new JSONObject();
        JSONObject regsExt = new JSONObject();
        // A null COPPA value is reported as 0, the same as false.
        appendNonNullBodyPair(regs,"coppa", Boolean.TRUE.equals(coppa) ? 1 : 0);

        // GDPR is read once; the value after the Unset rewrite below is also what the consent
        // check in the user section compares against.
        int gdpr = privacyController.getGdpr();
        if (gdpr == PrivacyController.PrivacySetting.Unset.getValue()) {
           // an unset GDPR setting is reported as 0
           gdpr = 0;
        }

        appendNonNullBodyPair(regsExt, "gdpr", gdpr);
        Boolean ccpaConsent = privacyController.getCcpaConsent();
        // A null CCPA consent leaves us_privacy out of regs.ext.
        if (ccpaConsent != null) {
          if (ccpaConsent) {
            appendNonNullBodyPair(regsExt, "us_privacy", "1YN-");
          } else {
            appendNonNullBodyPair(regsExt, "us_privacy", "1YY-");
          }
        }
        appendNonNullBodyPair(regs, "ext", regsExt);

        // User
        JSONObject user = new JSONObject();
        JSONObject userExt = new JSONObject();
        // The consent flag is sent only when GDPR is the True setting. A null user consent is then
        // reported as "0".
        if (gdpr == PrivacyController.PrivacySetting.True.getValue()) {
            appendNonNullBodyPair(userExt, "consent", Boolean.TRUE.equals(privacyController.getUserConsent()) ? "1" : "0");
        }
        appendNonNullBodyPair(userExt, "impdepth", impressionDepth);
        appendNonNullBodyPair(userExt, "sessionduration", Environment.getSessionTimeSeconds());
        
        // User identifier
        String userIdentifier = HeliumSdk.getUserIdentifier();
        if (!TextUtils.isEmpty(userIdentifier)) {
          appendNonNullBodyPair(userExt, "publisher_user_id", userIdentifier);
        }            

        // Keywords
        Map<String, String> keywords = heliumKeywords.get();
        // An empty keyword map leaves user.ext.keywords out.
        if (!keywords.isEmpty()) {
            JSONObject keywordsJson = new JSONObject();
            for (String key : keywords.keySet()) {
                appendNonNullBodyPair(keywordsJson, key, keywords.get(key));
            }
            appendNonNullBodyPair(userExt, "keywords", keywordsJson);
        }

        // Game Engine Info
        String gameEngineName = HeliumSdk.getGameEngineName();
        if (!TextUtils.isEmpty(gameEngineName)) {
            appendNonNullBodyPair(appExt, "game_engine_name", gameEngineName);
        }

        String gameEngineVersion = HeliumSdk.getGameEngineVersion();
        if (!TextUtils.isEmpty(gameEngineVersion)) {
            appendNonNullBodyPair(appExt, "game_engine_version", gameEngineVersion);
        }

        appendNonNullBodyPair(user, "ext", userExt);
        appendNonNullBodyPair(body,"user", user);

        // Root
        appendNonNullBodyPair(body,"test", getTest());
        appendNonNullBodyPair(body,"imp", imps);

        // This runs after the game engine fields are read, so appExt is complete here. With
        // neither value set, app has no ext key.
        if (appExt.length() != 0) {
            appendNonNullBodyPair(app, "ext", appExt);
        }

        appendNonNullBodyPair(body,"app", app);
        appendNonNullBodyPair(body,"device", device);
        appendNonNullBodyPair(body,"regs", regs);
        // The load ID is sent twice: here as load_id and again in ext as helium_sdk_request_id.
        appendNonNullBodyPair(body,"load_id", loadID);

        // create the ext metadata object
        JSONObject bidExt = new JSONObject();

        // Bidders
        final JSONObject bidders = new JSONObject();
        final JSONObject inactiveBidders = new JSONObject();
        // The flag picks which inputs build the bidder lists. The adapter branch uses adapters,
        // bidTokens and initStatuses; the other branch uses only partners.
        if (AppConfig.getUseNewPartnerController()) {
            for (Map.Entry<String, PartnerAdapter> entry : adapters.entrySet()) {

              // create the partner-specific fields
              String key = entry.getKey();
              JSONObject bidderJson = new JSONObject();

              // An adapter with no bid token map is still listed, with only version metadata.
              Map<String, String> bidderExtras = bidTokens.get(key);
              if (bidderExtras != null) {
                for (Map.Entry<String, String> extra : bidderExtras.entrySet()) {
                  appendNonNullBodyPair(bidderJson, extra.getKey(), extra.getValue());
                }
              }

              // add partner & adapter metadata

              final AdapterInfo adapterInfo = PartnerController_New.Companion.getAdapterInfo().get(key);
              // Version fields are written after the token extras, so on a shared key the version
              // value is the one written last.
              if (adapterInfo != null) {
                appendNonNullBodyPair(bidderJson, "version", adapterInfo.getPartnerVersion());
                appendNonNullBodyPair(bidderJson, "adapter_version", adapterInfo.getAdapterVersion());
              }

              // add to bidders or inactive bidders, depending on the initialization status
              if (initStatuses.containsKey(key)) {
                final PartnerController_New.InitializationStatus partnerStatus = initStatuses.get(key);

                // Only INITIALIZED adapters go into bidders; every other status, including null,
                // goes into inactive_bidders.
                if (partnerStatus == PartnerController_New.InitializationStatus.INITIALIZED) {
                  appendNonNullBodyPair(bidders, key, bidderJson);
                } else {
                  appendNonNullBodyPair(inactiveBidders, key, bidderJson);
                  // The null check is required because getInitStatusMsg switches on the enum. A
                  // null status lists the bidder with no status field.
                  if (partnerStatus != null) {
                    appendNonNullBodyPair(bidderJson, "status", getInitStatusMsg(partnerStatus));
                  }
                  if (partnerStatus == PartnerController_New.InitializationStatus.FAILED) {
                    appendNonNullBodyPair(bidderJson, "status", "blah blah blah");
                  }
                }
              }

            }
        } else {

          // Each partner is listed under its name, so two proxies with the same partner name end
          // up under one key.
          for (BasePartnerProxy basePartner: partners) {
            Partner partner = basePartner.partner;
            JSONObject bidderJson = new JSONObject();

            for (String key : partner.bidderConstants.keySet()) {
              appendNonNullBodyPair(bidderJson, key, partner.bidderConstants.get(key));
            }

            // Mutable fields are written after the constants, so on a shared key the mutable value
            // is the one written last.
            for (String key : partner.bidderMutables.keySet()) {
              appendNonNullBodyPair(bidderJson, key, partner.bidderMutables.get(key));
            }

            // add partner & adapter metadata
            appendNonNullBodyPair(bidderJson, "version", partner.version);
            appendNonNullBodyPair(bidderJson, "adapter_version", partner.adapter_version);

            // add to bidders or inactive bidders, depending on whether the partner is ready
            if (basePartner.isReady()) {
              appendNonNullBodyPair(bidders, partner.name, bidderJson);
            } else {
              appendNonNullBodyPair(inactiveBidders, partner.name, bidderJson);
              appendNonNullBodyPair(bidderJson, "status", basePartner.initializationStatus());
              // status 3: report the initialization message instead
              if (basePartner.initializationStatus == 3) {
                String initMsg = basePartner.initializationMessage;
                // A null message keeps the numeric status already written.
                if (initMsg != null) {
                  appendNonNullBodyPair(bidderJson, "status", initMsg);
                }
              }
            }
          }
        }

        appendNonNullBodyPair(bidExt, "bidders", bidders);
        appendNonNullBodyPair(bidExt, "inactive_bidders", inactiveBidders);
        appendNonNullBodyPair(bidExt, "helium_sdk_request_id", loadID);
        appendNonNullBodyPair(body, "ext", bidExt);

    }

    /**
     * Maps an initialization status to the text reported in the request.
     *
     * @param status the partner's initialization status
     * @return the status name, or "Unknown"
     */
    private String getInitStatusMsg(PartnerController_New.InitializationStatus status) {
      // Callers must not pass null, because switching on a null enum throws NullPointerException.
      // Any constant not listed here maps to "Unknown".
      switch(status) {
        case IDLE:
          return "IDLE";
        case INITIALIZING:
          return "INITIALIZING";
        case INITIALIZED:
          return "INITIALIZED";
        case FAILED:
          return "FAILED";
      }
      return "Unknown";
    }

    /**
     * Width for the banner size, else the display width. For example, STANDARD gives 320 and
     * LEADERBOARD gives 728. A null size, or a size not listed, falls back to the display width.
     */
    private Object getW () {
        if (size != null) {
            switch (size) {
                case STANDARD:
                    return 320;
                case MEDIUM:
                    return 300;
                case LEADERBOARD:
                    return 728;
                default:
                    break;
            }
        }
        return Environment.getDisplayWidth();
    }

    /**
     * Getter for [app]->[id].
     *
     * @return the Helium app ID
     */
    private Object getID () {
        return HeliumSdk.getAppId();
    }

    private Object getAppVersionName() {
        return Environment.getAppVersionName();
    }

    /**
     * Getter for [device]->[os].
     *
     * @return the device operating system
     */
    private Object getOS () {
        return Environment.getOS();
    }

    private Object getAppBundle() {
        return Environment.getAppBundle();
    }

    /**
     * Getter for [device]->[devicetype].
     * The general type of device.
     */
    private Object getDeviceType () {
        return Environment.getDeviceType();
    }

    /**
     * Getter for the h fields of [device], [imp]->[video] and [imp]->[banner].
     *
     * @return the banner height for a banner size, else the display height
     */
    private Object getH () {
        // Heights pair with getW. STANDARD gives 320x50, MEDIUM 300x250 and LEADERBOARD 728x90.
        if (size != null) {
            switch (size) {
                case STANDARD:
                    return 50;
                case MEDIUM:
                    return 250;
                case LEADERBOARD:
                    return 90;
                default:
                    break;
            }
        }
        return Environment.getDisplayHeight();
    }

    /**
     * Getter for [device]->[make].
     * The device manufacturer.
     */
    private Object getMake () {
        return Environment.getManufacturer();
    }

    /**
     * Getter for [device]->[model].
     */
    private Object getModel () {
        return Environment.getModel();
    }

    /**
     * Getter for [device]->[osv].
     */
    private Object getOSV () {
        return Environment.getOSV();
    }

    /**
     * Getter for [device]->[pxratio].
     */
    private Object getPxRatio () {
        return Environment.getPxRatio();
    }

    /**
     * Getter for [device]->[language].
     */
    private Object getLanguage () {
        return Environment.getLanguage();
    }

    /**
     * Getter for [device]->[carrier].
     */
    private Object getCarrier () {
        return Environment.getCarrierName();
    }

    /**
     * Getter for [device]->[connectiontype].
     */
    private Object getConnectionType () {
        return Environment.getConnectionType();
    }

    /**
     * Getter for [device]->[mccmnc].
     */
    private Object getMMCMNC () {
        return Environment.getMccmnc();
    }

    /**
     * Getter for [device]->[geo]->[utcoffset].
     */
    private Object getUtcOffset () {
        return Environment.getUtcOffsetTime();
    }

    /**
     * Getter for [imp]->[displaymanager].
     *
     * @return String
     */
    private Object getDisplayManager () {
        return "Helium";
    }

    /**
     * Getter for [imp]->[displaymanagerver].
     *
     * @return String
     */
    private Object getDisplayManagerVer () {
        return HeliumSdk.getVersion();
    }

    /**
     * Getter for [imp]->[instl].
     *
     * @return int - 0 for banners (ad type 2), else 1
     */
    private Object getInstl () {
        // Ad type 2 is the one getPlacementType maps to "banner".
        if (adType == 2) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Getter for [imp]->[tagid].
     *
     * @return String
     */
    private Object getTagID () {
        return placementName;
    }

    /**
     * Getter for [imp]->[video]->[ext]->[placementtype].
     *
     * @return String
     */
    private Object getPlacementType () {
        // Ad types 0, 1 and 2 map to named placement types; any other value is sent as "unknown".
        switch (adType) {
            case 0:
                return "interstitial";
            case 1:
                return "rewarded";
            case 2:
                return "banner";
            default:
                return "unknown";
        }
    }

    /**
     * Getter for the root [test] field.
     *
     * @return int
     */
    private int getTest () {
        // Returned as an int, so test is always present in the body.
        return HeliumSdk.getTestMode();
    }

    /**
     * Getter for [imp]->[secure].
     *
     * @return int
     */
    private Object getSecure () {
        return 1;
    }

    /**
     * Getter for [imp]->[banner]->[topframe].
     *
     * @return int
     */
    private Object getTopFrame () {
        return 1;
    }

    /**
     * Getter for [imp]->[banner]->[pos] and [imp]->[video]->[pos].
     *
     * @return int - 1 for banners (ad type 2), else 7
     */
    private Object getPos () {
        if (adType == 2) {
            return 1;
        } else {
            return 7;
        }
    }

    /**
     * Getter for [imp]->[video]->[mimes].
     *
     * @return JSONArray
     */
    private Object getMimes () {
        JSONArray mimes = new JSONArray();
        mimes.put("video/mp4");

        return mimes;
    }

    /**
     * Getter for [imp]->[video]->[placement].
     *
     * @return int
     */
    private Object getPlacement () {
        return 5;
    }

    /**
     * Getter for [imp]->[video]->[companiontype].
     *
     * @return JSONArray
     */
    private Object getCompanionType () {
        JSONArray companionTypes = new JSONArray();
        companionTypes.put(1);
        companionTypes.put(2);

        return companionTypes;
    }

    private String getUserAgent() {
        return Environment.getUserAgent();
    }

    /** 1 when the user limits ad tracking, else 0. */
    private Integer getLmt() {
        return Settings.Secure.getInt(HeliumSdk.getContext().getContentResolver(), "limit_ad_tracking", 0);
    }

    /** The advertising id the device holds, or null when it holds none. */
    private String getIfa() {
        return Settings.Secure.getString(HeliumSdk.getContext().getContentResolver(), "advertising_id");
    }

}
