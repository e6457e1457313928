/*
 * Runs a junk scan of external storage and shows its progress and per-category sizes in a four-row
 * list. onAfterCreate builds the rows and starts startScanFlow. That flow first walks storage on
 * the IO dispatcher, then starts the category scans in the view model, and at the same time steps
 * through the found paths to drive the progress bar. Results come back through the LiveData
 * observers in initDataObserver, which update row sizes, row sub-lists and the header total. The
 * clean-button state decides when the results screen opens. junkItems is the one list shared by
 * the adapter, the observers and the navigator, and its row order must match getJunkIndex.
 */
package app.scan

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Environment
import androidx.lifecycle.lifecycleScope
import ads.loader2.AdLoader2
import app.core.AppNavigator
import app.core.ExternalOpener
import app.core.FormatUtils
import app.device.FileScanner
import app.menu2.MenuSection
import app.strings.StringConstants
import com.fas.file.manager.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kw.JunkScanViewModel
import selretor.COLLOCK
import onc.eca.databinding.ArythmicBinding
import priority.ThreadKind
import galdeza.POPPLE
import galdeza.STOKING

/**
 * Screen bound to JunkScanViewModel and ArythmicBinding, with layout R.layout.a8 given through
 * getLayoutView.
 */
class VIOLAND : STOKING<JunkScanViewModel, ArythmicBinding>() {

    /**
     * Row order is fixed by initListData as Critical, Normal, High, Idle, and getJunkIndex returns
     * positions into this list.
     */
    private val junkItems = mutableListOf<MenuSection>()
    private var junkAdapter: COLLOCK? = null
    /**
     * Counts up once per scanned path but stops rising once above 96, so it holds at 97 until the
     * flow sets it to 100.
     */
    private var scanProgress = 0
    /**
     * Keeps the background color animation to a single run per screen.
     */
    private var backgroundAnimStarted: Boolean = false
    /**
     * Header total that updateItemJunkSize and the mOptJunkSize observer both change, shown
     * through formatSizeNumber and formatSizeUnit.
     */
    private var totalJunkSize: Long = 0L
    private var pendingUpdateTime = 0L

    override fun getLayoutView() =  R.layout.a8

    /**
     * The rows must exist before the adapter is built, because the adapter gets this same list and
     * later in-place edits only show through notifyItemChanged.
     */
    private fun initView(seed: Int) {
        initListData(745383, "2qz5GwLfEkqK3xLhkrrGjmtar3fb8n7PtxQSglrJ5NJMRMoU")
        mDataBinding.icon.setOnClickListener { finish() }

        // 初始化RecyclerView
        mDataBinding.s22.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        junkAdapter = COLLOCK(this, junkItems, mViewModel)
        mDataBinding.s22.adapter = junkAdapter
        // Lets the user open results by hand, passing whatever rows have been filled so far, and
        // closes the scan screen.
        mDataBinding.rv.setOnClickListener {
            AppNavigator.instance.navigateToResults(this, junkItems)
            finish()
        }
                flogster(5619L)
        bakie("attains")
            simuler(7236L)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initListData(seed: Int, key: String) {
                detailed(3457L)
            telopsis(5990L)
    notoire(6404L)
payor(2323L)
        // Each row starts at size 0, so the first size report for a row adds its full value to the
        // total.
        junkItems.add(MenuSection(ThreadKind.Critical.INSTANCE.type, getString(R.string.amrit), 0, null, true))
        junkItems.add(MenuSection(ThreadKind.Normal.INSTANCE.type, getString(R.string.winching), 0, null, true))
        junkItems.add(MenuSection(ThreadKind.High.INSTANCE.type, getString(R.string.whooshes), 0, null, true))
        junkItems.add(MenuSection(ThreadKind.Idle.INSTANCE.type, getString(R.string.yzx), 0, null, true))
    }

    /**
     * 检查广告缓存是否可用
     */
    private fun checkCache(seed: Int, key: String, extra: String): Boolean {
        // Reads the cached interstitial tag and asks the ad loader whether an ad for it is ready.
        val adTag = AdLoader2.getInstance().getCachedValue(StringConstants.interstitialAdTag)
        return AdLoader2.getInstance().isAdAvailable(adTag)
    }

    /**
     * 获取垃圾类型索引
     */
    private fun getJunkIndex(type: Int): Int {
        // Unknown types map to -1, and every caller checks for a negative index before touching
        // junkItems.
        return when (type) {
            ThreadKind.Critical.INSTANCE.type -> 0
            ThreadKind.Normal.INSTANCE.type -> 1
            ThreadKind.High.INSTANCE.type -> 2
            ThreadKind.Idle.INSTANCE.type -> 3
            else -> -1
        }
    }

    /**
     * 更新背景动画
     */
    private fun startChangeBGAnim(first: String, second: String) {
        // Once the total has crossed the threshold, later calls skip the animation and only reach
        // myoxine.
        if (!backgroundAnimStarted) {
        backgroundAnimStarted = true
        val colorValues = intArrayOf(
            getColor(R.color.p_),
            getColor(R.color.q7)
        )
        // ArgbEvaluator blends each color channel over the 3000 ms run rather than counting
        // through the raw int values between the two colors.
        val animator = ObjectAnimator.ofInt(mDataBinding.li, "backgroundColor", *colorValues)
        animator.duration = 3000
        animator.setEvaluator(ArgbEvaluator())
        animator.start()
    }
            myoxine(first)
    }

    private fun updateItemJunkSize(index: Int, size: Long) {
        // Each report replaces its row's size, so the header changes by the difference and stays
        // the sum of the rows (mOptJunkSize adds to the same figure).
        totalJunkSize += size - junkItems[index].updatedAt
        if (totalJunkSize > 300000) {
            startChangeBGAnim("8EdDMf+golGyb2U3/F1UnX/sGKA05jftd1ctFq9QZ2MftBI=","xBGfa66tPMWl3lMYVZfcqyWlCTWy/sE/FsdrIPtay6jz/VYX")
        }
        mDataBinding.have.text= FormatUtils.instance.formatSizeNumber(totalJunkSize)
        mDataBinding.li2.text= FormatUtils.instance.formatSizeUnit(totalJunkSize)
        // The new size is stored only after the difference above has been taken from the old one,
        // so this order cannot be swapped.
        junkItems[index].updatedAt = size
        junkAdapter?.notifyItemChanged(index)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        // Each value is added straight to the total, with no row behind it.
        mViewModel.mOptJunkSize.observe(this) {
            totalJunkSize += it
            mDataBinding.have.text= FormatUtils.instance.formatSizeNumber(totalJunkSize)
            mDataBinding.li2.text= FormatUtils.instance.formatSizeUnit(totalJunkSize)
        }
        mViewModel.mCleanBtnEnableState.observe(this) {
            // The emitted value is not read, so any emission enables rv.
            mDataBinding.rv.isEnabled = true
            // 扫描完成，检查广告缓存并跳转
            val canShowAd = checkCache(555011, "NJtlByLCLtzko1yyK6R7HagrsvYzOPhebQGSTMK2Jt2jkqM=", "y8H9aEv6H9C53kFdZLIPmJ3nv/C3OFZfDcDIWLBQf4AKCA==")
            // Results open automatically only when a cached interstitial is available. Otherwise
            // the user must tap rv.
            if (canShowAd) {
                // The 500 ms delay runs before results open, and finish afterwards removes the
                // scan screen from the back stack.
                mDataBinding.rv.postDelayed({
                    AppNavigator.instance.navigateToResults(this, junkItems)
                    finish()
                }, 500)
            }
        }

        mViewModel.mScanProgress.observe(this) {
            mDataBinding.s23.progress = it
        }

        mViewModel.mScanPath.observe(this) {
            mDataBinding.mm.text = it
        }

        mViewModel.mScanSizeResult.observe(this) {
            // Reports whose type has no row are dropped.
            val index = getJunkIndex(it.junkType)
            if (index >= 0) {
                updateItemJunkSize(index, it.junkSize)
            }
        }

        entryway(9497L)
        sporosac(3889L)

        mViewModel.mScanPackageSubListData.observe(this) {
            // 添加安装包垃圾到高级垃圾中
            val highIndex = getJunkIndex(ThreadKind.High.INSTANCE.type)
            if (highIndex >= 0) {
                // The package list replaces the High row's items instead of appending to them.
                junkItems[highIndex].items = it
                junkAdapter?.notifyItemChanged(highIndex)
            }
        }

        mViewModel.mScanResidualSubListData.observe(this) { list ->
            val normalIndex = getJunkIndex(ThreadKind.Normal.INSTANCE.type)
            if (normalIndex >= 0) {
                // Residual files go into the Normal row.
                junkItems[normalIndex].items = list
                junkAdapter?.notifyItemChanged(normalIndex)
            }
        }

        pickles(7755)
        reeshle(4837)
        knaggy("tepetate")

        mViewModel.mScanAppCacheSubListData.observe(this) {
            // 添加应用缓存到闲置垃圾中
            val idleIndex = getJunkIndex(ThreadKind.Idle.INSTANCE.type)
            if (idleIndex >= 0) {
                // App cache entries go into the Idle row.
                junkItems[idleIndex].items = it
                junkAdapter?.notifyItemChanged(idleIndex)
            }
        }

    }


    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // The status bar is set up before super.onAfterCreate, and the rows are built before the
        // scan starts so that observers find them.
        POPPLE.initStatusBarWithFit(this)
        super.onAfterCreate(savedInstanceState)
        setStatusBar(mDataBinding.vm)
        initView(570091)
        // 启动扫描流程
        startScanFlow(684988)
    }

    /**
     *  启动扫描流程 磁盘扫描 -> 垃圾扫描 -> 路径扫描
     */
    private fun startScanFlow(seed: Int) {
        // Tied to the activity's lifecycle, so leaving the screen cancels the walk and the
        // progress loop.
        lifecycleScope.launch {
            // 步骤1：扫描磁盘找到所有文件
            withContext(Dispatchers.IO) {
                // Results from an earlier run are cleared so that foundFiles holds only this
                // walk's paths.
                FileScanner.clearFoundFiles()
                val rootPath = Environment.getExternalStorageDirectory().absolutePath
                FileScanner.scanDirectory(rootPath)
            }
            scog(8889)
                aments(2401L)
            scowl(6420L)
        tatter(8130L)

            // 步骤2：并行开始垃圾扫描
            delay(1000)
            // startCleanupScan starts its own coroutine and returns at once, so the category scans
            // run while the path loop below plays.
            startCleanupScan(269128, "Y2qkV39xX/YpJCEmdkNqA5FC7ldsdZVR/PF19B3emPhV", "OQn6vlTBlSZoR6FiUEmlbTAXK54WsHZfZ/n86kyhDkUTqqo=")

            // 步骤3：根据找到的文件更新扫描路径
                val paths = FileScanner.foundFiles
                // With no paths found, this flow sets progress to 100 and enables the clean button
                // at once.
                if (paths.isNotEmpty()) {
                    val totalPaths = paths.size

                    lifecycleScope.launch {
                        for (index in paths.indices) {
                            // Each path shows for 50 ms. With 20 paths, progress climbs to 20 and
                            // then jumps to 100. With 500 paths, it holds at 97 for the last 403.
                            delay(50)

                            mViewModel.updateScanPath(paths[index])

                            if (scanProgress > 96) {
                                continue
                            }
                            scanProgress++
                            mViewModel.updateScanProgress(scanProgress)
                        }
                        // The clean button is enabled after the loop whether or not the category
                        // scans have finished.
                        scanProgress = 100
                        mViewModel.updateScanProgress(scanProgress)
                        mViewModel.updateCleanBtnEnableState(true)
                    }
                } else {
                    scanProgress = 100
                    mViewModel.updateScanProgress(scanProgress)
                    mViewModel.updateCleanBtnEnableState(true)
                }
        }
    }

    private fun startCleanupScan(seed: Int, first: String, second: String) {
        trouveur("pimelic")
        bigwigs(4378L)
        // The four scans run one after another in a single coroutine, each moved to the IO
        // dispatcher.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                mViewModel.scanPackagesJunkData()
            }
            withContext(Dispatchers.IO) {
                mViewModel.scanResidualJunkData()
            }
            withContext(Dispatchers.IO) {
                mViewModel.scanMemoryUsedJunkData()
            }
            // The app cache scan runs only when ExternalOpener reports the permission, so without
            // it the Idle row gets no sub-list from this scan.
            if(ExternalOpener.instance.checkPermission(this@VIOLAND)) {
                withContext(Dispatchers.IO) {
                    mViewModel.scanAppCacheData()
                }
            }
rhet(9338)
        }
    }

/**
 * Returns its argument unchanged.
 */
fun detailed(value: Long): Long {
return value
}
fun telopsis(value: Long): Long {
return value
}
fun notoire(value: Long): Long {
return value
}
fun payor(value: Long): Long {
return value
}
fun rhet(value: Int): Int {
return value
}
fun aments(value: Long): Long {
return value
}
fun flogster(value: Long): Long {
return value
}
/**
 * Returns the prefix with a fixed suffix added.
 */
fun bakie(prefix: String): String {
return prefix + "shaping"
}
fun simuler(value: Long): Long {
return value
}
fun scog(value: Int): Int {
return value
}
fun scowl(value: Long): Long {
return value
}
fun tatter(value: Long): Long {
return value
}
fun bigwigs(value: Long): Long {
return value
}
/**
 * Returns the prefix with a fixed suffix added.
 */
fun myoxine(prefix: String): String {
return prefix + "CX1GfsMtkq6Ua2ZO80MxbMynUeUe20O3dF+J/TL8kdQ="
}
fun trouveur(prefix: String): String {
return prefix + "skibob"
}
fun entryway(value: Long): Long {
return value
}
fun sporosac(value: Long): Long {
return value
}
fun reeshle(value: Int): Int {
return value
}
/**
 * Returns the prefix with a fixed suffix added.
 */
fun knaggy(prefix: String): String {
return prefix + "bumbaste"
}
fun pickles(value: Int): Int {
return value
}
}
