package app.callbacks

import app.ads.InitError

/** The publisher's start callback: null when the SDK started, else why it did not. */
fun interface AdCoroutineMeta {
    fun deliver(error: InitError?)
}
