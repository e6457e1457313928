/*
 * Exposes storage-capacity figures and a button-enabled flag as LiveData for observers.
 * queryStorageCapacity reads the total bytes once, subtracts the StorageStats reserved and
 * occupied bytes, and posts the result. mRepository is built on first access by reflection from
 * the class's type argument.
 */
package logo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.ApplicationHolder
import core.StorageStats
import app.core.ViewModelTypes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import storage.StorageCapacity

/**
 * 存储容量相关 ViewModel
 */
open class MYOGEN<repository> : ViewModel() {
    /**
     * Repository 实例
     */
    val mRepository: repository by lazy {
        // The resolved type argument needs a no-argument constructor, or newInstance throws the
        // first time mRepository is read.
        ViewModelTypes.getReflectedParameterizedType<Any>(this)
            .getDeclaredConstructor().newInstance() as repository
    }

    /**
     * 存储容量LiveData
     */
    private val storageCapacityData = MutableLiveData<StorageCapacity>()  // 存储容量信息LiveData
    val mStorageCapacity: LiveData<StorageCapacity> = storageCapacityData  // 存储容量信息LiveData

    private val btnEnableStateData = MutableLiveData<Boolean>()
    val mBtnEnableState: LiveData<Boolean> = btnEnableStateData  // 按钮启用状态LiveData

    /**
     * 查询存储容量信息
     * 使用Flow获取总容量，计算剩余容量后发布到 mStorageCapacity
     */
    suspend fun queryStorageCapacity() {
        val storageFlow: Flow<Long> =
            flow {
                val l = StorageStats.getTotalBytes(ApplicationHolder.getApplication())
                emit(l)
            }
                .catch { }

        // If getTotalBytes throws, the empty catch ends the flow without emitting, so nothing is
        // posted and observers keep the previous value.
        storageFlow
            .map { value ->
                val totalCapacity = value
                // For example, a total of 64000, reserved 4000 and occupied 20000 gives 40000
                // left.
                val leftCapacity = totalCapacity - StorageStats.reservedBytes - StorageStats.occupiedBytes
                StorageCapacity(
                    totalCapacity,
                    StorageStats.reservedBytes,
                    leftCapacity,
                    StorageStats.occupiedBytes
                )
            }
            .collectLatest { storageCapacity ->
                storageCapacityData.postValue(storageCapacity)
            }
    }

    public override fun onCleared() {
        super.onCleared()
    }

    /**
     * 更新按钮启用状态
     * @param count 大于0时启用按钮，否则禁用按钮
     */
    fun updateBtnEnableState(count: Int) {
        // postValue allows calls from any thread. A count of 0 or below posts false, and 3 posts
        // true.
        btnEnableStateData.postValue(count > 0)
    }
}
