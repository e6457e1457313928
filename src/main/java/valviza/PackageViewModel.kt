/*
 * Exposes two read-only LiveData lists, installed apps and local APK files. Each suspend query
 * loads its list once inside a flow and posts the result, or posts an empty list if loading
 * throws. Callers choose the coroutine for queries, while deletion launches in viewModelScope.
 */
package valviza

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.PackageHelper
import app.device.MediaRepository
import app.items.DrawableItem
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import logo.MYOGEN

class PackageViewModel : MYOGEN<Any>(){
    private val mutableInstallAppList =
        MutableLiveData<List<DrawableItem>>()
    val mInstallAppList: LiveData<List<DrawableItem>> = mutableInstallAppList
    private val mutableLocalApkList =
        MutableLiveData<List<DrawableItem>>()
    val mLocalApkList: LiveData<List<DrawableItem>> = mutableLocalApkList

    suspend fun queryApkPackagesInfo() {
        val flow = flow {
            val localApkFiles = MediaRepository.loadAllMedia()
            emit(localApkFiles)
        }.catch {
            // This catch covers only loading; an exception from the icon mapping in ApkInfoFlow
            // reaches the caller instead.
            mutableLocalApkList.postValue(ArrayList())
        }
        ApkInfoFlow(flow).collectLatest {
            mutableLocalApkList.postValue(it)
        }
    }



    suspend fun queryInstallAppInfo() {
        val flow = flow {
            val apps = PackageHelper.INSTANCE.getInstalledApps()
            emit(apps)
        }.catch {
            mutableInstallAppList.postValue(ArrayList())
        }
        flow.collectLatest {
            mutableInstallAppList.postValue(it)
        }
    }



    fun deletePackages(fId: Long) {
        // Deleting a file does not update mLocalApkList; run queryApkPackagesInfo again to refresh
        // it.
        viewModelScope.launch {
            MediaRepository.deleteFile(fId)
        }
    }
}
