package api

import app.ads.AdComponentHolder
import app.ads.AdEndpoints
import app.ads.BannerAdManager
import app.core.AppContext

/**
 * Builds the banner manager of the copied ad SDK from its shared components.
 */
internal object BannerAdManagerFactory {
    fun create(mediation: AppContext): BannerAdManager =
        AdComponentHolder(AdEndpoints.banner(), { ::BannerAdManager }, mediation).createInstance()
}
