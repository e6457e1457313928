package app.player;

import java.util.Map;

/**
 * The player as its controls see it (phasm.LN): the video to load, and the calls the controls make.
 */
public interface VideoPlayer {
    void setUp(String url, Map<String, String> headers);

    void restart();

    void setVolume(float volume);

    long getCurrentPosition();

    long getDuration();

    int getBufferPercentage();
}
