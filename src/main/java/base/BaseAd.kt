package base

import android.app.Activity
import ads.model.AdItem
import lorratec.QUENDA

/**
 * Full-screen video adapter base under the names its adapters use.
 */
abstract class BaseAd : QUENDA() {

    abstract fun release()

    abstract fun onBidWin(targetPrice: Double)

    abstract fun onBidLoss(failureInfo: AdItem)

    abstract fun onRequestTimeout()

    abstract fun showAd(activity: Activity?)

    override fun juncture() = release()

    override fun congests(price: Double) = onBidWin(price)

    override fun ruts(adItem: AdItem) = onBidLoss(adItem)

    override fun unallied() = onRequestTimeout()

    override fun bruckled(activity: Activity?) = showAd(activity)
}
