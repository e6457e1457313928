/*
 * Loads device images into an observable list and deletes images by id; a scan posts the converted
 * items, or an empty list if the upstream image query throws, and deleting does not refresh the
 * list.
 */
package valviza

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.device.MediaRepository
import app.items.TextItem
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logo.BaseViewModel

class PhotoViewModel : BaseViewModel<Any>() {
    private val mutablePhotoList = MutableLiveData<List<TextItem>>()
    val mPhotoList: LiveData<List<TextItem>> = mutablePhotoList

    /**
     * Runs in the caller's coroutine until the single emission is collected; postValue lets it run
     * off the main thread.
     */
    suspend fun scanPhotoFile() {
        flow {
            emit(MediaRepository.getImages())
        }.catch {
            // A failed scan shows an empty list
            mutablePhotoList.postValue(mutableListOf())
        }.map { list ->
            val newlist: MutableList<TextItem> = mutableListOf()
            for (info in list) {
                // Each item starts with its last flag set to false.
                newlist.add(TextItem(info.id, info.title, info.path, info.size, false))
            }
            newlist
        }.collectLatest { list ->
            mutablePhotoList.postValue(list)
        }
    }

    fun deletePhoto(pId: Long) {
        viewModelScope.launch {
            MediaRepository.deleteImage(pId)
        }
    }
}
