package vallenex

import android.app.Activity
import android.view.ViewGroup
import ads.model.AdItem

/**
 * Splash adapter base under the names its adapters use.
 */
abstract class BaseSplashAd : WORKLESS() {

    abstract fun onEcpm(ecpm: Double)

    abstract fun release()

    abstract fun bindItem(item: AdItem)

    abstract fun renderAd(activity: Activity?, group: ViewGroup?)

    abstract fun onResponseTimeout()

    override fun congests(price: Double) = onEcpm(price)

    override fun juncture() = release()

    override fun ruts(adItem: AdItem) = bindItem(adItem)

    override fun arb(activity: Activity?, container: ViewGroup?) = renderAd(activity, container)

    override fun unallied() = onResponseTimeout()
}
