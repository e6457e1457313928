package adapter

import android.app.Activity
import ads.model.AdItem
import drabemex.SINCIPUT

/**
 * Interstitial adapter base under the names its adapters use.
 */
abstract class BaseAdAdapter : SINCIPUT() {

    abstract fun onBidPrice(d: Double)

    abstract fun destroy()

    abstract fun updateAdItem(item: AdItem)

    abstract fun showAd(activity: Activity?)

    abstract fun onLoadCancelled()

    override fun congests(price: Double) = onBidPrice(price)

    override fun juncture() = destroy()

    override fun ruts(adItem: AdItem) = updateAdItem(adItem)

    override fun calycles(activity: Activity?) = showAd(activity)

    override fun unallied() = onLoadCancelled()
}
