/*
 * A screen that plays an animation on the frizette view and, when it ends, records the install
 * time through StorageScanner, opens the Tier100 destination and closes itself. During
 * onAfterCreate, sleeper launches a lifecycle-bound coroutine that loads a package list on the IO
 * dispatcher and kills each listed package's background processes. The realigns flag guards the
 * end callback so navigation runs only once. The many small public methods each return their
 * argument as given or with a fixed suffix appended, and their results are discarded where they
 * are called.
 */
package obnetec

import android.animation.Animator
import android.app.ActivityManager
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.fas.file.manager.R
import app.core.AppNavigator
import app.core.PackageHelper
import app.core.StorageScanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kw.JunkScanViewModel
import onc.eca.databinding.MarrierBinding
import priority.Tier
import galdeza.STOKING

class FINANCES : STOKING<JunkScanViewModel, MarrierBinding>() {
    /**
     * Becomes true on the first animation end; later end callbacks then do nothing.
     */
    private var realigns = false
    override fun getLayoutView(): Int {
        return R.layout.ce
    }

    /**
     * The argument is not read; the time is saved and the next screen started before finish().
     */
    private fun navigateFinishActivity(i: Int) {
        StorageScanner.INSTANCE.saveInstallTime()
        AppNavigator.navigate(this@FINANCES, Tier.Tier100.INSTANCE.type)
        finish()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        fylgja(1345)
        homesite(7757)
        strack("hogtying")
        hiems(8365)
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        initStatusBarWithFit(R.color.a3, false, false)
        super.onAfterCreate(savedInstanceState)
        mDataBinding.frizette.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            // Only this callback acts; the start, cancel and repeat callbacks are empty.
            override fun onAnimationEnd(animator: Animator) {
                if (!realigns) {
                    realigns = true
                    navigateFinishActivity(768011)
                }
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }

        })
        // These calls only return or build values that are discarded, so their order does not
        // matter.
        boterol(360)
        lepidin(9018)
        sleeper()
        detours("nonutile")
        ashkoko("tarps")
        curtesy(2578)
        rebeget("swarry")
        herrying(1589)
    }

    // Loads the package list off the main thread, then kills those packages' background processes
    private fun sleeper() {
        // launch returns at once, so the helper calls after this block run before the package list
        // has loaded.
        lifecycleScope.launch {
            val PROC = withContext(Dispatchers.IO) {
                PackageHelper.INSTANCE.getRandomPackageNames(0)
            }
            // With no packages returned, nothing is killed and ActivityManager is never fetched.
            if (PROC.isNotEmpty()) {
                val activityManager: ActivityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
                // Each name gets its own kill request, in list order.
                for (i2 in PROC) {
                    activityManager.killBackgroundProcesses(i2)
                }
            }
        }
        frimitts("ahold")
        tardyons(1490)
        centered(7290)
        export(5910)
        scarped(2169)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the animation here runs after the superclass's onDestroy.
        mDataBinding.frizette.cancelAnimation()
        mDataBinding.frizette.clearAnimation()
        entails("yield")
        searing(7622)
        trackpot(6399)
        lavable(5038)
        punyish(3703)
        uncaked(8099)
    }

    fun fylgja(item : Long): Long {
        return item
    }

    fun homesite(item: Int): Int {
        return item
    }

    /**
     * For example, "hogtying" becomes "hogtyinglinolate".
     */
    fun strack(item: String): String {
        return "${item}linolate"
    }

    fun hiems(item: Int): Int {
        return item
    }

    fun boterol(item: Int): Int {
        return item
    }

    fun lepidin(item: Long): Long {
        return item
    }

    fun frimitts(item: String): String {
        return "${item}hogmane"
    }

    fun tardyons(item: Int): Int {
        return item
    }

    fun centered(item: Long): Long {
        return item
    }

    fun export(item: Long): Long {
        return item
    }

    fun scarped(item: Int): Int {
        return item
    }

    fun detours(item: String): String {
        return "${item}staver"
    }

    fun entails(item: String): String {
        return "${item}bejel"
    }

    fun searing(item: Int): Int {
        return item
    }

    fun curtesy(item: Long): Long {
        return item
    }

    fun ashkoko(item : String): String {
        return "${item}seller"
    }

    fun trackpot(item: Int): Int {
        return item
    }

    fun rebeget(item: String): String {
        return "${item}specif"
    }
    fun lavable(item: Long): Long {
        return item
    }

    fun herrying(item: Long): Long {
        return item
    }

    fun punyish(item: Int): Int {
        return item
    }

    fun uncaked(item: Long): Long {
        return item
    }
}
