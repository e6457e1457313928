/*
 * Loads every audio record from MediaRepository, maps each to an unselected NoteItem and publishes
 * the list through read-only LiveData; scanAudioFile must be called from a coroutine.
 */
package valviza

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.device.MediaRepository
import app.items.NoteItem
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logo.MYOGEN
import app.media.AudioRecord

class KB : MYOGEN<Any>() {

    private val mutableAudioList =
        MutableLiveData<List<NoteItem>>()

    val mAudioList:
            LiveData<List<NoteItem>> = mutableAudioList

    suspend fun scanAudioFile() {

        flow {

            val list: List<AudioRecord> = MediaRepository
                .getAllAudio()

            emit(list)

        }
            .catch {
                // If loading throws, an empty list is posted instead, and the flow then ends
                // without emitting.
                mutableAudioList.postValue(
                    ArrayList()
                )
            }

            .map { list ->

                list.map { audio ->

                    NoteItem(

                        audio.id,

                        audio.title,

                        audio.path,

                        audio.size,

                        false
                    )
                }
            }

            .collectLatest {

                // postValue may be called from any thread; rapid successive posts can reach
                // observers as only the latest.
                mutableAudioList.postValue(it)
            }
    }

    fun deleteAudio(aId: Long) {

        // Deletion does not refresh mAudioList; a later scanAudioFile call reflects it.
        viewModelScope.launch {

            MediaRepository.deleteAudio(aId)
        }
    }
}
