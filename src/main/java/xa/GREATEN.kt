package xa

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.AppNavigator
import app.core.PackageHelper
import app.listeners.ViewItemListener
import app.menu2.MenuTile
import com.fas.file.manager.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kw.JunkScanViewModel
import selretor.ELATING
import onc.eca.databinding.ArsenylBinding
import priority.Tier
import galdeza.STOKING

/**
 * Screen that turns the package names in mListData into checkable tiles, all checked at first, and
 * keeps a count of checked tiles in the view model. Long-clicking a tile toggles it, and the view
 * model's observer updates the counter text and the enabled state of rv. About a second after
 * loading it navigates on by mFuncType and closes itself.
 */
class GREATEN : STOKING<JunkScanViewModel, ArsenylBinding>() {

    /**
     * Holds only packages whose name and icon could be resolved. The same list is handed to the
     * adapter, so a toggle made through it shows after notifyItemChanged.
     */
    private val appItems: MutableList<MenuTile> = mutableListOf()

    /**
     * Starts equal to appItems.size because every tile is created checked, and the listener keeps
     * it within 0..appItems.size.
     */
    private var selectedCount = 0

    private var adapter: ELATING? = null

    override fun getLayoutView(): Int {
        return R.layout.a7
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        initStatusBarWithFit(R.color.a3, false, false)
        super.onAfterCreate(savedInstanceState)
        setStatusBar(mDataBinding.vm)
        setUp()
        echoInt2(5568)
    }

    private fun setUp() {
        // If replaceItems was not called, or an earlier instance's onDestroy cleared the data,
        // nothing is loaded and the screen stays empty.
        mListData?.let { data ->
            lifecycleScope.launch {
                loadApps(data)
            }
        }

        mDataBinding.icon.setOnClickListener { finish() }
        mDataBinding.rv.setOnClickListener { navigateAnimActivity("bAWadNJtw8gsEFiDQ0qHv8q3Gj/R5HYcOJLDmIbMJy7f2g==") }
        echoInt6(879)
        echoInt3(8428)
        echoLong4(2868)
        echoInt5(9199)
    }

    // Resolves name and icon for each package, fills the list, then moves on after a short delay.
    private suspend fun loadApps(strings: List<String>) {
        for (str in strings) {
            // Each lookup runs on the IO dispatcher one package at a time, and the results are
            // added back on the lifecycleScope's context. A null result drops that package, so 5
            // names with 2 unresolved give 3 tiles and the text "3".
            val iconPair = withContext(Dispatchers.IO) { PackageHelper.INSTANCE.getAppNameAndIconByPackage(str) }
            if (iconPair != null) {
                appItems.add(MenuTile(str, iconPair.name, iconPair.image, true))
            }
        }

        selectedCount = appItems.size
        mDataBinding.text.text = appItems.size.toString()

        // Only Tier90 gets the first set of labels; every other type gets the second.
        if (mFuncType == Tier.Tier90.INSTANCE.type) {
            mDataBinding.si.text = getString(R.string.unminced)
            mDataBinding.li.text = getString(R.string.oos)
            mDataBinding.summery.text = getString(R.string.bedsick)
            mDataBinding.rv.text = getString(R.string.spathes)
        } else {
            mDataBinding.si.text = getString(R.string.moltten)
            mDataBinding.li.text = getString(R.string.axing)
            mDataBinding.summery.text = getString(R.string.dewclaw)
            mDataBinding.rv.text = getString(R.string.protopin)
        }
        echoLong2(6845)
        appendTertials("testudos")
        appendCoopting("pedicel")
        echoLong3(1880)
        echoInt1(1588)
        // Sends the starting count to the view model; its observer then shows, for example, "3/3"
        // and enables rv.
        mViewModel.updateCurrentRunningAppCount(selectedCount)

        mDataBinding.s22.layoutManager = LinearLayoutManager(this)
        adapter = ELATING(this, appItems)
        // The listener is attached only after adapter is assigned, which is why its adapter!! call
        // does not meet null.
        adapter?.setItemViewClickListener(ItemClickListener(this))
        mDataBinding.s22.adapter = adapter
        echoInt4(4354)
        appendLarrup("cretin")
        // Runs inside lifecycleScope, so if the screen is destroyed during the delay the coroutine
        // is cancelled and the automatic navigation does not happen.
        delay(1000)
        navigateAnimActivity("sCG4JIHvXHSNvBlJWmRElXYOf28JpPuTcL/LUexZadNFIw==")
    }

    /**
     * Long-click toggles the checked flag of the tile at position and moves selectedCount by one
     * in the matching direction.
     */
    private class ItemClickListener(val greaten: GREATEN) : ViewItemListener {
        override fun onItemLongClick(view: View?, position: Int) {
            if (greaten.appItems[position].isChecked) {
                greaten.appItems[position].setChecked(false)
                greaten.selectedCount--
                if (greaten.selectedCount < 0) greaten.selectedCount = 0
            } else {
                greaten.appItems[position].setChecked(true)
                greaten.selectedCount++
                if (greaten.selectedCount > greaten.appItems.size) greaten.selectedCount = greaten.appItems.size
            }
            greaten.mViewModel.updateCurrentRunningAppCount(greaten.selectedCount)
            greaten.adapter!!.notifyItemChanged(position)
        }
    }

    /**
     * Tier80, Tier90 and Tier100 each open their own navigator target. Any other type only passes
     * cmt to appendSuffix. Every branch then finishes this screen.
     */
    fun navigateAnimActivity(cmt: String) {
        if (mFuncType == Tier.Tier80.INSTANCE.type) {
            AppNavigator.navigateToFirst(this)
        } else if (mFuncType == Tier.Tier90.INSTANCE.type) {
            AppNavigator.navigateToSecond(this)
        } else if (mFuncType == Tier.Tier100.INSTANCE.type) {
            AppNavigator.navigateToThird(this)
        } else {
            appendSuffix(cmt)
        }
        finish()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mCurrentRunningAppCount.observe(this) { integer: Int ->
            mDataBinding.rv.isEnabled = integer > 0
            mDataBinding.mm.text = "$integer/${appItems.size}"
        }
        echoLong1(2093)
    }

    companion object {
        /**
         * Shared between instances through the companion object, so it must be filled with
         * replaceItems before this screen starts.
         */
        var mListData: MutableList<String>? = null

        var mFuncType: Int = Tier.Tier0.INSTANCE.type

        /**
         * Copies data into a new list, so later changes to the caller's list do not reach this
         * screen. It also sets the type that picks both the labels and the navigation target.
         */
        fun replaceItems(data: List<String>, type: Int) {
            mListData = ArrayList()
            mListData!!.addAll(data)
            mFuncType = type
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the package list is reset, while mFuncType keeps its last value until replaceItems
        // sets it again.
        mListData?.clear()
        mListData = null
        appendCognati("spiffily")
    }
    fun echoLong1(x: Long): Long = x
    fun echoInt2(x: Int): Int = x
    fun appendCoopting(s: String): String = s + "coopting"
    fun echoInt1(x: Int): Int = x
    fun echoLong2(x: Long): Long = x
    fun echoLong3(x: Long): Long = x
    fun appendTertials(s: String): String = s + "tertials"
    fun echoInt6(x: Int): Int = x
    fun echoInt3(x: Int): Int = x
    fun appendSuffix(s: String): String = s + "N3GMsl599CNOW/6FdxcDSX5DaGR7gHul9v95R2r7CP4Jo6g="
    fun echoInt5(x: Int): Int = x
    fun echoInt4(x: Int): Int = x
    fun appendLarrup(s: String): String = s + "larrup"
    fun echoLong4(x: Long): Long = x
    fun appendCognati(s: String): String = s + "cognati"
}
