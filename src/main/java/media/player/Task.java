package media.player;

/**
 * Work run once the video is ready to play.
 */
public interface Task {
    void execute();
}
