/*
 * Keeps one shared AppLovin SDK handle and per-placement caches of banner, rewarded, interstitial,
 * native and app-open ad objects, and copies revenue and network details from a loaded MaxAd onto
 * the app's LoadedAd entity. Each load method builds an ad object for a placement, stores it in
 * its map under the placement id, replacing any earlier one, and returns it by reading the map
 * back through the matching getter. If sdk is still null, the load method first gets an SDK
 * instance using the key from decodeKey, stores it in the static field and sets the mediation
 * provider, so later loads reuse it. Calling getSdk first both creates the SDK and records the key
 * that decodeKey hands out.
 */
package app.util;

import ads.model2.AdLoadResponse;
import app.settings.FetchConfig;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdManager {

    public static final AdManager INSTANCE = new AdManager();

    /**
     * Shared by every load method; set by getSdk or by whichever load method runs first while it
     * is null, and reused afterwards.
     */
    public static AppLovinSdk sdk;
    /**
     * Last key passed to setSdkKey or getSdk; decodeKey returns it to the load methods when they
     * must create the SDK.
     */
    public static String sdkKey;

    /**
     * Each map is keyed by placement id, so loading the same placement twice replaces the cached
     * object; LinkedHashMap keeps insertion order.
     */
    public static final Map<String, MaxInterstitialAd> interstitialAds = new LinkedHashMap<>();
    public static final Map<String, MaxRewardedAd> rewardedAds = new LinkedHashMap<>();
    public static final Map<String, MaxAdView> bannerAds = new LinkedHashMap<>();
    public static final Map<String, MaxNativeAdLoader> nativeAdLoaders = new LinkedHashMap<>();
    public static final Map<String, MaxAppOpenAd> appOpenAds = new LinkedHashMap<>();


    /**
     * With a MaxAd the SDK revenue is scaled by 1000, e.g. 0.0025 becomes 2.5; with a null ad, or
     * if reading the revenue throws, the LoadedAd's score is used instead.
     */
    public static final double revenueOf(MaxAd ad, AdLoadResponse.LoadedAd bAd) {
        try {
            if (ad != null) {
                // SDK → USD → 毫 USD
                return ad.getRevenue() * 1000.0;
            } else {
                return bAd.getScore().doubleValue();
            }
        } catch (Exception ignored) {
            return bAd.getScore().doubleValue();
        }
    }

    /**
     * The argument is not read: the result is the country code from the SDK configuration, so sdk
     * must already be set or this call fails.
     */
    public static final String getCountryCode2(String value) {
        String cfg = AdManager.sdk.getConfiguration().getCountryCode();
        return cfg;
    }
    public static final void logRevenue(MaxAd ad) {
    }

    /** AppLovin Revenue → entity */
    public static final void fillAdData(MaxAd ad, AdLoadResponse.LoadedAd bAd) {
        // String.valueOf turns a null into the text "null", so with a null ad these extras hold
        // that text rather than null.
        bAd.getExtras().setNetworkFirmId(String.valueOf(ad != null ? ad.getNetworkName() : null));
        bAd.getExtras().setNetworkPlacementId(String.valueOf(ad != null ? ad.getNetworkPlacement() : null));
        bAd.getExtras().setTopOnPlacementId(String.valueOf(ad != null ? ad.getAdUnitId() : null));
        // Stores the SDK country code in the currency field, which needs sdk to be non-null.
        bAd.getExtras().setCurrency(getCountryCode2("2WsZvR+5l55kIjhMscgGFDpzQC5cDlgmSGOVM/6fChOS"));
        bAd.getExtras().setEcpmPrecision(String.valueOf(ad != null ? ad.getRevenuePrecision() : null));
    }
    /**
     * Builds a FetchConfig from true, the current time in milliseconds, the current day string
     * from KeyFactory and 5, and passes it to AppLauncherManager as the selected app.
     */
    public static final void reportSession() {
        FetchConfig event = new FetchConfig(true, System.currentTimeMillis(), KeyFactory.INSTANCE.currentDayString(), 5);
        AppLauncherManager.instance.setSelectedApp(event);

    }


    /**
     * Does nothing for a null ad; otherwise a positive SDK revenue goes through revenueOf, e.g.
     * 0.004 gives 4.0, while zero or negative revenue falls back to the score, and the MaxAd is
     * attached to the entity.
     */
    public static final void reportRevenue(MaxAd ad, AdLoadResponse.LoadedAd bAd) {

        if (ad != null) {
            // 若 SDK 有給 Revenue，就用 SDK revenue，否則用 score
            double r = ad.getRevenue();

            if (r > 0) {
                bAd.setRevenue(revenueOf(ad, bAd));
            } else {
                bAd.setRevenue(bAd.getScore().doubleValue());
            }
            bAd.setMaxAd(ad);

            logRevenue(ad);
        }

    }

    public static final MaxAdView getBannerAd(String placementId) {
        return bannerAds.get(placementId);
    }

    public static final void setSdkKey(String key) {
        sdkKey = key;
    }

    /**
     * The arguments are not read; the result is the stored sdkKey, or an empty string if no key
     * was ever set.
     */
    public static final String decodeKey(int first, String text, int second) {
        if (sdkKey!= null) {
            return sdkKey;
        }else {
            return "";
        }
    }

    /**
     * The key is recorded even when an SDK already exists, so a second call changes what decodeKey
     * returns but keeps the first SDK instance. Verbose logging is set only on this creation path,
     * not when a load method creates the SDK.
     */
    public static final AppLovinSdk getSdk(String key, boolean log) {
        setSdkKey(key);
        if (sdk != null) {
            return sdk;
        } else {
            sdk = AppLovinSdk.getInstance(key, new AppLovinSdkSettings(AppContext.getApplication()), AppContext.getApplication());
            sdk.setMediationProvider(StringTable.decodedText37());
            sdk.getSettings().setVerboseLogging(log);
            return sdk;
        }
    }
    public static final MaxRewardedAd getRewardedAd(String placementId) {
        return rewardedAds.get(placementId);
    }

    public static final MaxInterstitialAd getInterstitialAd(String placementId) {
        return interstitialAds.get(placementId);
    }
    public static final MaxNativeAdLoader getNativeAdLoader(String placementId) {
        return nativeAdLoaders.get(placementId);
    }
    public static final MaxAppOpenAd getAppOpenAd(String placementId) {
        return appOpenAds.get(placementId);
    }

    /**
     * Banner views are constructed with a Context; the returned value is the map entry just
     * stored.
     */
    public static final MaxAdView loadBannerAd(Context context, String placementId) {
        if (sdk != null) {
            MaxAdView maxAdView = new MaxAdView(placementId, sdk, context);
            bannerAds.put(placementId, maxAdView);
            return getBannerAd(placementId);
        } else {
            // The key comes from sdkKey via decodeKey, so it is only the intended key if setSdkKey
            // or getSdk ran earlier.
            AppLovinSdk sdk =AppLovinSdk.getInstance(decodeKey(164071,"tkDTeKuN/b4UcxrGipPnhQeVlCfPW/9A0e45BC0t2zWLzg==",352690),
                    new AppLovinSdkSettings(AppContext.getApplication()),
                    AppContext.getApplication());
            // Writing the static field makes later load calls take the first branch and share this
            // instance.
            AdManager.sdk = sdk;
            sdk.setMediationProvider(StringTable.decodedText37());
            MaxAdView maxAdView = new MaxAdView(placementId, AdManager.sdk, context);
            bannerAds.put(placementId, maxAdView);
            return getBannerAd(placementId);
        }
    }

    public static final MaxRewardedAd loadRewardedAd(Activity activity, String placementId) {
        if (sdk != null) {
            // Rewarded ads come from the library's getInstance factory instead of a constructor,
            // and they need an Activity.
            rewardedAds.put(placementId, MaxRewardedAd.getInstance(placementId, sdk, activity));
            return getRewardedAd(placementId);
        } else {
            AppLovinSdk sdk =
                    AppLovinSdk.getInstance(decodeKey(595963,"aSmEpblF0XBYK0wEK8eHE2rZ14mq5uXW/GNWNnLJ/i5kyppk",396280),
                            new AppLovinSdkSettings(AppContext.getApplication()),
                            AppContext.getApplication());
            AdManager.sdk = sdk;
            sdk.setMediationProvider(StringTable.decodedText37());
            rewardedAds.put(placementId, MaxRewardedAd.getInstance(placementId, sdk, activity));
            return getRewardedAd(placementId);
        }
    }

    public static final MaxInterstitialAd loadInterstitialAd(Activity activity, String placementId) {
        if (sdk != null) {
            // Interstitials are built with an Activity, unlike banners and native loaders, which
            // take a Context.
            interstitialAds.put(placementId, new MaxInterstitialAd(placementId, sdk, activity));
            return getInterstitialAd(placementId);
        } else {
            AppLovinSdk sdk =
                    AppLovinSdk.getInstance(decodeKey(955562,"7zjf7lRFZojGF4IUpwIh07z8lF7dy0WFaK+mO5aNQT1HZbHJ",686249),
                            new AppLovinSdkSettings(AppContext.getApplication()),
                            AppContext.getApplication());
            AdManager.sdk = sdk;
            sdk.setMediationProvider(StringTable.decodedText37());
            interstitialAds.put(placementId, new MaxInterstitialAd(placementId, sdk, activity));
            return getInterstitialAd(placementId);
        }
    }

    public static final MaxNativeAdLoader loadNativeAdLoader(Context context, String placementId) {
        if (sdk != null) {
            nativeAdLoaders.put(placementId, new MaxNativeAdLoader(placementId, sdk, context));
            return getNativeAdLoader(placementId);
        } else {
            AppLovinSdk sdk =
                    AppLovinSdk.getInstance(decodeKey(450419,"467jD4cjsGXTeyf7J03mEhCfjYrwShyTe9bo7Rjfdihs3IPb",743822),
                            new AppLovinSdkSettings(AppContext.getApplication()),
                            AppContext.getApplication());
            AdManager.sdk = sdk;
            sdk.setMediationProvider(StringTable.decodedText37());
            nativeAdLoaders.put(placementId, new MaxNativeAdLoader(placementId, sdk, context));
            return getNativeAdLoader(placementId);
        }
    }

    public static final MaxAppOpenAd loadAppOpenAd(Context context, String placementId) {
        if (sdk != null) {
            // The app-open ad is constructed from the placement id and SDK only.
            appOpenAds.put(placementId, new MaxAppOpenAd(placementId, sdk));
            return getAppOpenAd(placementId);
        } else {
            AppLovinSdk sdk =
                    AppLovinSdk.getInstance(decodeKey(101515,"Xwr9WWZlP/nYB6ylFwkB+f1iOe/y4peaXHYiQhrqPl09WA==",1432),
                            new AppLovinSdkSettings(AppContext.getApplication()),
                            AppContext.getApplication());
            AdManager.sdk = sdk;
            sdk.setMediationProvider(StringTable.decodedText37());
            appOpenAds.put(placementId, new MaxAppOpenAd(placementId, sdk));
            return getAppOpenAd(placementId);
        }
    }
}
