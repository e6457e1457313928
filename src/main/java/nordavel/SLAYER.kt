/*
 * Loads lists of recently added media records from MediaRepository and publishes them through one
 * observable list. Each suspend method wraps a repository query in a cold flow, collects it at
 * once and posts the result to the shared backing LiveData. Observers therefore see whichever scan
 * posted last, and a failing query shows up as an empty list.
 */
package nordavel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.device.MediaRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import logo.MYOGEN
import app.media.AudioRecord

class SLAYER : MYOGEN<Any>() {
    /**
     * All five scan methods write to this one backing store. postValue lets them run off the main
     * thread, but posts made in quick succession can collapse so that observers see only the
     * latest.
     */
    private val recentFilesLiveData = MutableLiveData<MutableList<AudioRecord>>()

    /** 【最近添加】文件列表*/
    val mRecentAddFileList: LiveData<MutableList<AudioRecord>> = recentFilesLiveData

    suspend fun scanRecentAddAudioFile() =
        flow {
            emit(MediaRepository.queryAudioSince())
        }.catch {
            recentFilesLiveData.postValue(ArrayList())
        }.collect { data ->
            recentFilesLiveData.postValue(data)
        }

    /** 【最近添加】文件列表*/
    suspend fun scanRecentAddDocumentFile() =
        flow {
            emit(MediaRepository.queryFilesSince())
        }.catch {
            recentFilesLiveData.postValue(ArrayList())
        }.collect { data ->
            recentFilesLiveData.postValue(data)
        }

    /** 【最近添加】文件列表*/
    suspend fun scanRecentAddPhotoFile() =
        flow {
            emit(MediaRepository.queryImagesSince())
        }.catch {
            recentFilesLiveData.postValue(ArrayList())
        }.collect { data ->
            recentFilesLiveData.postValue(data)
        }

    /** 【最近添加】文件列表*/
    suspend fun scanRecentAddVideoFile() =
        flow {
            emit(MediaRepository.queryVideosSince())
        }.catch {
            recentFilesLiveData.postValue(ArrayList())
        }.collect { data ->
            recentFilesLiveData.postValue(data)
        }

    /** 【最近添加】文件列表
     *
     * @param day 最近多少天以内的视频/音频/图片/文件
     */
    suspend fun scanRecentFile(day: Int = -5) =
        flow {
            // day goes unchanged to all four queries. The merged list keeps images, videos, audio
            // and then other files in that order, so 2 images and 1 audio record give [image,
            // image, audio].
            val imageFiles = MediaRepository.queryImagesSince(day)
            val videoFiles = MediaRepository.queryVideosSince(day)
            val audioFiles = MediaRepository.queryAudioSince(day)
            val anyFiles = MediaRepository.queryFilesSince(day)
            val files = ArrayList<AudioRecord>()
            if (imageFiles.isNotEmpty()) {
                files.addAll(imageFiles)
            }
            if (videoFiles.isNotEmpty()) {
                files.addAll(videoFiles)
            }
            if (audioFiles.isNotEmpty()) {
                files.addAll(audioFiles)
            }
            if (anyFiles.isNotEmpty()) {
                files.addAll(anyFiles)
            }
            // This is emitted once, after all four queries return. An exception from any one of
            // them drops the other results too.
            emit(files)
        }.catch {
            recentFilesLiveData.postValue(ArrayList())
        }.collect { data ->
            recentFilesLiveData.postValue(data)
        }

}
