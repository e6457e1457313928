/*
 * Hosts a ResultFragment and asks for a full-screen ad every time the activity resumes. launch()
 * clears a shared static flag, starts this activity with a "halid" extra and finishes the caller,
 * and dhooley reads that extra to pick the fragment. On resume, showFullAd looks up a cached ad id
 * for a location code and posts a MediaHandle on the event bus. This same activity receives it in
 * onFullAdRequest on the main thread and hands it to AdShowHelper. Once an ad callback reports a
 * show, the flag makes later resumes skip the request until launch() runs again.
 */
package angst

import ads.loader2.AdLoader2 as AdLoader
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import ad.callback2.AdShowCallback
import calvomex.BOSHES as BaseBindingActivity
import app.events.EventBusManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.media.MediaHandle
import app2.AdShowHelper
import app.events.Subscribe
import org.greenrobot.eventbus.ThreadMode
import onz.ect.R
import onz.ect.databinding.TwitchelBinding
import angst.ResultFragment
import app.strings.StringConstants

/**
 * Uses TwitchelBinding as its view binding, whose layout must contain the R.id.rulings container
 * that dhooley fills.
 */
class FullAdActivity : BaseBindingActivity<TwitchelBinding>() {
    companion object {
        /**
         * Static, so every instance in the process shares it and it is not reset per activity;
         * only launch() and the onAdShow callbacks change it.
         */
        private var isShowFullAd = false
        /**
         * Resets the flag before starting the new instance so that its first resume may request an
         * ad, then finishes the calling activity so it does not stay behind this one.
         */
        fun launch(activity: Activity, halId: String) {
            setShowFullAd(false)
            val intent = Intent()
            val componentName = ComponentName(
                activity,
                FullAdActivity::class.java
            )
            intent.component = componentName
            // The key "halid" must match the one read in dhooley; an empty or null halId makes the
            // fragment fall back to "folles".
            intent.putExtra("halid", halId)
            activity.startActivity(intent)
            activity.finish()
            // R.anim.order is the enter animation for this activity and R.anim.opiums the exit
            // animation for the caller.
            activity.overridePendingTransition(R.anim.order, R.anim.opiums)
        }

        fun setShowFullAd(boolean: Boolean) {
            isShowFullAd = boolean
        }

    }

    /**
     * Returns early once an ad has been shown. Otherwise the id cached for the location code
     * decides the route: if it exists and AdLoader reports it available, the request is posted
     * after 300 ms with the third MediaHandle argument true; in every other case it is posted at
     * once with that argument false.
     */
    private fun showFullAd(halId: String, crabLi: String) {
        passIntEnteringShowAd(6222)
        appendYowley("haymaker")
        appendLinous("gurshes")
        if (isShowFullAd) {
            return
        }
        val inaddCodeStr = StringConstants.fullAdLocationCode()
        appendAmbital("epigyne")
        passIntAfterLocationCode(9327)
        val adIdStr = AdLoader.getInstance().getCachedValue(inaddCodeStr)
        // TextUtils.isEmpty is true for both null and "", so a missing cache entry goes to the
        // else branch without calling isAdAvailable.
        if (!TextUtils.isEmpty(adIdStr) && AdLoader.getInstance().isAdAvailable(adIdStr)) {
            // The coroutine runs in lifecycleScope, so if the activity is destroyed during the 300
            // ms delay it is cancelled and nothing is posted.
            lifecycleScope.launch {
                delay(300)
                EventBusManager.getInstance()
                    .post(MediaHandle(inaddCodeStr, true, true, object : AdShowCallback {
                        override fun onAdShow() {
                            setShowFullAd(true)
                        }

                        // Errors leave the flag false, so the next onResume asks again.
                        override fun onAdError(msg: String) {

                        }

                    }))
            }
        } else {
            EventBusManager.getInstance()
                .post(MediaHandle(inaddCodeStr, true, false, object : AdShowCallback {
                    override fun onAdShow() {
                        setShowFullAd(true)
                    }

                    override fun onAdError(msg: String) {

                    }

                }))
        }
        passIntLeavingShowAd(2441)
    }

    override fun isNeedEventBus(): Boolean = true

    /**
     * Receives the request posted by showFullAd. The third flag says the ad was already cached:
     * it is shown now (reported as from cache). Otherwise AdShowHelper loads it and, when the
     * second flag asks to show, shows it once loaded. The callback hears onAdShow only when the ad
     * is really shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFullAdRequest(event: MediaHandle) {
        if (event.isReadOnly) {
            // In this branch event.isReadOnly is true, so the third argument passed to showAd is
            // always true.
            AdShowHelper.INSTANCE.showAd(event.name, this, event.isReadOnly, event.created)
        } else {
            AdShowHelper.INSTANCE.showAdIfNotCached(event.name, this, event.isPrimary, event.created)
        }
    }

    override fun getViewBinding(): TwitchelBinding {
        return TwitchelBinding.inflate(layoutInflater)
    }

    override fun dhooley() {
        appendKoombar("mullocks")
        passLongEnteringSetup(5521L)
        passLongDuringSetup(5211L)
        passLongBeforeExtras(5050L)
        appendRushen("tipmost")
        val inttent = intent
        val extras = inttent.extras
        val lengg = extras?.getString("halid")
        // extras may be null, which makes lengg null; isEmpty treats that like "" and selects the
        // default fragment.
        if (!TextUtils.isEmpty(lengg)) {
            // replace rather than add, so running this again swaps out any fragment already in
            // R.id.rulings instead of stacking a second one.
            supportFragmentManager.beginTransaction()
                .replace(R.id.rulings, ResultFragment.newInstance(lengg!!, "")).commit()
            passLongForGivenFragment(9413L)
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.rulings, ResultFragment.newInstance("folles", "")).commit()
            passIntForDefaultFragment(9879)
        }
        appendBlacker("urodelan")
    }

    override fun powsowdy() {
    }

    override fun finish() {
        super.finish()
        appendMyogram("coteline")
        // Applied after super.finish so it replaces the default close transition: R.anim.opiums
        // for the screen coming back and R.anim.docimasy for this one leaving.
        overridePendingTransition(R.anim.opiums, R.anim.docimasy)
        passLongInFinish(3506L)
        appendGarefowl("jogs")
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Runs on every resume, including the return from the ad screen; the static flag is what stops
     * a second request once an ad has been shown.
     */
    override fun onResume() {
        super.onResume()
        showFullAd("FdvicKETSi6x3tcrVGPNQBd0tMGHZB5KAsZc3omvzCD81g==", "ah69xLO6ANNj/3bnAl7JGLvzD6q2LnTqlHJKBTo6EpmNqAIS")
    }

    fun appendLinous(s: String): String { return s + "linous" }

    fun passLongForGivenFragment(x: Long): Long { return x }

    fun appendYowley(s: String): String { return s + "yowley" }

    fun passIntEnteringShowAd(x: Int): Int { return x }

    fun passLongBeforeExtras(x: Long): Long { return x }

    fun appendKoombar(s: String): String { return s + "koombar" }

    fun appendMyogram(s: String): String { return s + "myogram" }

    fun appendRushen(s: String): String { return s + "rushen" }

    fun passLongEnteringSetup(x: Long): Long { return x }

    fun appendAmbital(s: String): String { return s + "ambital" }

    fun passIntForDefaultFragment(x: Int): Int { return x }

    fun appendGarefowl(s: String): String { return s + "garefowl" }

    fun passLongInFinish(x: Long): Long { return x }

    fun appendBlacker(s: String): String { return s + "blacker" }

    fun passLongDuringSetup(x: Long): Long { return x }

    fun passIntLeavingShowAd(x: Int): Int { return x }

    fun passIntAfterLocationCode(x: Int): Int { return x }

}
