/*
 * Enumerates the nine steps of caching and showing an ad, each with an integer code.
 */
package app.ads

import java.util.NoSuchElementException

enum class PlaybackStep(val code: Int) {
    ASKED_TO_CACHE(0),
    ASKED_TO_SHOW(1),
    REQUESTING_TO_CACHE(2),
    REQUESTING_TO_SHOW(3),
    DOWNLOADING_TO_CACHE(4),
    DOWNLOADING_TO_SHOW(5),
    READY(6),
    ASKING_UI_TO_SHOW_AD(7),
    DONE(8);

    companion object {
        fun allSteps() = arrayOf(
            ASKED_TO_CACHE,
            ASKED_TO_SHOW,
            REQUESTING_TO_CACHE,
            REQUESTING_TO_SHOW,
            DOWNLOADING_TO_CACHE,
            DOWNLOADING_TO_SHOW,
            READY,
            ASKING_UI_TO_SHOW_AD,
            DONE
        )

        /**
         * Finds the step whose code matches, so 6 gives "READY"; when none matches, first throws
         * and 9 yields "Unknown state: 9".
         */
        fun fromCode(value: Int) = try {
            PlaybackStep.values().first { it.code == value }.name
        } catch (e: NoSuchElementException) {
            "Unknown state: $value"
        }
    }
}
