package app.privacy

/** GDPR consent: behavioural ("1") or non-behavioural ("0") advertising. */
class GdprConsent(private val status: Status) : ConsentItem("gdpr", status.value) {
    override fun getConsent(): String = status.value

    enum class Status(val value: String) {
        NON_BEHAVIORAL("0"),
        BEHAVIORAL("1");

        companion object {
            fun of(value: String): Status? = values().firstOrNull { it.value == value }
        }
    }
}
