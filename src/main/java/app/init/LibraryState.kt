/*
 * Holds a process-wide initialized flag, which markInitialized sets to true and nothing here
 * resets.
 */
package app.init

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object LibraryState {

    // 标记初始化是否有进行过
    @JvmField
    var initialized = false

    @JvmField
    val TAG: String? = LibraryState::class.java.canonicalName

    @JvmStatic
    fun markInitialized() {
        initialized = true
    }
}
