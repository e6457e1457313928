/*
 * Bundles the services an ad flow depends on behind one interface, each as a read-only property.
 */
package app.ads

import com.dravodex.sdk.impl.b1
import java.util.concurrent.atomic.AtomicReference

interface AdProvider {
    val adUnit: VideoRepository
    val settings: Clock
    val adLoader: b1
    val session: Session
    val downloader: NetworkClient
    val timer: DownloadRequestHolder
    val config: ConsentData
    val request: FileCache
    val storage: CarrierInfoProvider
    val eventTracker: ConfigProvider
    val assetDownloader: AssetDownloader
    val mediator: Mediator
    val placement: NetworkRequestService
    /**
     * Holds the current AdState for atomic get, set and compare-and-set.
     */
    val stateRef: AtomicReference<AdState>
}
