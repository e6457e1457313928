/*
 * Wraps a source flow so that collecting it collects the source through a private collector. That
 * collector maps each incoming list to DrawableItem lists and forwards the result downstream. Work
 * runs only while a caller collects, and each collection collects the source again.
 */
package valviza

import app.core.PackageHelper
import app.items.DrawableItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.media.AudioRecord as AdResponse

/**
 * Turns each emitted list of local APK entries into list items with their icons.
 */
class ApkInfoFlow(
    private val source: Flow<List<AdResponse>>
) : Flow<List<DrawableItem>> {

    override suspend fun collect(collector: FlowCollector<List<DrawableItem>>) {
        source.collect(ApkInfoMapper(collector))
    }

    private class ApkInfoMapper(
        private val downstream: FlowCollector<List<DrawableItem>>
    ) : FlowCollector<List<AdResponse>> {

        override suspend fun emit(value: List<AdResponse>) {
            val result = buildList {
                for (item in value) {
                    val icon = PackageHelper.INSTANCE.getApkIcon(item.path)
                    // The icon is looked up by path, once per entry and in order; the second
                    // argument is always empty and the last always false.
                    val mapped = DrawableItem(
                        item.id,
                        "",
                        item.title,
                        item.path,
                        icon,
                        item.type.toLong(),
                        false
                    )
                    add(mapped)
                }
            }

            downstream.emit(result)
        }
    }
}
