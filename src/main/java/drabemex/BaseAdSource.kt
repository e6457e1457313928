package drabemex

import android.app.Activity
import ads.model.AdItem

/**
 * Interstitial adapter base under the names its adapters use.
 */
abstract class BaseAdSource : SINCIPUT() {

    abstract fun onAdItem(item: AdItem)

    abstract fun onBiddingPrice(value: Double)

    abstract fun onResponseTimeout()

    abstract fun showAd(activity: Activity?)

    abstract fun destroyAd()

    override fun ruts(adItem: AdItem) = onAdItem(adItem)

    override fun congests(price: Double) = onBiddingPrice(price)

    override fun unallied() = onResponseTimeout()

    override fun calycles(activity: Activity?) = showAd(activity)

    override fun juncture() = destroyAd()
}
