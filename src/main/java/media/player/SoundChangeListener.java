package media.player;

/**
 * Told when the user switches the video's sound; isMute is the new state.
 */
public interface SoundChangeListener {
    void onSoundChange(boolean isMute);
}
