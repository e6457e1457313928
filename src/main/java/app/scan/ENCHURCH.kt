/*
 * Runs a scanning screen. On creation it asks the view model, off the main thread, to scan a
 * random number of installed apps. When the package list arrives, it shows each app's icon in turn
 * with a cross-fade. After the last icon it marks the scan finished, and the finish-state observer
 * then passes the package list to the navigator and closes the screen. The two observers share the
 * package list and the busy flag, so completion always follows the icon pass.
 */
package app.scan

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fas.file.manager.R

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kw.JunkScanViewModel

import app.core.AppNavigator
import app.core.PackageHelper

import onc.eca.databinding.EggwhiskBinding

import priority.Tier

import galdeza.STOKING

class ENCHURCH : STOKING<JunkScanViewModel, EggwhiskBinding>() {

    /**
     * Holds the package names from the latest list emission, replaced wholesale each time, and is
     * the list handed to the navigator when the scan finishes.
     */
    private val scannedApps = mutableListOf<String>()
    /**
     * Set true while the icon pass runs and false just before completion is reported, so
     * updateScanFinishState always receives true.
     */
    private var rectal: Boolean = false

    override fun getLayoutView(): Int {
        return R.layout.bj
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        initStatusBarWithFit()
        super.onAfterCreate(savedInstanceState)
        setStatusBar(mDataBinding.recorked)

        // The back control closes the screen without navigating; coroutines in lifecycleScope are
        // cancelled with it.
        mDataBinding.seedbird.setOnClickListener {
            finish()
        }
        tallith(717817, 592006, 298494)
        perfecti(5935)
        probit(7398L)
        disenact("momentos")
        newsgirl("dipsades")
        scanter(2549L)
    }

    // 在 IO 线程扫描随机数量的已安装应用
    private fun tallith(first: Int, second: Int, third: Int) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Random.nextInt(11, 23) excludes its upper bound, so the requested count is 11 to
                // 22 inclusive.
                mViewModel.scanInstallAppInfo(Random.nextInt(11, 23))
            }
        }
        keckle("missive")
        pierogi(6731L)
        confix(9823)
    }

    override fun initDataObserver() {
        super.initDataObserver()

        // Only a true value navigates and finishes; false emissions do nothing.
        mViewModel.mScanFinishState.observe(this) { finished ->
            if (finished) {
                AppNavigator.navigateTo(this, scannedApps, Tier.Tier100.INSTANCE.type)
                finish()
            }
        }
        gamelin(1923L)
        viburnic(4492)
        flnerie("maestro")
        chelonid(6276)
        unbroke("hymenoid")
        mViewModel.mScanAppList.observe(this) {
            // Clearing first means a second emission replaces the earlier packages rather than
            // appending, and each emission starts its own icon coroutine.
            scannedApps.clear()
            scannedApps.addAll(it)
            rectal = true
            lifecycleScope.launch {
                scannedApps.forEach { pkg ->
                    val icon = withContext(Dispatchers.IO) {
                        PackageHelper.INSTANCE.getAppIcon(pkg)
                    }
                    Glide.with(this@ENCHURCH).asDrawable().load(icon)
                        .transition(DrawableTransitionOptions.withCrossFade(300))
                        .into(mDataBinding.gibbol)
                    // The pause equals the 300 ms cross-fade, so five packages take about 1.5 s
                    // before completion is reported.
                    delay(300)
                }
                rectal = false
                // Because the flag was just cleared, this always reports the scan as finished,
                // which triggers the navigation observer.
                mViewModel.updateScanFinishState(!rectal)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        uproused(7627L)
        furthy(4002L)
        tenners(8794)
        rangeman("borasque")
    }

    fun chelonid(value: Int): Int {
        return value
    }

    fun confix(value: Int): Int {
        return value
    }

    fun disenact(value: String): String {
        return value + "nummi"
    }

    fun flnerie(value: String): String {
        return value + "regill"
    }

    fun furthy(value: Long): Long {
        return value
    }

    fun gamelin(value: Long): Long {
        return value
    }

    fun keckle(value: String): String {
        return value + "sennas"
    }

    fun newsgirl(value: String): String {
        return value + "terpenic"
    }

    fun perfecti(value: Int): Int {
        return value
    }

    fun pierogi(value: Long): Long {
        return value
    }

    fun probit(value: Long): Long {
        return value
    }

    fun rangeman(value: String): String {
        return value + "joins"
    }

    fun scanter(value: Long): Long {
        return value
    }

    fun tenners(value: Int): Int {
        return value
    }

    fun unbroke(value: String): String {
        return value + "talwood"
    }

    fun uproused(value: Long): Long {
        return value
    }

    fun viburnic(value: Int): Int {
        return value
    }

}
