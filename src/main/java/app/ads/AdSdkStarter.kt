/*
 * Runs SDK initialization off the calling thread. startInit queues work on the background
 * executor, which stores the application context in DefaultSettings and then passes the
 * credentials and completion callback to the initializer.
 */
package app.ads

import app.callbacks.AdCoroutineMeta
import android.content.Context
import java.util.concurrent.ScheduledExecutorService

class AdSdkStarter(
    private val context: Context,
    private val backgroundExecutor: ScheduledExecutorService,
    private val sdkInitializer: SdkInitializer
) {

    private fun initAndFetch(
        appId: String,
        appSignature: String,
        onInitComplete: AdCoroutineMeta
    ) {
        DefaultSettings.setApplicationContext(context)
        sdkInitializer.initialize(appId, appSignature, onInitComplete)
    }

    fun startInit(appId: String, appSignature: String, onInitComplete: AdCoroutineMeta) {
        backgroundExecutor.execute {
            initAndFetch(appId, appSignature, onInitComplete)
        }
    }
}
