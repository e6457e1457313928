package app.ads

import app.privacy.ConsentItem

/** Reads the stored consents of the privacy standards the callback allows. */
class ConsentReader(private val sink: ErrorSink) {
    fun read(callback: ConsentSource.Callback): List<ConsentItem> =
        sink.all().filter { callback.isAllowed(it.privacyStandard) }
}
