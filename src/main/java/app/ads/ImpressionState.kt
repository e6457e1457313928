package app.ads

/** Where an impression is: being loaded and prepared, or on screen. */
enum class ImpressionState {
    LOADING,
    DISPLAYED
}
