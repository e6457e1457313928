package drabemex

import android.app.Activity
import ads.model.AdItem

/**
 * Interstitial adapter base under the names its adapters use.
 */
abstract class BaseAd : SINCIPUT() {

    abstract fun setBidFloor(ecpm: Double)

    abstract fun showAd(act: Activity?)

    abstract fun destroy()

    abstract fun cancel()

    abstract fun onResult(result: AdItem)

    override fun congests(price: Double) = setBidFloor(price)

    override fun calycles(activity: Activity?) = showAd(activity)

    override fun juncture() = destroy()

    override fun unallied() = cancel()

    override fun ruts(adItem: AdItem) = onResult(adItem)
}
