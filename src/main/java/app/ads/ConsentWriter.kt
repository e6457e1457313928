package app.ads

import app.privacy.ConsentItem

/** Looks a stored consent up by its privacy standard. */
class ConsentWriter(private val sink: ErrorSink) : ConsentLookup {
    override fun find(privacyStandard: String): ConsentItem? = sink.load(privacyStandard)
}
