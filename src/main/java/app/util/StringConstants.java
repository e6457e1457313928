/*
 * Supplies the program's message, event and type strings by passing each stored literal through
 * AesUtil.decrypt. Static final fields are decrypted once, when the class is initialized, while
 * each static method decrypts again on every call. S_DETERMINISM is the one value held as a plain
 * literal. No result of a method call is cached, so callers that use a value repeatedly can keep
 * the returned string themselves.
 */
package app.util;

import app.codec.AesUtil;

/**
 * Has only static members, so an instance would carry no state.
 */
public class StringConstants {


    /**
     * Each call runs AesUtil.decrypt again, and the same holds for every method in this class.
     * Calling one inside a loop repeats the decryption on each pass.
     */
    public static String decodedString01()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString02()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString03()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString04()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString05()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString06()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString07()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString08()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString09()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString10()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString11()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString12()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString13()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString14()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString15()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString16()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString17()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString18()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString19()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString20()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString21()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString22()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString23()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString24()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString25()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString26()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString27()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString28()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString29()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString30()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString31()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString32()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString33()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString34()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString35()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString36()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString37()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString38()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString39()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString40()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString41()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString42()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString43()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString44()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString45()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString46()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString47()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString48()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString49()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString50()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString51()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString52()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString53()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString54()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString55()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString56()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString57()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString58()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString59()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString60()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString61()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString62()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString63()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString64()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString65()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString66()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString67()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString68()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString69()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString70()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString71()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString72()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString73()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString74()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString75()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString76()     {
        return AesUtil.decrypt("");
    }

    public static String decodedString77()     {
        return AesUtil.decrypt("");
    }

    /**
     * The static final fields are computed in textual order during class initialization. Calling
     * any static method here also triggers that initialization, so every field's decrypt call runs
     * before the first method body. If one of them throws, initialization fails with
     * ExceptionInInitializerError, and later uses of the class fail with NoClassDefFoundError.
     */
    public static final String KEY_DISMISS = AesUtil.decrypt("");
    public static final String PROTOCOL_VERSION = AesUtil.decrypt("");
    public static final String REPORT_TYPE_HIGH = AesUtil.decrypt("");
    public static final String REPORT_TYPE_LOW = AesUtil.decrypt("");
    public static final String REPORT_TYPE_MID = AesUtil.decrypt("");
    // Separator in an ad request's content: app/ads3/AdLoader2.kt takes the part after the first '#'.
    public static final String S_DETERMINISM = "#";
    /**
     * Initialized after the fields above it. S_DETERMINISM is a compile-time constant, so code
     * compiled against it holds its own copy, and reading it does not initialize this class.
     */
    public static final String TT_FEED_AD_IS_NULL = AesUtil.decrypt("");
    public static final String TT_INIT_FAIL = AesUtil.decrypt("");
    public static final String TT_SHOW_AD_IS_NULL = AesUtil.decrypt("");
    public static final String argumentMissed = AesUtil.decrypt("");
    public static final String contextNotActivity = AesUtil.decrypt("");
    /**
     * This is the last field assigned during initialization. Any static method that runs after
     * initialization sees every field already set.
     */
    public static final String illegalRequestPayloadRawBodyStr = AesUtil.decrypt("");

    /**
     * From here on, the message getters are methods rather than fields, so each is decrypted only
     * when called and never during class initialization.
     */
    public static String activityNullMessage() {
        return AesUtil.decrypt("");
    }

    public static String adEmptyMessage() {
        return AesUtil.decrypt("");
    }

    public static String adErrorMessage() {
        return AesUtil.decrypt("");
    }

    public static String adInvalidatedError() {
        return AesUtil.decrypt("");
    }

    public static String adNotLoadedMessage() {
        return AesUtil.decrypt("");
    }

    public static String adNotReadyMessage() {
        return AesUtil.decrypt("");
    }

    public static String appIdMismatchMessage() {
        return AesUtil.decrypt("");
    }

    public static String appOpenUnavailableMessage() {
        return AesUtil.decrypt("");
    }

    public static String badResponseCode() {
        return AesUtil.decrypt("");
    }

    public static String belowFloorMessage() {
        return AesUtil.decrypt("");
    }

    public static String bidLostMessage() {
        return AesUtil.decrypt("");
    }

    public static String bidReportMessage() {
        return AesUtil.decrypt("");
    }

    public static String bidWinMessage() {
        return AesUtil.decrypt("");
    }

    public static String cacheMissMessage() {
        return AesUtil.decrypt("");
    }

    public static String clickEvent() {
        return AesUtil.decrypt("");
    }

    public static String containerMissingMessage() {
        return AesUtil.decrypt("");
    }

    public static String decryptFailed() {
        return AesUtil.decrypt("");
    }

    public static String duplicateWinMessage() {
        return AesUtil.decrypt("");
    }

    public static String emptyAdMessage() {
        return AesUtil.decrypt("");
    }

    public static String emptyItemsError() {
        return AesUtil.decrypt("");
    }

    public static String emptyPlayUrl() {
        return AesUtil.decrypt("");
    }

    public static String emptyResponseData() {
        return AesUtil.decrypt("");
    }

    public static String emptyToken() {
        return AesUtil.decrypt("");
    }

    public static String errorEvent() {
        return AesUtil.decrypt("");
    }

    public static String exposedMessage() {
        return AesUtil.decrypt("");
    }

    public static String failedLabel() {
        return AesUtil.decrypt("");
    }

    public static String failurePrefix() {
        return AesUtil.decrypt("");
    }

    public static String getNextEvent() {
        return AesUtil.decrypt("");
    }

    public static String getNoAdEvent() {
        return AesUtil.decrypt("");
    }

    public static String getOperationFailure() {
        return AesUtil.decrypt("");
    }

    public static String getOperationSuccess() {
        return AesUtil.decrypt("");
    }

    public static String getRequestEvent() {
        return AesUtil.decrypt("");
    }

    /**
     * The getType methods also decrypt on every call. Compare their results with equals, since
     * this code does not guarantee that repeated calls return the same String object.
     */
    public static String getTypeAdmob() {
        return AesUtil.decrypt("");
    }

    public static String getTypeApplovin() {
        return AesUtil.decrypt("");
    }

    public static String getTypeAt() {
        return AesUtil.decrypt("");
    }

    public static String getTypeBanner() {
        return AesUtil.decrypt("");
    }

    public static String getTypeDirect() {
        return AesUtil.decrypt("");
    }

    public static String getTypeFdad() {
        return AesUtil.decrypt("");
    }

    public static String getTypeFeed() {
        return AesUtil.decrypt("");
    }

    public static String getTypeFull() {
        return AesUtil.decrypt("");
    }

    public static String getTypeInsert() {
        return AesUtil.decrypt("");
    }

    public static String getTypePangle() {
        return AesUtil.decrypt("");
    }

    public static String getTypeReward() {
        return AesUtil.decrypt("");
    }

    public static String getTypeSplash() {
        return AesUtil.decrypt("");
    }

    /**
     * Follows the same per-call pattern: the result comes straight from AesUtil.decrypt, with no
     * caching or fallback in this class.
     */
    public static String loadedMessage() {
        return AesUtil.decrypt("");
    }

    public static String missingActivityMessage() {
        return AesUtil.decrypt("");
    }

    public static String missingAdMessage() {
        return AesUtil.decrypt("");
    }

    public static String missingAdViewMessage() {
        return AesUtil.decrypt("");
    }

    public static String missingContainerMessage() {
        return AesUtil.decrypt("");
    }

    public static String missingContextMessage() {
        return AesUtil.decrypt("");
    }

    public static String nativeExpressError() {
        return AesUtil.decrypt("");
    }

    public static String noActivityError() {
        return AesUtil.decrypt("");
    }

    public static String noActivityMessage() {
        return AesUtil.decrypt("");
    }

    public static String noAdAvailable() {
        return AesUtil.decrypt("");
    }

    public static String noAdError() {
        return AesUtil.decrypt("");
    }

    public static String noAdMessage() {
        return AesUtil.decrypt("");
    }

    public static String noBannerViewMessage() {
        return AesUtil.decrypt("");
    }

    public static String noContainerMessage() {
        return AesUtil.decrypt("");
    }

    public static String noContextMessage() {
        return AesUtil.decrypt("");
    }

    public static String noGroupMessage() {
        return AesUtil.decrypt("");
    }

    public static String noMatchingAdMessage() {
        return AesUtil.decrypt("");
    }

    public static String notActivityError() {
        return AesUtil.decrypt("");
    }

    public static String notReadyError() {
        return AesUtil.decrypt("");
    }

    public static String nullActivity() {
        return AesUtil.decrypt("");
    }

    public static String nullActivityReason() {
        return AesUtil.decrypt("");
    }

    public static String nullResponse() {
        return AesUtil.decrypt("");
    }

    public static String parseFailed() {
        return AesUtil.decrypt("");
    }

    public static String requestFailed() {
        return AesUtil.decrypt("");
    }

    public static String requestLabel() {
        return AesUtil.decrypt("");
    }

    public static String sdkInitError() {
        return AesUtil.decrypt("");
    }

    /**
     * Only the literal passed to AesUtil.decrypt sets this value; nothing here adds a separator or
     * any other text to it.
     */
    public static String sdkNotReadySuffix() {
        return AesUtil.decrypt("");
    }

    public static String showEvent() {
        return AesUtil.decrypt("");
    }

    public static String unknownFormatMessage() {
        return AesUtil.decrypt("");
    }

    public static String unsupportedFormatMessage() {
        return AesUtil.decrypt("");
    }

    public static String unsupportedNetworkMessage() {
        return AesUtil.decrypt("");
    }

    /**
     * Last member of the class; like the others, it returns AesUtil.decrypt's output unchanged on
     * every call.
     */
    public static String unsupportedNetworkPrefix() {
        return AesUtil.decrypt("");
    }
}
