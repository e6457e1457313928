package app.ads

import app.privacy.ConsentItem

/** Saves each consent the publisher gives. */
class ConsentStore(private val sink: ErrorSink) : ConfigListener {
    override fun onConfigLoaded(favourites: ConsentItem) {
        sink.save(favourites)
    }
}
