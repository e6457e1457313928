package app.ads

/**
 * Declaration order fixes each ordinal, so reordering changes the ordinal values.
 */
enum class Orientation {
    PORTRAIT, LANDSCAPE, PORTRAIT_REVERSE, LANDSCAPE_REVERSE,
    PORTRAIT_LEFT, PORTRAIT_RIGHT, LANDSCAPE_LEFT, LANDSCAPE_RIGHT
}
