package app.util;

import app.codec.AesUtil;

public class StringTable {

    public static final String S_AD_LOAD_FAILED = AesUtil.decrypt("");
    public static final String S_BASE_ERROR_CONVERT_JSON = AesUtil.decrypt("");
    public static final String S_BASE_ERROR_NO_AD = AesUtil.decrypt("");
    public static final String S_BASE_ERROR_NO_AD_CONFIG = AesUtil.decrypt("");
    public static final String S_BASE_ERROR_NO_CONFIG = AesUtil.decrypt("");
    public static final String S_BASE_ERROR_NO_PRELOAD_ANY = AesUtil.decrypt("");
    public static final String S_BASE_ERROR_NO_READY_ANY = AesUtil.decrypt("");
    public static final String S_BASE_ERROR_NO_UNITS = AesUtil.decrypt("");
    public static final String S_CONFIG_FAILED = AesUtil.decrypt("");
    public static final String S_GET_CACHE_IS_EMPTY = AesUtil.decrypt("");
    public static final String S_RESET_CONTENT = AesUtil.decrypt("");
    public static final String S_SEARCH_RESPONSE_EMPTY = AesUtil.decrypt("");
    public static final String adClick = AesUtil.decrypt("");
    public static final String click = AesUtil.decrypt("");
    public static final String contentLen = AesUtil.decrypt("");
    public static final String duration = AesUtil.decrypt("");
    public static final String failure = AesUtil.decrypt("");
    public static final String impression = AesUtil.decrypt("");
    public static final String items = AesUtil.decrypt("");
    public static final String sharedPrefs = AesUtil.decrypt("");

    public static String decodedString32() {
        return AesUtil.decrypt("");
    }

    public static String decodedString43() {
        return AesUtil.decrypt("");
    }

    public static String decodedString66() {
        return AesUtil.decrypt("");
    }

    public static String decodedText() {
        return AesUtil.decrypt("");
    }

    public static String decodedText1() {
        return AesUtil.decrypt("");
    }

    public static String decodedText2() {
        return AesUtil.decrypt("");
    }

    public static String decodedText3() {
        return AesUtil.decrypt("");
    }

    public static String decodedText4() {
        return AesUtil.decrypt("");
    }

    public static String decodedText5() {
        return AesUtil.decrypt("");
    }

    public static String decodedText9() {
        return AesUtil.decrypt("");
    }

    public static String decodedText10() {
        return AesUtil.decrypt("");
    }

    public static String decodedText11() {
        return AesUtil.decrypt("");
    }

    public static String decodedText12() {
        return AesUtil.decrypt("");
    }

    public static String decodedText13() {
        return AesUtil.decrypt("");
    }

    public static String decodedText14() {
        return AesUtil.decrypt("");
    }

    public static String decodedText15() {
        return AesUtil.decrypt("");
    }

    public static String decodedText17() {
        return AesUtil.decrypt("");
    }

    public static String decodedText18() {
        return AesUtil.decrypt("");
    }

    public static String decodedText19() {
        return AesUtil.decrypt("");
    }

    public static String decodedText21() {
        return AesUtil.decrypt("");
    }

    public static String decodedText22() {
        return AesUtil.decrypt("");
    }

    public static String decodedText23() {
        return AesUtil.decrypt("");
    }

    public static String decodedText24() {
        return AesUtil.decrypt("");
    }

    public static String decodedText26() {
        return AesUtil.decrypt("");
    }

    public static String decodedText27() {
        return AesUtil.decrypt("");
    }

    public static String decodedText28() {
        return AesUtil.decrypt("");
    }

    public static String decodedText29() {
        return AesUtil.decrypt("");
    }

    public static String decodedText31() {
        return AesUtil.decrypt("");
    }

    public static String decodedText32() {
        return AesUtil.decrypt("");
    }

    public static String decodedText33() {
        return AesUtil.decrypt("");
    }

    public static String decodedText34() {
        return AesUtil.decrypt("");
    }

    public static String decodedText35() {
        return AesUtil.decrypt("");
    }

    public static String decodedText36() {
        return AesUtil.decrypt("");
    }

    public static String decodedText37() {
        return AesUtil.decrypt("");
    }

    public static String decodedText38() {
        return AesUtil.decrypt("");
    }

    public static String decodedText39() {
        return AesUtil.decrypt("");
    }

    public static String decodedText40() {
        return AesUtil.decrypt("");
    }

    public static String decodedText42() {
        return AesUtil.decrypt("");
    }

    public static String decodedText43() {
        return AesUtil.decrypt("");
    }

    public static String decodedText44() {
        return AesUtil.decrypt("");
    }

    public static String decodedText46() {
        return AesUtil.decrypt("");
    }

    public static String decodedText48() {
        return AesUtil.decrypt("");
    }

    public static String decodedText49() {
        return AesUtil.decrypt("");
    }

    public static String decodedText50() {
        return AesUtil.decrypt("");
    }

    public static String decodedText51() {
        return AesUtil.decrypt("");
    }

    public static String decodedText52() {
        return AesUtil.decrypt("");
    }

    public static String decodedText53() {
        return AesUtil.decrypt("");
    }

    public static String decodedText54() {
        return AesUtil.decrypt("");
    }

    public static String decodedText55() {
        return AesUtil.decrypt("");
    }

    public static String decodedText56() {
        return AesUtil.decrypt("");
    }

    public static String decodedText57() {
        return AesUtil.decrypt("");
    }

    public static String decodedText58() {
        return AesUtil.decrypt("");
    }

    public static String decodedText62() {
        return AesUtil.decrypt("");
    }

    public static String decodedText63() {
        return AesUtil.decrypt("");
    }

    public static String decodedText65() {
        return AesUtil.decrypt("");
    }

    public static String decodedText67() {
        return AesUtil.decrypt("");
    }

    public static String decodedText68() {
        return AesUtil.decrypt("");
    }

    public static String decodedText69() {
        return AesUtil.decrypt("");
    }

    public static String decodedText71() {
        return AesUtil.decrypt("");
    }

    public static String decodedText72() {
        return AesUtil.decrypt("");
    }

    public static String decodedText73() {
        return AesUtil.decrypt("");
    }

    public static String decodedText74() {
        return AesUtil.decrypt("");
    }

    public static String decodedText75() {
        return AesUtil.decrypt("");
    }

    public static String decodedText76() {
        return AesUtil.decrypt("");
    }

    public static String decodedText77() {
        return AesUtil.decrypt("");
    }

    public static String decodedText78() {
        return AesUtil.decrypt("");
    }

    public static String decodedText79() {
        return AesUtil.decrypt("");
    }

    public static String decodedText80() {
        return AesUtil.decrypt("");
    }

    public static String decodedText81() {
        return AesUtil.decrypt("");
    }

    public static String adClickEvent() {
        return AesUtil.decrypt("");
    }

    public static String adShowEvent() {
        return AesUtil.decrypt("");
    }

    public static String adTypeExtended() {
        return AesUtil.decrypt("");
    }

    public static String adTypeStandard() {
        return AesUtil.decrypt("");
    }

    public static String admobNetwork() {
        return AesUtil.decrypt("");
    }

    public static String atNetwork() {
        return AesUtil.decrypt("");
    }

    public static String bannerFormat() {
        return AesUtil.decrypt("");
    }

    public static String bidFailEvent() {
        return AesUtil.decrypt("");
    }

    public static String bidLoadedEvent() {
        return AesUtil.decrypt("");
    }

    public static String biddingEndEvent() {
        return AesUtil.decrypt("");
    }

    public static String biddingFormat() {
        return AesUtil.decrypt("");
    }

    public static String blockedNamePattern() {
        return AesUtil.decrypt("");
    }

    public static String brushyNetwork() {
        return AesUtil.decrypt("");
    }

    public static String chollas() {
        return AesUtil.decrypt("");
    }

    public static String clickEvent() {
        return AesUtil.decrypt("");
    }

    public static String clickEventKey() {
        return AesUtil.decrypt("");
    }

    public static String clickEventName() {
        return AesUtil.decrypt("");
    }

    public static String defaultTitle() {
        return AesUtil.decrypt("");
    }

    public static String directNetwork() {
        return AesUtil.decrypt("");
    }

    public static String drawFormat() {
        return AesUtil.decrypt("");
    }

    public static String ecpmParameterKey() {
        return AesUtil.decrypt("");
    }

    public static String errorEventName() {
        return AesUtil.decrypt("");
    }

    public static String eventAdClick() {
        return AesUtil.decrypt("");
    }

    public static String eventAdShow() {
        return AesUtil.decrypt("");
    }

    public static String eventAdShowFail() {
        return AesUtil.decrypt("");
    }

    public static String eventNamePattern() {
        return AesUtil.decrypt("");
    }

    public static String executeFailure() {
        return AesUtil.decrypt("");
    }

    public static String executeRecord() {
        return AesUtil.decrypt("");
    }

    public static String executeRequest() {
        return AesUtil.decrypt("");
    }

    public static String executeSsp() {
        return AesUtil.decrypt("");
    }

    public static String exposedStatus() {
        return AesUtil.decrypt("");
    }

    public static String extraParameterKey() {
        return AesUtil.decrypt("");
    }

    public static String facebookNetwork() {
        return AesUtil.decrypt("");
    }

    public static String feedAdTag() {
        return AesUtil.decrypt("");
    }

    public static String fullScreenVideoFormat() {
        return AesUtil.decrypt("");
    }

    public static String getContextMissing() {
        return AesUtil.decrypt("");
    }

    public static String getFormatUnknown() {
        return AesUtil.decrypt("");
    }

    public static String getPlatformUnknown() {
        return AesUtil.decrypt("");
    }

    public static String getReportSource() {
        return AesUtil.decrypt("");
    }

    public static String getRequestFailed() {
        return AesUtil.decrypt("");
    }

    public static String impressionEvent() {
        return AesUtil.decrypt("");
    }

    public static String impressionEventKey() {
        return AesUtil.decrypt("");
    }

    public static String interactionEventName() {
        return AesUtil.decrypt("");
    }

    public static String interstitialFormat() {
        return AesUtil.decrypt("");
    }

    public static String loadedStatus() {
        return AesUtil.decrypt("");
    }

    public static String nativeFormat() {
        return AesUtil.decrypt("");
    }

    public static String nhNetwork() {
        return AesUtil.decrypt("");
    }

    public static String noActivityMessage() {
        return AesUtil.decrypt("");
    }

    public static String noAdMessage() {
        return AesUtil.decrypt("");
    }

    public static String nucinNetwork() {
        return AesUtil.decrypt("");
    }

    public static String overlayEventName() {
        return AesUtil.decrypt("");
    }

    public static String pangleNetwork() {
        return AesUtil.decrypt("");
    }

    public static String partnerNetwork() {
        return AesUtil.decrypt("");
    }

    public static String priceParamKey() {
        return AesUtil.decrypt("");
    }

    public static String requestingStatus() {
        return AesUtil.decrypt("");
    }

    public static String resultStatus() {
        return AesUtil.decrypt("");
    }

    public static String rewardVideoFormat() {
        return AesUtil.decrypt("");
    }

    public static String showErrorEvent() {
        return AesUtil.decrypt("");
    }

    public static String showEvent() {
        return AesUtil.decrypt("");
    }

    public static String showEventKey() {
        return AesUtil.decrypt("");
    }

    public static String showEventName() {
        return AesUtil.decrypt("");
    }

    public static String showFailedEvent() {
        return AesUtil.decrypt("");
    }

    public static String sortablyNetwork() {
        return AesUtil.decrypt("");
    }

    public static String splashFormat() {
        return AesUtil.decrypt("");
    }

}
