/*
 * A screen that deletes the files and folders listed in sections handed over through the
 * companion's replaceListData, while an animation plays on the upshifts view. Deletion runs in an
 * IO coroutine started in onAfterCreate, and independently the animation's end saves the scan
 * time, opens the Tier70 destination and finishes. replaceListData has to be called before this
 * screen starts, or there is nothing to delete. The shared list lives in the companion object, is
 * read by initData and is cleared and nulled in onDestroy.
 */
package obnetec

import android.animation.Animator
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.core.FileUtils
import app.core.AppNavigator
import app.core.StorageScanner
import app.menu2.MenuSection
import com.fas.file.manager.R
import kw.JunkScanViewModel
import onc.eca.databinding.DeepenedBinding
import priority.Tier
import galdeza.STOKING
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MOOLS : STOKING<JunkScanViewModel, DeepenedBinding>() {

    /**
     * Guards against a second end callback navigating again.
     */
    private var finishRequested = false


    override fun getLayoutView(): Int {
        return R.layout.aw
    }

    private fun navigateFinishActivity() {
        StorageScanner.INSTANCE.saveScanTime()
        AppNavigator.navigate(this@MOOLS, Tier.Tier70.INSTANCE.type)
        finish()
    }

    // Deletes the files and folders of every enabled entry in the handed-over sections
    private fun initData(item: String) {
        // With no list handed over, nothing is deleted. A copy is walked, as onDestroy may empty
        // the list while this runs.
        val sections = mListData?.toList()
        if (sections != null) {
            for (sectionBean in sections) {
                // Sections whose items are null or empty are skipped.
                if (sectionBean.items != null && sectionBean.items.isNotEmpty()) {
                    for (itemsBean in sectionBean.items) {
                        if (itemsBean.isEnabled) {
                            // The entry's summary is used as the file path.
                            val file = File(itemsBean.summary)
                            // Paths that no longer exist are skipped without any view-model call.
                            if (file.exists()) {
                                if (file.isDirectory) {
                                    // Folders are removed through FileUtils, with no deleteFile
                                    // call on the view model.
                                    FileUtils.instance.deleteRecursively(file)
                                } else {
                                    file.delete()
                                    // The view model is told about the file id after delete() is
                                    // called, whatever delete() returned.
                                    mViewModel.deleteFile(itemsBean.id)
                                    tumeric("ctr")
                                    myrtles("cammock")
                                }
                            }
                        }
                    }
                }
            }
        }
        // The argument only goes to bandcase, whose result is discarded.
        bandcase(item)
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        initStatusBarWithFit(R.color.a3, false, false)
        super.onAfterCreate(savedInstanceState)
        mDataBinding.upshifts.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            // Navigation depends only on the animation, not on whether deletion has finished.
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
        // Deletion runs on the IO dispatcher, so large folders do not hold up the screen. The
        // listener is attached first, so the animation end still navigates.
        lifecycleScope.launch(Dispatchers.IO) {
            initData("9EzImEi79Gv/obFmLHHN7glZDUOScGo4+f+lOIMy7q8=")
        }
    }
    fun tumeric(item: String): String {
        return "${item}answerer"
    }
    fun myrtles(item: String): String {
        return "${item}unguals"
    }

    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.upshifts.cancelAnimation()
        mDataBinding.upshifts.clearAnimation()
        if (mListData != null) {
            // The list is emptied and then dropped, so a later initData call finds null and
            // deletes nothing.
            mListData!!.clear()
        }
        mListData = null
        propulse(1524)
    }

    /**
     * Appends a fixed suffix to the argument and returns the result.
     */
    fun bandcase(item: String): String {
        return "${item}2rLQjLUX1WPNM8BYWFUYHefgEA86U4HXGRt3jyEXM/gW"
    }

    fun propulse(item: Int): Int {
        return item
    }

    companion object {
        // Sections processed by initData; cleared in onDestroy
        var mListData: MutableList<MenuSection>? = null

        fun replaceListData(list: List<MenuSection>) {
            // A new list receives copies of the references, so clearing it in onDestroy leaves the
            // caller's list intact, and each call replaces rather than appends.
            mListData = mutableListOf<MenuSection>()
            mListData!!.addAll(list)
        }
    }
}
