/*
 * View model that scans device videos through MediaRepository, publishes them as MediaItem lists
 * through LiveData, and deletes videos by id. scanVideoFile is a suspend function, so callers must
 * run it in a coroutine, while observers read mVideoList.
 */
package valviza

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.device.MediaRepository

import app.items.MediaItem

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import logo.MYOGEN

class COACHEE : MYOGEN<Any>() {

    private val videoListData = MutableLiveData<List<MediaItem>>()
    val mVideoList: LiveData<List<MediaItem>> = videoListData

    suspend fun scanVideoFile(){
        flow {
            // 扫描视频文件
            val rawList = MediaRepository.getVideosWithDuration()
            emit(rawList)
        }
            .catch {
                // If the scan fails, observers receive an empty list instead of no update.
                videoListData.postValue( ArrayList())
            }
            .map { list ->
                list.map { item ->
                    MediaItem(item.id, item.title, item.path, item.size, item.dateTaken, false)
                }
            }
            .collect { data ->
                videoListData.postValue(data)
            }
    }

    fun deleteVideo(vId : Long) {
        viewModelScope.launch {
            MediaRepository.deleteVideo(vId)
        }
    }

}
