package ads.reward;

import app.ads8.SkippableAdListener;

/**
 * Events of a shown full-screen or rewarded ad: the skippable-ad events plus the reward.
 */
public interface RewardAdListener extends SkippableAdListener {
    void onAdReward();
}
