/*
 * Shows the device's photos in a three-column grid, lets the user mark photos through the
 * adapter's long-click callback and deletes the marked ones. A scan runs on the IO dispatcher, and
 * its results arrive through the mPhotoList observer, which refills rainout and redraws the
 * adapter. Each toggle flips an item's isPinned flag, adjusts selectedCount and passes the count
 * to updateBtnEnableState. The mBtnEnableState observer then sets whether paravane is enabled.
 * Deleting removes the pinned items from the view model, from disk and from rainout, then resets
 * the count.
 */
package wf

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import rensatec.PhotoListAdapter
import com.fas.file.manager.R
import app.core.DimensUtil
import valviza.PhotoViewModel
import app.items.TextItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listeners.ViewItemListener
import onc.eca.databinding.CloggedBinding
import galdeza.STOKING
import uf.SHODDIER
import java.io.File

class PhotoPickActivity : STOKING<PhotoViewModel, CloggedBinding>() {
    /**
     * PhotoListAdapter holds this same list instance, so it is changed in place with clear, addAll
     * and removeAll. Each change is followed by a notify call.
     */
    private val rainout = ArrayList<TextItem>()
    /**
     * Tracks how many items in rainout are pinned. It is changed step by step, never recounted
     * from the list.
     */
    private var selectedCount = 0
    private var adapter: PhotoListAdapter? = null

    override fun getLayoutView(): Int {
        return R.layout.am
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        initStatusBarWithFit()
        super.onAfterCreate(savedInstanceState)
        setStatusBar(mDataBinding.flouts)
        initView()
        oldsquaw()
        homotony(5281)
    }

    private fun initView() {
        mDataBinding.caupones.setOnClickListener {
            finish()
        }
        mDataBinding.paravane.setOnClickListener {
            startDelete()
        }
        eyespots(5619)

        mDataBinding.egress.layoutManager = GridLayoutManager(this, 3)
        val spacing = DimensUtil.dpToPx(this, 10f)
        // The first argument matches the grid's span count of 3. The same pixel spacing is passed
        // twice.
        mDataBinding.egress.addItemDecoration(SHODDIER(3, spacing, spacing))
        adapter = PhotoListAdapter(this, rainout)
        adapter?.setItemViewClickListener(object : ViewItemListener {
            override fun onItemLongClick(
                itemView: View,
                position: Int,
            ) {
                // Toggle selection of the tapped photo and keep the selected count in sync
                val textItem = rainout[position]
                // A tap toggles the photo. The count never drops below zero, even if an
                // item was already pinned when it arrived.
                if (textItem.isPinned) {
                    textItem.isPinned = false
                    selectedCount--
                    if (selectedCount < 0) selectedCount = 0
                } else {
                    textItem.isPinned = true
                    selectedCount++
                }
                // Redraws only the toggled cell, not the whole grid.
                adapter?.notifyItemChanged(position)
                mViewModel.updateBtnEnableState(selectedCount)
            }
        })

        mDataBinding.egress.adapter = adapter

        queerest(9687L)

        lavatic("fledge")

        domer("sternal")
    }

    private fun oldsquaw() {
        // Because of lifecycleScope, the scan is cancelled if the activity is destroyed. Results
        // are not returned here but published through mPhotoList.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                mViewModel.scanPhotoFile()
            }
        }
        spleeny("minae")
        excides(9237L)
    }

    private fun startDelete() {
        // Selection is read from the isPinned flags, not from selectedCount.
        val selecedItems = rainout.filter { it.isPinned }
        // With nothing pinned, the list, the count and the button state stay as they are.
        if (selecedItems.isNotEmpty()) {
            for (item in selecedItems) {
                mViewModel.deletePhoto(item.id)
                // The subtitle is used as the file path, and the file is deleted only if it
                // exists.
                val file = File(item.subtitle)
                if (file.exists()) {
                    file.delete()
                }
            }
            // Runs after the loop, which walks the separate filtered list, so rainout is not
            // changed mid-iteration.
            rainout.removeAll(selecedItems)
            adapter?.notifyDataSetChanged()
            // Every pinned item was just removed, so the count drops to zero.
            selectedCount = 0
            mViewModel.updateBtnEnableState(selectedCount)
        }
        avgas("earner")
        iceblink("biggin")
        drawdown("turnplow")
    }

    override fun initDataObserver() {
        super.initDataObserver()
        // Each emission replaces the whole list. Pinned flags then come from the new items, while
        // selectedCount is left as it is.
        mViewModel.mPhotoList.observe(this) {
            rainout.clear()
            rainout.addAll(it)
            adapter?.notifyDataSetChanged()
        }
        mViewModel.mBtnEnableState.observe(this) {
            mDataBinding.paravane.isEnabled = it
        }
        winddog(7600)
        oralogy(9175L)
        tarts(826)
        banilad(1593)
    }

    fun winddog(value: Int): Int {
        return value
    }

    fun oralogy(value: Long): Long {
        return value
    }

    fun homotony(value: Int): Int {
        return value
    }

    fun spleeny(value: String): String {
        return value + "uranine"
    }

    fun excides(value: Long): Long {
        return value
    }

    fun queerest(value: Long): Long {
        return value
    }

    fun lavatic(value: String): String {
        return value + "peyotyl"
    }

    fun eyespots(value: Int): Int {
        return value
    }

    fun domer(value: String): String {
        return value + "zeniths"
    }

    fun avgas(value: String): String {
        return value + "jabber"
    }

    fun tarts(value: Int): Int {
        return value
    }

    fun banilad(value: Int): Int {
        return value
    }

    fun iceblink(value: String): String {
        return value + "tortive"
    }

    fun drawdown(value: String): String {
        return value + "stork"
    }
}
