/*
 * Shows documents found by a scan as a list in which a long press marks or unmarks an item and a
 * delete button removes every marked item. Setup creates the adapter over docItems and then starts
 * mViewModel.scanDocumentFile on the IO dispatcher. Results arrive through mDocList, whose
 * observer refills that shared list. Each toggle passes selectedCount to updateBtnEnableState, and
 * mBtnEnableState then enables or disables the delete button.
 */
package wf

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.items.LinkItem
import app.listeners.ViewItemListener
import rensatec.DocumentListAdapter
import com.fas.file.manager.R
import valviza.MIDSTEAD
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import onc.eca.databinding.SkitteryBinding
import galdeza.STOKING

/**
 * 文档列表界面
 */
@SuppressLint("NotifyDataSetChanged")
class DocumentListActivity : STOKING<MIDSTEAD, SkitteryBinding>() {

    // 列表适配器、列表数据集合、选中文件总数
    private var adapter: DocumentListAdapter? = null
    /**
     * This is the same instance handed to DocumentListAdapter, so it is only changed in place with
     * clear, addAll and removeAll; assigning a new list would leave the adapter showing the old
     * one.
     */
    private val docItems = mutableListOf<LinkItem>()
    /**
     * This counts the items with isPinned set. It rises and falls in the long-press handler and
     * returns to zero after a delete.
     */
    private var selectedCount = 0

    override fun getLayoutView(): Int = R.layout.f_

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        initStatusBarWithFit()
        super.onAfterCreate(savedInstanceState)
        setStatusBar(mDataBinding.downmost)
        initView("wDrf8tOM6EDqlsEbqXzQwtHt+Cq3BHdIdYwQsVhF8kyjYDM=",405741)
        toluyl("7JLK74sEiLK2LPkNcBWAak2vc2y9KB1pudbN6voxo2maqlY=","7o//bAHd/C2u5EIOGYeO65FtyQMDcPKBkOwYQ9GSV1tufg==")
        appendSuffix1("skivies")
    }


    fun echoInt1(param: Int):Int{
        return param
    }

    fun echoLong1(param: Long):Long{
        return param
    }

    fun echoInt2(param: Int):Int{
        return param
    }

    fun echoInt3(param: Int):Int{
        return param
    }

    fun appendSuffix1(text:String):String{
        return text + "scumfish"
    }

    fun appendSuffix2(text:String):String{
        return text + "nonvacua"
    }

    fun appendSuffix3(text:String):String{
        return text + "jr+uB2yUQVoIvgtRl2On+OQ6bzWepxPlpq2O9hd4b0QrtnLs"
    }

    fun appendSuffix4(text:String):String{
        return text + "wVT2QfU1jIwK3JzKNu+XWqZQdzesuBUZMgQ3NfFprts9Pig="
    }


    /**
     * 初始化界面及列表
     */
    private fun initView(text:String,value:Int) {
        mDataBinding.rectum.setOnClickListener { finish() }
        mDataBinding.neatened.setOnClickListener { startDelete("VwDFnKYuvKBL3lMvFXjF4on8Z0ktT/mo0sr8mfRxbSBWbJzZ") }
        appendSuffix3(text)
        mDataBinding.epimerum.layoutManager = LinearLayoutManager(this)
        adapter =  DocumentListAdapter(this, docItems)
        // 监听item点击&长按事件
        adapter?.setItemViewClickListener(object : ViewItemListener {
            override fun onItemClick(view: View?, position: Int) {
                super.onItemClick(view, position)
            }

            // The long press toggles the item's mark. For example, with 2 items marked,
            // long-pressing a marked one drops the count to 1, while marking another raises it to
            // 3; the clamp stops the count from going below zero.
            override fun onItemLongClick(view: View?, position: Int) {
                if (docItems[position].isPinned) {
                    // 已选中，取消（已选总数-1）
                    docItems[position].isPinned = false
                    selectedCount--
                    if (selectedCount < 0) selectedCount = 0
                } else {
                    // 未选中，选中（已选总数+1）
                    docItems[position].isPinned = true
                    selectedCount++
                }
                adapter?.notifyItemChanged(position)
                // 更新删除按钮可用状态
                mViewModel.updateBtnEnableState(selectedCount)
            }
        })
        mDataBinding.epimerum.adapter = adapter
        echoInt2(6746)
        echoInt3(3027)
    }

    /**
     * 删除
     */
    private fun startDelete(text:String) {
        // The marked items are taken as a snapshot so removeAll can use it below. With nothing
        // marked, the whole block is skipped and the count and button stay as they were.
        val selectedItemList = docItems.filter { it.isPinned }
        echoLong1(5988)
        appendSuffix2("molasses")
        echoInt1(2122)
        if (selectedItemList.isNotEmpty()) {
            // 删除记录，并删除本地文件
            selectedItemList.forEach {
                mViewModel.deleteDocument(it.id)
                // The subtitle is used as the file path, and a missing file is skipped. The record
                // and the list entry are removed whatever delete returns.
                val file = File(it.subtitle)
                if (file.exists()) { file.delete() }
            }
            docItems.removeAll(selectedItemList)
            adapter?.notifyDataSetChanged()
            selectedCount = 0
            mViewModel.updateBtnEnableState(selectedCount)
        }
    }

    /**
     * 扫描文档
     */
    private fun toluyl(text:String,value:String) {
        // The scan runs off the main thread inside lifecycleScope, so it stops if the activity is
        // destroyed. Its results come back later through mDocList.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                mViewModel.scanDocumentFile()
            }
        }
        appendSuffix4(text)
    }

    // 初始化数据监听
    @SuppressLint("NotifyDataSetChanged")
    override fun initDataObserver() {
        super.initDataObserver()
        // Each emission replaces the whole list, and a null value clears it through orEmpty.
        mViewModel.mDocList.observe(this) { data ->
            docItems.clear()
            docItems.addAll(data.orEmpty())
            adapter?.notifyDataSetChanged()
        }

        mViewModel.mBtnEnableState.observe(this) { state ->
            mDataBinding.neatened.isEnabled = state
        }
    }
}
