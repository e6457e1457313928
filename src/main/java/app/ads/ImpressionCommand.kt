/*
 * Names impression commands with integer values whose order differs from declaration order.
 */
package app.ads

enum class ImpressionCommand(val value: Int) {

    FORCE_DISMISS_IMPRESSION(7),
    START_ACTIVITY(9),
    SHOW_IMPRESSION_FOR_AD_UNIT(0),
    DISMISS_IMPRESSION_IF_DISPLAYED(1),
    IMPRESSION_ON_ANIMATE_IN_FINISH(2),
    VC_ANIMATE_DISMISS_TRANSITION_OUT(3),
    VC_REMOVE_IMPRESSION(4)
}
