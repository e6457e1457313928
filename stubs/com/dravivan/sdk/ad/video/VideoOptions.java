// Stand-in for the Dravivan ad SDK: VideoOptions of a native video ad.
package com.dravivan.sdk.ad.video;

public class VideoOptions {
    private final boolean startMuted;
    private final VideoAdListener videoAdListener;

    private VideoOptions(Builder b) {
        this.startMuted = b.startMuted;
        this.videoAdListener = b.videoAdListener;
    }

    public boolean isStartMuted() {
        return startMuted;
    }

    public interface VideoAdListener {
        void onVideoStart();
        void onVideoEnd();
    }

    public static class Builder {
        private boolean startMuted = true;
        private VideoAdListener videoAdListener;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public Builder setVideoAdListener(VideoAdListener listener) {
            this.videoAdListener = listener;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(this);
        }
    }
}
