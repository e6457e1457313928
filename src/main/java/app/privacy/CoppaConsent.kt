package app.privacy

/** COPPA: whether the app is directed at children. */
class CoppaConsent(private val childDirected: Boolean) : ConsentItem("coppa", childDirected) {
    override fun getConsent(): Boolean = childDirected
}
