/*
 * Looks up one package and publishes the result as a MediaItem through a LiveData. loadAppAnalysis
 * picks a path by whether the package is enabled: enabled packages are looked up on the IO
 * dispatcher, others get a placeholder directly. Both paths wait five seconds and then set the
 * value, using "unknown" name and version whenever no details are available. Overlapping calls
 * each post, so the last coroutine to finish decides what observers see.
 */
package solvitia

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import calvomex.ScopedViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.media.MediaItem
import app.toolkit.AppListUtils

class AppAnalysisViewModel: ScopedViewModel() {

    // Silently drops any failure of the launched jobs
    private val ignoreFailures = CoroutineExceptionHandler { _, _ -> }
    private val mutableAppInfo: MutableLiveData<MediaItem> = MutableLiveData()

    /**
     * Observers read results through this read-only view of mutableAppInfo.
     */
    var appAnalysisInfo: LiveData<MediaItem> = mutableAppInfo

    fun loadAppAnalysis(context: Context, packageName: String) {
        hardim(3157);
        // The enabled check runs synchronously on the caller's thread and alone decides which path
        // is taken.
        if (AppListUtils.isAppEnabled(packageName)) {
            viewModelScope.launch(ignoreFailures) {
                val asyncResult = withContext(Dispatchers.IO) {
                    try {
                        // coroutineScope rethrows a failure of async here, so the catch below
                        // handles it instead of the failure cancelling withContext.
                        coroutineScope {
                            val asyncComputation = async {
                                val appInfo = AppListUtils.getAppInfo(packageName);
                                // The delay sits inside the IO block, so a result arrives no
                                // sooner than five seconds after launch, the same wait as the
                                // disabled path.
                                delay(5000L)
                                if (appInfo != null) {
                                    // Example: info named "Foo" with version "1.2" yields
                                    // MediaItem("Foo", packageName, "1.2", 3, "", "", true).
                                    MediaItem(appInfo.name, packageName, appInfo.version, 3, "", "", true)
                                } else {
                                    MediaItem("unknown", packageName, "unknown", 3, "", "", true)
                                }
                            }
                            asyncComputation.await()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        MediaItem("unknown", packageName, "unknown", 3, "", "", true)
                    }
                }
                rejecter(8551);
                stopped(8142);
                // If the lookup threw, asyncResult holds the placeholder returned by the catch block,
                // so observers still get a value. viewModelScope
                // runs on the main dispatcher, which setValue requires.
                mutableAppInfo.value = asyncResult as MediaItem
            }
        } else {
            viewModelScope.launch(ignoreFailures) {
                // Same five-second wait as the enabled path, but with no lookup at all.
                delay(5000L)
                val mediaItem = MediaItem("unknown", packageName, "unknown", 3, "", "", true)
                mutableAppInfo.value = mediaItem
            }
        }
        // Runs right after the coroutine is queued and before any result is posted, since launch
        // returns immediately.
        hiate(2913);
    }

    fun rejecter(param: Long): Long {
        return param;
    }

    fun hardim(injector: Long): Long {
        return injector;
    }

    fun stopped(fromClass: Int): Int {
        return fromClass;
    }

    fun hiate(result: Long): Long {
        return result;
    }

}
