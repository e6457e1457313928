package core

import app.ads.DefaultSettings

/**
 * Whether the copied ad SDK has started: its application is set and its initializer has finished.
 */
object SdkStatus {
    fun isReady(): Boolean =
        DefaultSettings.isApplicationSet() && DefaultSettings.store.getInitializer().isInitialized()
}
