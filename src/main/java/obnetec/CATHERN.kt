/*
 * A screen that plays an animation on the cytology view and, when it ends, records the first
 * launch time through StorageScanner, opens the Tier90 destination and closes itself. While the
 * animation runs, a coroutine tied to the activity's lifecycle loads a package list on the IO
 * dispatcher and then asks ActivityManager to kill each package's background processes. The
 * finishRequested flag makes navigation happen at most once, and onDestroy stops both animated
 * views. The remaining public helpers either return their argument unchanged or append a fixed
 * suffix to it.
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
import onc.eca.databinding.SocksBinding
import priority.Tier
import galdeza.STOKING

class CATHERN : STOKING<JunkScanViewModel, SocksBinding>() {

    /**
     * Set on the first animation end, so a repeated end callback cannot navigate and call finish()
     * a second time.
     */
    private var finishRequested = false
    override fun getLayoutView(): Int {
        return R.layout.fa
    }

    /**
     * The time is saved and the next screen started before finish() removes this one.
     */
    private fun navigateFinishActivity() {
        StorageScanner.INSTANCE.saveFirstLaunchTime()
        AppNavigator.navigate(this@CATHERN, Tier.Tier90.INSTANCE.type)
        finish()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        unaired(8397)
        foutra(5134)
        seamiest(5273)
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        initStatusBarWithFit(R.color.a3, false, false)
        super.onAfterCreate(savedInstanceState)
        // Only the end callback acts; start, cancel and repeat are ignored.
        mDataBinding.cytology.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }
            override fun onAnimationEnd(animator: Animator) {
                if (!finishRequested) {
                    finishRequested = true
                    navigateFinishActivity()
                }

            }
            override fun onAnimationCancel(animator: Animator) {

            }
            override fun onAnimationRepeat(animator: Animator) {

            }
        })
        // None of the three arguments is read by silanes; only the coroutine it launches has an
        // effect.
        silanes(691792, "zX4Kt+IShYHwXuwVBL5kWBRVJCxS7D6qc4qqDFbTdxu7ojS5", "5rS2A0DSZHk0/idZ51j3eR3wMCA91G0tcnglcBx7wSOr")
        limsy(779)
    }

    // Loads the package list off the main thread, then kills those packages' background processes
    private fun silanes(i: Int, message: String, meta: String) {
        // The coroutine is bound to lifecycleScope, so it is cancelled with the activity and the
        // kill loop is skipped if the screen is destroyed before the list arrives.
        lifecycleScope.launch {
            val PROC = withContext(Dispatchers.IO) {
                PackageHelper.INSTANCE.getRandomPackageNames(0)
            }
            // An empty list skips looking up ActivityManager altogether.
            if (PROC.isNotEmpty()) {
                val activityManager: ActivityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
                for (i2 in PROC) {
                    activityManager.killBackgroundProcesses(i2)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both animated views are stopped and cleared after the superclass teardown.
        mDataBinding.cytology.cancelAnimation()
        mDataBinding.cytology.clearAnimation()
        mDataBinding.enfoil.cancelAnimation()
        mDataBinding.enfoil.clearAnimation()
        cantered(335)
        miscut(7048)
        ethinyl("ovensman")
    }

    fun unaired(item: Int): Int {
        return item
    }

    fun foutra(item: Long): Long {
        return item
    }

    fun seamiest(item: Int): Int {
        return item
    }

    fun cantered(item: Int): Int {
        return item
    }

    fun miscut(item: Long): Long {
        return item
    }

    /**
     * Concatenates a fixed suffix, so "ovensman" becomes "ovensmansaleable".
     */
    fun ethinyl(item: String): String {
        return "${item}saleable"
    }
    fun limsy(item: Int): Int {
        return item
    }
}
