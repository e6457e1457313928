package app.ads

/** How an impression's view enters and leaves the screen (AnimationManager plays them). */
enum class TransitionType {
    NONE,
    FADE,
    SLIDE_FROM_LEFT,
    SLIDE_FROM_RIGHT,
    SLIDE_FROM_TOP,
    SLIDE_FROM_BOTTOM,
    BOUNCE,
    PERSPECTIVE_ZOOM,
    PERSPECTIVE_ROTATE
}
