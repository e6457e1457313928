package valviza

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import logo.MYOGEN

/**
 * ViewModel of the file browser, shared by the screen and its folder pages: the folder to
 * reload, the breadcrumb to add (path, title), the selection count and whether the current
 * folder is in selection mode.
 */
class REPONDER : MYOGEN<Any>() {
    private val refreshPathData = MutableLiveData<String>()
    private val needAddBreadFragment = MutableLiveData<Pair<String, String>>()
    private val longClickSelectCount = MutableLiveData<Int>()
    private val currentPathLongClickState = MutableLiveData<Boolean>()

    fun getMRefreshPathData(): LiveData<String> = refreshPathData

    fun getNeedAddBreadFragment(): LiveData<Pair<String, String>> = needAddBreadFragment

    fun getMLongClickSelectCount(): LiveData<Int> = longClickSelectCount

    fun getMCurrentPathLongClickState(): LiveData<Boolean> = currentPathLongClickState

    fun notifyPathRefreshData(path: String) {
        refreshPathData.value = path
    }

    fun notifyAddBreadFragment(pathAndTitle: Pair<String, String>) {
        needAddBreadFragment.value = pathAndTitle
    }

    fun updateLongClickSelectCount(count: Int) {
        longClickSelectCount.value = count
    }

    fun updateCurrentPathListLongClickState(selecting: Boolean) {
        currentPathLongClickState.value = selecting
    }
}
