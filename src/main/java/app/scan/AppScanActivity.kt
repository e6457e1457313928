/*
 * Shows an app-scanning screen. On creation it asks the view model, on the IO dispatcher, to scan
 * installed apps. When the view model publishes a package list, the activity copies it, then shows
 * each package's icon in turn in one image view. After the last icon it marks the scan finished,
 * and the finish observer passes the copied packages to the navigator and closes the screen.
 */
package app.scan

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.core.AppNavigator
import app.core.PackageHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fas.file.manager.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.random.Random
import kw.JunkScanViewModel
import onc.eca.databinding.DemibeltBinding
import priority.Tier
import galdeza.POPPLE
import galdeza.STOKING

class AppScanActivity : STOKING<JunkScanViewModel, DemibeltBinding>() {
    /**
     * Refilled by the scan-list observer, which clears it first so a repeated emission does not
     * duplicate packages; the finish observer reads it.
     */
    private val appPackages = mutableListOf<String>()
    /**
     * True while icons are cycling; the finish update passes its negation, so it reports true once
     * the loop ends.
     */
    private var scanning = false
    //扫描安装应用
    private fun linie() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // The upper bound is exclusive, so the value ranges from 11 to 22.
                val nextInt = Random.Default.nextInt(11,23)
                mViewModel.scanInstallAppInfo(nextInt)
            }
        }
        val sheered = sheered(8812)
        val pownie = pownie("glave")
        val withWorstedSuffix = withWorstedSuffix("dhoty")
    }

    override fun getLayoutView(): Int { return R.layout.ax }

    override fun initDataObserver() {
        super.initDataObserver()
        val scanFinishState = mViewModel.mScanFinishState
        scanFinishState.observe(this) {
            // Only a true value navigates; false is ignored.
            if (it) {
                AppNavigator.navigate(this@AppScanActivity, appPackages, Tier.Tier90.INSTANCE.type)
                finish()
            }
        }

        val anatman = anatman(3079)
        val denarii = denarii(6920L)

        //扫描应用后数据变化
        val scanAppList = mViewModel.mScanAppList
        scanAppList.observe(this@AppScanActivity) {
            appPackages.clear()
            appPackages.addAll(it)
            scanning = true
            lifecycleScope.launch {
                for (pkg in appPackages) {
                    //获取应用图标
                    val logo = withContext(Dispatchers.IO) { PackageHelper.INSTANCE.getAppIcon(pkg) }
                    Glide.with(this@AppScanActivity)
                        .asDrawable().load(logo)
                        .transition(DrawableTransitionOptions.withCrossFade(300))
                        .into(mDataBinding.opaquest)
                    // Each icon stays 300 ms, so ten packages take about 3 seconds; an empty list
                    // skips the loop and reports finish at once.
                    delay(300)
                }
                scanning = false
                mViewModel.updateScanFinishState(!scanning)
            }
        }
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        POPPLE.initStatusBarWithFit(this)
        super.onAfterCreate(savedInstanceState)
        setStatusBar(mDataBinding.krausen)
        // Closes the screen without navigating.
        mDataBinding.molester.setOnClickListener { finish() }
        linie()
        val wishly = wishly(6983L)
        val drowsing = drowsing("shap")
        val fingers = fingers(2367L)
    }

    override fun onDestroy() {
        super.onDestroy()
        val toilets = toilets(2864L)
    }

    fun anatman(farcinoma: Int): Int { return farcinoma }

    fun denarii(thrombosis: Long): Long { return thrombosis }

    fun wishly(parsee: Long): Long { return parsee }

    fun fingers(circumflex: Long): Long { return circumflex }

    fun drowsing(cannel: String): String { return cannel + "amusee" }

    fun toilets(janitors: Long): Long { return janitors }

    fun sheered(flector: Int): Int { return flector }

    fun pownie(subarctic: String): String{ return subarctic+"sawbill" }

    fun withWorstedSuffix(holothuria: String): String { return holothuria + "worsted" }
}
