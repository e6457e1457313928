/*
 * Runs a directory browser screen in which each breadcrumb tab owns one file-list fragment for its
 * path. onAfterCreate reads the start path and title from the intent, then initView wires the
 * controls and asks the view model for the first breadcrumb. The observer in initDataObserver
 * turns each such request into a tab, and the tab callbacks create, show or drop fragments to
 * match. backStack and currentPath are shared by those callbacks, the create dialogs and back
 * navigation, while selection mode takes over the back button and title.
 */
package wf

import android.os.Bundle
import android.os.Environment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.callback.ActionListener
import app.callback.RenameCallback
import com.fas.file.manager.R
import app.dialog.ChoiceDialog
import app.dialog.FileNameDialog
import cytabex.SQUAWKY
import valviza.REPONDER
import onc.eca.databinding.OutfiredBinding
import galdeza.STOKING
import uf.MISDRIVE
import app.core.ConfigKeys
import app.core.FileUtils
import java.util.LinkedHashMap
import java.util.LinkedList

class ABRICOT : STOKING<REPONDER, OutfiredBinding>() {


    /**
     * Filled in onAfterCreate before initView runs; the path falls back to the external storage
     * root and the title to an empty string.
     */
    private var startPath: String? = null
    private var startTitle: String? = null

    /**
     * Mirrors the view model's long-click state; while true, back actions leave selection instead
     * of navigating.
     */
    private var selectionMode = false //当前是否为多选交互模式
    /**
     * Target folder for new files and folders, set only when a tab is added or removed, not when
     * one is selected.
     */
    internal var currentPath = ""

    /**
     * One fragment per breadcrumb tab, in the order added; the last entry is the one shown.
     */
    private val backStack = LinkedList<Fragment>()
    /**
     * Key under which each tab's params map stores its directory path.
     */
    private val pathKey = "path"

    /**
     * Maps the choice dialog's answer: 1 creates a folder, 2 creates a file, and any other value
     * just reloads the current path.
     */
    class CreateItemListener(private val abricot: ABRICOT) : ActionListener {
        override fun onAction(which: Int, text: String) {
            if (which == 1) {
                abricot.menuCreateNewFolderClick(653616)
            } else if (which == 2) {
                abricot.menuCreateNewFileClick(355455)
            } else {
                abricot.mViewModel.notifyPathRefreshData(abricot.currentPath)
            }
        }
    }

    override fun getLayoutView(): Int = R.layout.dz

    /**
     * The tab listener is registered before the first breadcrumb is requested at the end of this
     * method.
     */
    private fun initView(itemPosition: Int, title: String) {
        mDataBinding.wernard.setText(startTitle)
        // Outside selection mode this goes back one breadcrumb; inside it, it only clears the
        // selection.
        mDataBinding.nattiest.setOnClickListener {
            if (!selectionMode) {
                navBackFragment("hYVsO93B+GDBMmObP9bySNwh/hnTpR/RWaUI9gi1oLwlgpE=")
            } else {
                mViewModel.updateCurrentPathListLongClickState(false)
            }
        }
        echoInt3(itemPosition)
        mDataBinding.exaun.setOnClickListener {
            try {
                ChoiceDialog(
                    this@ABRICOT, CreateItemListener(
                        this@ABRICOT
                    )
                ).show()
            } catch (e: Throwable) {
                e.printStackTrace()
                returnInt(1656)
                echoInt4(7610)
            }
        }

        mDataBinding.loculous.setOnTabListener(object : MISDRIVE.TabListener {
            override fun onTabSelected(tab: MISDRIVE.Tab?) {
                if (tab != null) {
                    // A tab without the path key would produce the text "null" here.
                    mViewModel.notifyPathRefreshData("${tab.getParams()[pathKey]}")
                }
                suffixUngained("paled")
                echoLong(5542L)
                suffixFancier("nomadize")
                echoLong4(1159L)
            }

            override fun onTabAdded(tab: MISDRIVE.Tab?) {
                if ((tab != null)) {
                    // Each added tab gets a new list fragment for its path, pushed onto backStack.
                    currentPath = "${tab.getParams()[pathKey]}"
                    val fileFragment = SQUAWKY.Companion.newInstance(this@ABRICOT, currentPath)
                    backStack.add(fileFragment)
                }
            }

            override fun onTabRemoved(tab: MISDRIVE.Tab?) {
                if (tab != null) {
                    currentPath = "${tab.getParams()[pathKey]}"
                }
                // With two or more fragments, the top one is popped and the new last one is shown,
                // e.g. three become two and the second is shown; otherwise the screen closes.
                if (backStack.isNotEmpty() && backStack.size > 1) {
                    supportFragmentManager.popBackStackImmediate()
                    backStack.removeLast()
                    supportFragmentManager
                        .beginTransaction()
                        .show(backStack.last)
                        .commitAllowingStateLoss()
                    // Runs the show transaction now instead of leaving it queued.
                    supportFragmentManager.executePendingTransactions()
                } else {
                    finish()
                }
                suffixLockout("browses")
                echoLongAlt(5564L)
            }

        })
        // orEmpty covers the case where there was no intent and both values stayed null.
        mViewModel.notifyAddBreadFragment(Pair(startPath.orEmpty(), startTitle.orEmpty()))
        echoInt(3664)
        suffixYanky("matweed")
    }

    internal fun menuCreateNewFileClick(position: Int) {
        try {
            FileNameDialog(this, getString(R.string.belledom), object : RenameCallback {
                override fun onRename(newNames: List<String>) {
                    // Only the first name from the dialog is used, so the list must hold at least
                    // one entry.
                    val name = newNames[0]
                    FileUtils.instance.createFile(currentPath, name)
                    mViewModel.notifyPathRefreshData(currentPath)
                }
            }).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun menuCreateNewFolderClick(position: Int) {
        try {
            FileNameDialog(this, getString(R.string.dedal), object : RenameCallback {
                override fun onRename(newNames: List<String>) {
                    val name = newNames[0]
                    FileUtils.instance.createDirectory(currentPath, name)
                    mViewModel.notifyPathRefreshData(currentPath)
                }
            }).show()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Selects the tab before the last one, e.g. with three fragments it selects index 1; with one
     * or none the screen closes.
     */
    private fun navBackFragment(label: String) {
        if (!backStack.isEmpty()) {
            if (backStack.size > 1) {
                mDataBinding.loculous.selectAt(backStack.size - 2)
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.getNeedAddBreadFragment().observe(this, Observer {
            // Each breadcrumb request becomes a tab titled with its second value, whose params map
            // holds the path under pathKey.
            val param: MutableMap<String, String> = LinkedHashMap()
            param[pathKey] = it.first
            mDataBinding.loculous.addTab(it.second, param)
        })


        //长按选择的条目数
        mViewModel.getMLongClickSelectCount().observe(this, {
            // Outside selection mode the title stays as startTitle.
            if (selectionMode) {
                mDataBinding.wernard.setText(getString(R.string.gliomas, it))
            }
        })
        echoIntAlt(8009)

        //是否进入多选模式的监听，主要是为了更换返回键图标和标题
        mViewModel.getMCurrentPathLongClickState().observe(this, Observer {
            selectionMode = it
            if (it) {
                mDataBinding.nattiest.setImageResource(R.drawable.fp)
                // Entering selection mode starts the title at a count of 1; leaving it restores
                // startTitle.
                mDataBinding.wernard.setText(getString(R.string.gliomas, 1))
            } else {
                mDataBinding.nattiest.setImageResource(R.drawable.mz)
                mDataBinding.wernard.setText(startTitle)
            }
        })
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        initStatusBarWithFit(R.color.a_)
        super.onAfterCreate(savedInstanceState)
        setStatusBar(mDataBinding.karts)
        // If there is no intent, startPath and startTitle stay null.
        intent?.let {
            startPath =
                it.getStringExtra(ConfigKeys.getPathExtraKey()) ?: Environment.getExternalStorageDirectory().absolutePath
            startTitle = it.getStringExtra(ConfigKeys.getTitleExtraKey()) ?: ""
        }
        initView(477542, "X/GEgWb8Of2gGz0xpTCrvZ4vJSZWhS4GbImDfZXAWCLIA84a")
        suffixKugel("aussies")
        echoLong3(4685L)
        echoInt2(6867)
    }

    /**
     * Does the same as the back icon: clear the selection first, otherwise navigate back.
     */
    override fun onBackPressed() {
        if (selectionMode) {
            mViewModel.updateCurrentPathListLongClickState(false)
        } else {
            navBackFragment("qttKxiGAsVAPPGv9DMub/WrpCijbkmsBDTP9SsPu88Lbp5m2")
        }
    }

    fun suffixLockout(placeholder: String): String = "${placeholder}lockout"

    fun echoLong(value: Long): Long = value

    fun echoInt(value: Int): Int = value

    fun echoLongAlt(value: Long): Long = value

    fun suffixFancier(placeholder: String): String = "${placeholder}fancier"

    fun suffixUngained(placeholder: String): String = "${placeholder}ungained"

    fun echoIntAlt(value: Int): Int = value

    fun suffixKugel(placeholder: String): String = "${placeholder}kugel"

    fun echoInt2(value: Int): Int = value

    fun echoLong3(value: Long): Long = value

    fun echoInt3(value: Int): Int = value

    fun echoLong4(value: Long): Long = value

    fun echoInt4(value: Int): Int = value

    fun suffixYanky(placeholder: String): String = "${placeholder}yanky"

    fun returnInt(value: Int): Int = value

}
