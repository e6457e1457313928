package liter

import android.view.ViewGroup
import ads.model.AdItem

/**
 * Banner adapter base under the names its adapters use.
 */
abstract class BaseBannerAd : WHERES() {

    abstract fun onEcpm(ecpm: Double)

    abstract fun destroyAd()

    abstract fun bindItem(item: AdItem)

    abstract fun attachTo(adContainer: ViewGroup?)

    abstract fun onResponseTimeout()

    override fun congests(price: Double) = onEcpm(price)

    override fun batteler() = destroyAd()

    override fun ruts(adItem: AdItem) = bindItem(adItem)

    override fun kegler(container: ViewGroup?) = attachTo(container)

    override fun unallied() = onResponseTimeout()
}
