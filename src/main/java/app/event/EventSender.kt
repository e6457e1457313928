package app.event

/**
 * Holds whether event sending is blocked; the notice screens set it when they open.
 */
class EventSender {
    companion object {
        @Volatile
        var sendBlocked: Boolean = false
    }
}
