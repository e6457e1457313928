// Stand-in for the Dravivan ad SDK: VideoAdImp, a video ad. Its show plays the video through and
// rewards the user.
package com.dravivan.sdk.core.imp.video;

import com.dravivan.sdk.core.imp.AdImp;

public abstract class VideoAdImp extends AdImp {
    protected VideoAdImp(String placementId) {
        super(placementId);
    }

    @Override
    protected void onShown() {
        onAdVideoStarted();
        onAdVideoEnded();
        onAdRewarded();
    }

    public abstract void onAdVideoStarted();

    public abstract void onAdVideoEnded();

    public abstract void onAdRewarded();
}
