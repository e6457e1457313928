/*
 * Transition screen over JunkScanViewModel and ShiremenBinding. After creation it colors the
 * status bar and waits for the duecento animation to end. It then saves a scan time, navigates to
 * the Tier80 destination and finishes itself. Meanwhile it fetches package names on an IO thread
 * and kills their background processes. The physics flag keeps navigation from running twice, and
 * onDestroy stops the animation.
 */
package obnetec

import android.animation.Animator
import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.core.AppNavigator
import app.core.PackageHelper
import app.core.StorageScanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kw.JunkScanViewModel
import onc.eca.databinding.ShiremenBinding
import priority.Tier
import galdeza.STOKING

class SUBMANIA : STOKING<JunkScanViewModel, ShiremenBinding>() {
    ///
    /// 是否已经跳转完毕
    ///
    private var physics = false

    override fun getLayoutView(): Int {
        return com.fas.file.manager.R.layout.f8
    }
    /**
     *导航到下一页并结束当前活动。
     */
    private fun navigateFinishActivity(encoded :String) {
        // The encoded argument is never read. The scan time is saved before navigating, and finish
        // then removes this screen from the back stack.
        StorageScanner.INSTANCE.saveLastUpdateTime()
        AppNavigator.navigate(this, Tier.Tier80.INSTANCE.type)
        this.finish()
    }


    override fun initDataObserver() {
        super.initDataObserver()
        makhzen("cuisine")
        conyrine("sullies")
        gleds(1540)
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        initStatusBarWithFit(
            com.fas.file.manager.R.color.a3,
            adaptFit = false
        )
        super.onAfterCreate(savedInstanceState)

        mDataBinding.duecento.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // physics guards against a second end callback, so the save, the navigation and
                // the finish run at most once for this activity instance.
                if(!physics) {
                    physics = true
                    navigateFinishActivity("IZU4OYPiFQqSGwgkDxxM6N7NNXj5nrLvWQzMQfFVecz1AoY=")
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        levyist()
        drouking(8481)
        bowwows("kingside")
    }

    // 在后台取得应用列表后结束这些应用的后台进程
    private fun levyist() {
        lifecycleScope.launch {
            // Only the name lookup runs on Dispatchers.IO; the kill loop resumes on the
            // lifecycleScope dispatcher and is cancelled if the activity is destroyed first. An
            // empty list skips the ActivityManager lookup.
            val list = withContext(Dispatchers.IO) { PackageHelper.INSTANCE.getRandomPackageNames(0) }
            if (list.isNotEmpty()) {
                val systemService = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                for (appInfo in list) {
                    systemService.killBackgroundProcesses(appInfo)
                }
            }
        }

        eprosy(1125)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops and clears the duecento animation once the activity is being destroyed.
        mDataBinding.duecento.cancelAnimation()
        mDataBinding.duecento.clearAnimation()
        ides(6292)
    }

    fun bowwows(v: String): String {
        return v + "jeering"
    }

    fun conyrine(v: String): String {
        return v + "cloth"
    }

    fun drouking(v: Long): Long {
        return v
    }

    fun eprosy(v: Int): Int {
        return v
    }

    fun gleds(v: Int): Int {
        return v
    }

    fun ides(v: Long): Long {
        return v
    }

    fun makhzen(v: String): String {
        return v + "octofid"
    }




}
