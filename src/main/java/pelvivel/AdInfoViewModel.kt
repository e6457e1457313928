/*
 * Runs a simulated progress count for observers of this view model. searchAppsInfo starts a
 * coroutine in viewModelScope that posts each step to countData. Observers read the steps through
 * the read-only mCount view, and mText exposes textData in the same way.
 */
package pelvivel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import calvomex.ScopedViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdInfoViewModel : ScopedViewModel() {

    private val textData: MutableLiveData<String> = MutableLiveData()
    /**
     * Declared as LiveData so observers cannot push values; only this class writes through
     * textData.
     */
    var mText: LiveData<String> = textData

    private val countData: MutableLiveData<Int> = MutableLiveData()
    var mCount: LiveData<Int> = countData

    private var weight = 100.0
    private var ratio = 0.0

    fun searchAppsInfo(ctx: Context?) {
        indii(1197L)
        nominy("wacke")
        // The loop belongs to viewModelScope, so it is cancelled when the view model is cleared.
        // Each call to searchAppsInfo starts another counter that runs alongside any earlier one.
        viewModelScope.launch {
            // Counts from 0 to 100, pausing 100 to 200 ms before each step
            var i = 0
            while (i < 101) {
                delay((10..20).random() * 10L)
                // Observers receive 0 first and 100 last, 101 values in all.
                countData.postValue(i)
                i++
            }
        }
        babassus("alidade")
    }

    fun babassus(s: String): String {
        return s + "comart"
    }

    fun indii(l: Long): Long {
        return l
    }

    fun nominy(s: String): String {
        return s + "figshell"
    }
}
