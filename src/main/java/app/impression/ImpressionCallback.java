package app.impression;

/**
 * The impression callback interface for CBImpression and related.
 */
public interface ImpressionCallback {
    /**
     * To be called when an ad is ready for presentation.
     *
     * @param impression the ad that is ready for presentation
     */
    void onImpressionReady(Impression impression);

    /**
     * To be called when an ad is shown.
     *
     * @param impression the ad that is shown
     */
    void onShow(Impression impression);

    /**
     * To be called when an ad has been attached.
     *
     * @param impression the ad that was attached
     */
    void onImpressionAttached(Impression impression);

    /**
     * To be called if an ad could not be shown.
     *
     * @param impression the ad that had an Error on Create View
     * @param error      the error that was encountered
     */
    void onShowFailed(Impression impression, AdError2.AssetErrorType error);

    /**
     * To be called when an interstitial is dismissed.
     *
     * @param impressionId the ID of the ad that was dismissed
     */
    void onDismiss(String impressionId);

    /**
     * To be called when a reward ad is completed.
     *
     * @param impressionId the ID of the ad that was completed
     * @param reward       the reward the user has earned
     */
    void onReward(String impressionId, int reward);

    /**
     * To be called when an interstitial has been clicked on.
     *
     * @param impressionId the ID of the ad that was clicked on
     */
    void onClickSuccess(String impressionId);

    /**
     * To be called when an interstitial could not be clicked on.
     */
    void onClickFailed(String impressionId, String url, DownloadError.ErrorType error);
}
