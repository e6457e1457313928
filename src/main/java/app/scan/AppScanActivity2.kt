/*
 * Runs an installed-app scan, shows each found app's icon in turn, then opens the result screen
 * and closes itself. onAfterCreate starts the scan through crutch on the IO dispatcher. The view
 * model publishes package names to mScanAppList. Its observer copies them into appPackages and
 * shows each icon with a 300 ms crossfade and pause, then reports the scan as finished. The
 * mScanFinishState observer then hands that same list to AppNavigator and finishes the activity.
 */
package app.scan

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fas.file.manager.R
import app.core.AppNavigator
import app.core.PackageHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.random.Random
import kw.JunkScanViewModel
import onc.eca.databinding.IodinesBinding
import priority.Tier
import galdeza.STOKING

class AppScanActivity2 : STOKING<JunkScanViewModel, IodinesBinding>() {

    /**
     * Shared by the icon loop and the navigation call, and fully replaced each time a new list is
     * published.
     */
    private val appPackages = mutableListOf<String>() //存软件包名id
    /**
     * Set to true while the icon loop runs and back to false once it ends, so the finish call
     * after the loop always receives true.
     */
    private var entad = false

    override fun getLayoutView(): Int {
        return R.layout.bz
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mScanFinishState.observe(this) { isable ->
            if (isable) {
                // Reacts only to a true value, and passes the same list object the icon loop
                // walked.
                AppNavigator.showScanResult(this, appPackages, Tier.Tier80.INSTANCE.type)
                finish()
            }
        }

        mViewModel.mScanAppList.observe(this) { appList ->
            appPackages.clear()
            appPackages.addAll(appList)
            entad = true
            // Icons load on the IO dispatcher and Glide runs on the main thread; 15 packages give
            // at least 15 × 300 ms = 4.5 s of display before finishing.
            lifecycleScope.launch {
                appPackages.forEach { pkgName ->
                    val drawable = withContext(Dispatchers.IO) {
                        PackageHelper.INSTANCE.getAppIcon(pkgName)
                    }
                    Glide.with(this@AppScanActivity2).asDrawable()
                        .load(drawable)
                        .transition(DrawableTransitionOptions.withCrossFade(300))
                        .into(mDataBinding.ellops)
                    delay(300)
                }
                entad = false
                // Because entad was just cleared, this always reports true and triggers the
                // observer above.
                mViewModel.updateScanFinishState(!entad)
            }
            trichia(3593)
            oxidic(7124L)
            huffier("whigging")
            accused(7654)
        }
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        initStatusBarWithFit()
        super.onAfterCreate(savedInstanceState)
        setStatusBar(mDataBinding.tollent)
        // The back control closes the screen without waiting for the scan or the icon loop.
        mDataBinding.slapshot.setOnClickListener {
            finish()
        }
        istoke(5708L)
        feazing(5998L)
        crutch(326866, "6C1knaV49MU12WQIcQRQn/BVZ/kc2yiblhpBT5Q6s/eig+f9", 777535)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the view animations when the screen is destroyed.
        mDataBinding.cessions.cancelAnimation()
        mDataBinding.ellops.clearAnimation()
        tautogs(3182)
        mastlike(7882)
        lunule(1963L)
        encamped(9601)
    }

    private fun crutch(i: Int, s: String, i1: Int) {
        // 扫描数据
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // nextInt's upper bound is exclusive, so the argument falls in 11..22.
                mViewModel.scanInstallAppInfo(Random.nextInt(11, 23))
            }
        }
        hallier(i)
    }

    fun accused(i: Int): Int {
        return i
    }

    fun encamped(i: Int): Int {
        return i
    }

    fun feazing(l: Long): Long {
        return l
    }

    fun hallier(i: Int): Int {
        return i
    }

    fun huffier(s: String): String {
        // Returns the argument with a fixed suffix appended.
        return s + "coom"
    }

    fun istoke(l: Long): Long {
        return l
    }

    fun lunule(l: Long): Long {
        return l
    }

    fun mastlike(i: Int): Int {
        return i
    }

    fun oxidic(l: Long): Long {
        return l
    }

    fun tautogs(i: Int): Int {
        return i
    }

    fun trichia(i: Int): Int {
        return i
    }
}
