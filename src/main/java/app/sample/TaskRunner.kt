/*
 * Starts ad loading through AdLoader2, and in launchFetch queries stored app info on an IO
 * coroutine, retrying the load when none comes back. execute ignores both helper results.
 */
package app.sample

import app.ads2.AdLoader2
import app.ads4.AdRepository
import app.callback.ItemCallback
import app.model2.ModelBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object TaskRunner {
    fun execute(base: ModelBase, callback: ItemCallback) {
        appendSuffix("bovid")
        passThroughLong(2963)
        AdLoader2().load(base, callback)
    }

    /**
     * For example, appendSuffix("bovid") returns "bovidleveled".
     */
    fun appendSuffix(text: String): String = "${text}leveled"

    fun passThroughLong(value: Long): Long = value

    fun launchFetch() {
        // The scope is not stored, so nothing here can cancel the launched coroutine.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            val infos = AdRepository.queryAllConvertAppInfo()
            // Nothing stored yet: load again
            if (infos == null || infos.size == 0) {
                AdLoader2().retry()
            }
        }
    }
}
