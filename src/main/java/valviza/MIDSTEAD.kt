/*
 * Loads the device's documents and publishes them to observers as LinkItem entries, each with the
 * final flag set to false; a failed load publishes an empty list. A private mutable holder is
 * exposed read-only as mDocList, and deletion runs in the view model's scope.
 */
package valviza

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.device.MediaRepository
import app.items.LinkItem
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logo.MYOGEN

class MIDSTEAD : MYOGEN<Any>() {
  private val overnet = MutableLiveData<List<LinkItem>?>()
  val mDocList: LiveData<List<LinkItem>?> = overnet

  /**
   * Suspends the caller until the single emission is collected; postValue lets this run off the
   * main thread.
   */
  suspend fun scanDocumentFile() {
    flow {
      // Only failures from here reach the catch below, because catch handles upstream errors;
      // errors while mapping still propagate.
      emit(MediaRepository.getDocuments())
    }.catch {
      // On failure, publish an empty list
      overnet.postValue(arrayListOf())
    }.map { list ->
      list.map { doc ->
        LinkItem(
          doc.id,
          doc.title,
          doc.path,
          doc.size,
          false
        )
      }
    }.collectLatest { resultList ->
      overnet.postValue(resultList)
    }
  }

  /**
   * The list is not refreshed here; the launched deletion is cancelled if the view model is
   * cleared.
   */
  fun deleteDocument(dId: Long) {
    viewModelScope.launch {
      MediaRepository.deleteFile(dId)
    }
  }
}
