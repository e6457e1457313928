package adbase

import android.app.Activity
import ads.model.AdItem
import evlelix.CENTUM

/**
 * Rewarded adapter base under the names its adapters use.
 */
abstract class BaseAd : CENTUM() {

    abstract fun showAd(activity: Activity?)

    abstract fun notifyCancelled()

    abstract fun notifyBiddingWin(price: Double)

    abstract fun notifyBiddingLoss(item: AdItem)

    abstract fun destroyAd()

    override fun ocellus(activity: Activity?) = showAd(activity)

    override fun unallied() = notifyCancelled()

    override fun congests(price: Double) = notifyBiddingWin(price)

    override fun ruts(adItem: AdItem) = notifyBiddingLoss(adItem)

    override fun juncture() = destroyAd()
}
