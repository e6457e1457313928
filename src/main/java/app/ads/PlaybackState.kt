/*
 * Internal playback states with integer values; allStates returns them in declaration order.
 */
package app.ads

internal enum class PlaybackState(val value: Int) {
    NONE(0),
    IDLE(1),
    PLAYING(2),
    PAUSED(3);

    companion object {
        fun allStates() = arrayOf<PlaybackState>(NONE, IDLE, PLAYING, PAUSED)
    }
}
