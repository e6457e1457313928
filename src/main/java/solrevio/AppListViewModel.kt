/*
 * Loads the user's installed apps on a background coroutine, keeps a full copy in appOriginList
 * and publishes a possibly shortened list through mLDAppList. On the first run it stores the
 * "outheard" flag and caps the list at the saved "yearns" count. On later runs it saves the size
 * under "nax" and cuts the list at a random point chosen by its size. fragmentType then picks a
 * stored time, and when that time counts as recent only the first half is published.
 */
package solrevio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.toolkit.AppInfo
import app.toolkit.AppListUtils
import app.toolkit.DateUtils
import app.toolkit.PrefsStore
import calvomex.ScopedViewModel
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 应用列表 ViewModel
 */
class AppListViewModel : ScopedViewModel() {

    /**
     * Written only through postValue from the background coroutine; observers read it as
     * mLDAppList.
     */
    private val appListData: MutableLiveData<List<AppInfo>> = MutableLiveData() //数据源
    /**
     * Locked while it is refilled, because the refill runs on Dispatchers.Default.
     */
    val appOriginList = ArrayList<AppInfo>() //备份数据
    var mLDAppList: LiveData<List<AppInfo>> = appListData

    /**
     * 获取手机内应用列表, 按 fragmentType 截取后发布到 mLDAppList
     * @param fragmentType String? 页面类型
     */
    fun loadApps(fragmentType: String?) {
        passThroughLongA(3731L)
        passThroughIntA(6904)
        echoIntRetry(8755)
        viewModelScope.launch(Dispatchers.Default) {
            val pkgs: List<AppInfo> = AppListUtils.getUserApps()
            synchronized(appOriginList) {
                appOriginList.clear()
                try {
                    appOriginList.addAll(pkgs)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            passThroughLongC(4461L)
            passThroughLongB(6013L)
            val filterList = ArrayList<AppInfo>()
            val filterListTemp = ArrayList<AppInfo>()
            filterList.clear()
            filterListTemp.clear()
            // Worked cases: with 6 apps, 0 to 3 are dropped from the front; with 25, 0 to 5 are
            // dropped; with 60, the first 20 to 40 are kept; with 3 or fewer, all are kept.
            if (PrefsStore.getBoolean("outheard")) {
                PrefsStore.putInt("nax",pkgs.size)
                try {
                    filterList.addAll(
                        if (pkgs.size in 4..9) {
                            pkgs.subList(
                                (0..3).random(), pkgs.size)
                        } else {
                            if (pkgs.size in 10..40) {
                                pkgs.subList((0..5).random(), pkgs.size)
                            } else {
                                if (pkgs.size > 40) {
                                    pkgs.subList(0,
                                        (20..40).random())
                                } else {
                                    pkgs
                                }
                            }
                        })
                } catch (e: Exception) {
                    // If subList throws, the full list is used instead.
                    e.printStackTrace()
                    filterList.addAll(pkgs)
                }
            } else {
                PrefsStore.putBoolean("outheard", true)
                val x = PrefsStore.getInt("yearns", 0)
                // A stored limit of 0 means no cap. For example, a limit of 15 with 30 apps keeps
                // the first 15.
                if (x == 0 || pkgs.size <= x) {
                    filterList.addAll(pkgs)
                } else {
                    filterList.addAll(pkgs.subList(0, x ))
                }
            }
            appendStrumas("filmier")
            passThroughIntB(1938)
            // 距上次记录时间较近时只发布前一半
            when (fragmentType) {
                "incites" -> {
                    // Checks the page's stored time with 60000 as the second argument; a result
                    // whose absolute value is under 10 counts as recent.
                    val isRefresh = DateUtils.elapsedSince(PrefsStore.getLong("gorses"), 60000)
                    if (abs(isRefresh) < 10) {
                        // Integer division, so 7 apps publishes only the first 3.
                        filterListTemp.addAll(filterList.subList(0, filterList.size / 2))
                    } else {
                        filterListTemp.addAll(filterList)
                    }
                    appendDreamier("bouchons")
                }

                "oneism" -> {
                    val isRefreshTemp = DateUtils.elapsedSince(PrefsStore.getLong("byepath"), 60000)
                    if (abs(isRefreshTemp) < 10) {
                        filterListTemp.addAll(filterList.subList(0, filterList.size / 2))
                    } else {
                        filterListTemp.addAll(filterList)
                    }
                    passThroughIntD(5702)
                    passThroughIntE(3290)
                    appendDahabiya("tossing")
                }

                "folles" -> {
                    val isRefreshTemp1 = DateUtils.elapsedSince(PrefsStore.getLong("softs"), 60000)
                    if (abs(isRefreshTemp1) < 10) {
                        filterListTemp.addAll(filterList.subList(0, filterList.size / 2))
                    } else {
                        filterListTemp.addAll(filterList)
                    }
                    passThroughIntF(2845)
                    passThroughIntG(5906)
                    appendHaloids("askew")
                }
            }
            passThroughIntC(2838)
            passThroughLongD(9232L)
            appendMothless("midirons")
            // Uses postValue because this runs off the main thread. Only filterListTemp is
            // published, and it stays empty when fragmentType is null or matches none of the
            // cases.
            appListData.postValue(filterListTemp)
        }
    }

    fun passThroughLongB(v: Long): Long = v

    fun appendMothless(s: String): String = s + "mothless"

    fun passThroughLongC(v: Long): Long = v

    fun echoIntRetry(v: Int): Int = v

    fun passThroughLongD(v: Long): Long = v

    fun passThroughLongA(v: Long): Long = v

    fun appendDahabiya(s: String): String = s + "dahabiya"

    fun appendStrumas(s: String): String = s + "strumas"

    fun appendDreamier(s: String): String = s + "dreamier"

    fun passThroughIntA(v: Int): Int = v

    fun passThroughIntB(v: Int): Int = v

    fun passThroughIntC(v: Int): Int = v

    fun passThroughIntD(v: Int): Int = v

    fun passThroughIntE(v: Int): Int = v

    fun passThroughIntF(v: Int): Int = v

    fun passThroughIntG(v: Int): Int = v

    fun appendHaloids(s: String): String = s + "haloids"

}
