/*
 * Contract for starting a load from LoadParams and reporting a LoadResult through a function
 * callback.
 */
package app.ads

interface LoadRequestHandler {

    fun requestLoad(
        loadParams: LoadParams,
        callback: (LoadResult) -> Unit,
    )
}
