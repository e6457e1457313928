package adbase

import android.app.Activity
import ads.model.AdItem
import drabemex.SINCIPUT

/**
 * Interstitial adapter base under the names its adapters use.
 */
abstract class BaseInterstitialAd : SINCIPUT() {

    abstract fun showInterstitialAd(act: Activity?)

    abstract fun bindPreview(preview: AdItem)

    abstract fun onBiddingWin(secondPrice: Double)

    abstract fun cancelLoad()

    abstract fun release()

    override fun calycles(activity: Activity?) = showInterstitialAd(activity)

    override fun ruts(adItem: AdItem) = bindPreview(adItem)

    override fun congests(price: Double) = onBiddingWin(price)

    override fun unallied() = cancelLoad()

    override fun juncture() = release()
}
