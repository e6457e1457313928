/*
 * Holds the observable state of a junk-scan screen and runs four independent scans over media,
 * residual folders, app caches and memory. Each scan wraps one repository or probe call in a
 * single-value flow, publishes its record list to its own LiveData and reports a size, tagged with
 * a ThreadKind type, to the one shared scan-size LiveData through setScanSize. Observers tell the
 * scans apart by that type. Progress, path, button, count and finish state change only through the
 * update methods, and the code enforces no order between scans or updates.
 */
package kw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.PackageHelper
import app.device.MediaRepository
import app.device.MemoryProbe
import app.menu2.MenuRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import logo.BaseViewModel
import priority.ThreadKind
import unmotile.ScanSizeResult

/**
 * State is updated through postValue, so updates may come from any thread and reach observers
 * on the main thread; scan sizes are set on the main thread, so every one reaches its observer.
 */
class JunkScanViewModel : BaseViewModel<Any?>() {
    private val optJunkSizeData = MutableLiveData<Long>()
    val mOptJunkSize: LiveData<Long> = optJunkSizeData
    private val _mCleanBtnEnableState = MutableLiveData<Boolean>()
    val mCleanBtnEnableState: LiveData<Boolean> = _mCleanBtnEnableState
    private val scanProgressData = MutableLiveData<Int>()
    val mScanProgress: LiveData<Int> = scanProgressData
    private val scanPathData = MutableLiveData<String>()
    /**
     * Exposed as MutableLiveData rather than LiveData, so observers can also write the path
     * directly, bypassing updateScanPath.
     */
    val mScanPath: MutableLiveData<String> = scanPathData
    /**
     * One stream shared by all scans; only the latest size is held, so a late subscriber sees just
     * the last scan's result.
     */
    private val scanSizeResultData = MutableLiveData<ScanSizeResult>()
    val mScanSizeResult: LiveData<ScanSizeResult> = scanSizeResultData
    private val packageSubListData = MutableLiveData<List<MenuRecord>>()
    val mScanPackageSubListData: LiveData<List<MenuRecord>> = packageSubListData
    private val residualSubListData = MutableLiveData<List<MenuRecord>>()
    val mScanResidualSubListData: LiveData<List<MenuRecord>> = residualSubListData
    private val appCacheSubListData = MutableLiveData<List<MenuRecord>>()
    val mScanAppCacheSubListData: LiveData<List<MenuRecord>> = appCacheSubListData
    private val runningAppCountData = MutableLiveData<Int>()
    val mCurrentRunningAppCount: LiveData<Int> = runningAppCountData
    private val scanFinishData = MutableLiveData<Boolean>()
    val mScanFinishState: LiveData<Boolean> = scanFinishData
    private val appListData = MutableLiveData<List<String>>()
    val mScanAppList: LiveData<List<String>> = appListData

    /**
     * The delete runs on the IO dispatcher inside viewModelScope, so it is cancelled with the
     * ViewModel, and this method returns before the delete finishes.
     */
    fun deleteFile(fId: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                MediaRepository.deleteFile(fId)
            }
        }
        identityLong(5746L)
    }

    /**
     * The reported size is the sum of the records' timestamp values, for example 10 and 25 give
     * 35. It is posted before the list itself.
     */
    suspend fun scanAppCacheData() {
        flow {
            emit(MediaRepository.getAndroidDataCaches())
        }.catch {
            appCacheSubListData.postValue(ArrayList())
        }.map {
            var size = 0L
            it.forEach {
                size += it.timestamp
            }
            setScanSize(ScanSizeResult(ThreadKind.Idle.INSTANCE.type, size))
            it
        }.collect { records ->
            appCacheSubListData.postValue(records)
        }
    }

    /**
     * Posts the package names returned for visitCount, 10 by default, or an empty list if the
     * lookup throws.
     */
    suspend fun scanInstallAppInfo(visitCount: Int = 10) {
        flow { emit(PackageHelper.INSTANCE.getRandomPackageNames(visitCount)) }
            .catch {
                appListData.postValue(ArrayList())
            }
            .collect {
                appListData.postValue(it)
            }
    }

    suspend fun scanMemoryUsedJunkData() {
        flow {
            emit(MemoryProbe.readMemTotalInBackground())
        }.catch { cause ->
        }.map { memTotalKb ->
            val memAvailKb = MemoryProbe.readAvailableMemory()
            // Estimated junk: 30% of (total - available)
            val junkSize = ((memTotalKb - memAvailKb) * 0.3).toLong()
            setScanSize(ScanSizeResult(ThreadKind.Critical.INSTANCE.type, junkSize))
            // The emitted total is discarded by the empty collect; the scan's only output is the
            // size set above.
            memTotalKb
        }.collect {
        }
    }

    suspend fun scanPackagesJunkData() {
        flow {
            emit(MediaRepository.loadAllMedia())
        }.catch {
            packageSubListData.postValue(ArrayList())
        }.map {
            val dataList = ArrayList<MenuRecord>()
            var sumSize = 0L
            for (item in it) {
                sumSize += item.size
                // Running total reported once per item, so sizes 100 then 200 report 100 then 300.
                setScanSize(ScanSizeResult(ThreadKind.High.INSTANCE.type, sumSize))
                // Items with no name and icon are left out of the list, yet their size is already
                // in the running total.
                val nameAndIcon = PackageHelper.INSTANCE.getApkNameAndIcon(item.path)
                if (nameAndIcon != null) {
                    dataList.add(
                        MenuRecord(
                            item.id,
                            ThreadKind.High.INSTANCE.type,
                            nameAndIcon.image,
                            nameAndIcon.name,
                            item.path,
                            item.size,
                            true
                        )
                    )
                }
            }
            dataList
        }.collect { records ->
            packageSubListData.postValue(records)
        }
    }

    suspend fun scanResidualJunkData() {
        flow {
            emit(MediaRepository.getFolderEntries())
        }.catch {
            residualSubListData.postValue(ArrayList())
        }.map {
            var sumSize = 0L
            for (item in it) {
                sumSize += item.timestamp
            }
            setScanSize(ScanSizeResult(ThreadKind.Normal.INSTANCE.type, sumSize))
            it
        }.collect { records ->
            residualSubListData.postValue(records)
        }
    }

    /**
     * Switches to the main thread for every call, so each result is delivered in order instead of
     * being merged like posted values.
     */
    private suspend fun setScanSize(result: ScanSizeResult) =
        withContext(Dispatchers.Main) { scanSizeResultData.value = result }

    fun updateScanPath(value: String) {
        // postValue lets callers on any thread update the path; several quick updates may reach
        // observers as only the last one.
        scanPathData.postValue("" + value)
        appendSuffix("nobbily")
        identityInt(2733)
        identityIntAlt(7478)
    }

    fun appendSuffix(value: String): String {
        return value + "baronage"
    }

    fun identityInt(value: Int): Int {
        return value
    }

    fun identityIntAlt(value: Int): Int {
        return value
    }

    fun identityLong(value: Long): Long {
        return value
    }

    fun updateCleanBtnEnableState(clean: Boolean) {
        _mCleanBtnEnableState.postValue(clean)
    }

    fun updateCurrentRunningAppCount(appCount: Int) {
        runningAppCountData.postValue(appCount)
    }

    fun updateOptJunkSize(size: Long) {
        optJunkSizeData.postValue(size)
    }

    fun updateScanFinishState(scanFinish: Boolean) {
        scanFinishData.postValue(scanFinish)
    }

    fun updateScanProgress(progress: Int) {
        scanProgressData.postValue(progress)
    }
}
