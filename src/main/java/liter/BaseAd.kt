package liter

import android.view.ViewGroup
import ads.model.AdItem

/**
 * Banner adapter base with bidding win and loss notices.
 */
abstract class BaseAd : WHERES() {

    abstract fun cancelLoad()

    abstract fun attachBanner(container: ViewGroup?)

    abstract fun reportWin(highestPrice: Double)

    abstract fun reportLoss(highestAdResult: AdItem)

    abstract fun destroy()

    override fun unallied() = cancelLoad()

    override fun kegler(container: ViewGroup?) = attachBanner(container)

    override fun congests(price: Double) = reportWin(price)

    override fun ruts(adItem: AdItem) = reportLoss(adItem)

    override fun batteler() = destroy()
}
