package swipeback;

/**
 * @description: Callback methods for animating and interacting with the {@code Activity}'s {@link di.SwipeBackContainer}
 *
 **/

public interface SwipeCallback {


    /**
     * Slide callback, used to translate the previous {@code Activity}'s layout
     * @param slideOffset The position of {@linkplain android.view.View}, proportional to its width
     * @param translation The pixel translation of the {@linkplain android.view.View}
     */
    void onSlide(float slideOffset, int translation);

    /**
     * Open callback
     */
    void onOpen();

    /**
     * Close callback
     */
    void onClose();

}
