package app.ads

/** Where the privacy standards come from that the SDK may send consents for. */
interface ConsentSource {
    /** Tells whether consents of a privacy standard may be sent. */
    fun interface Callback {
        fun isAllowed(privacyStandard: String): Boolean
    }
}
