package app.privacy

/** A privacy consent the publisher gave for one privacy standard (e.g. "gdpr", "coppa"). */
open class ConsentItem(val privacyStandard: String, private val value: Any) {
    open fun getConsent(): Any = value
}
