package media.player;

/**
 * What the video controls report to the screen that plays the video.
 */
public interface PlayerListener {
    void bufferPlay();

    void play();

    void pause();

    void error();

    void playComplete();

    void playProgress(long currPosition, long duration);
}
