/*
 * Lists audio items from a scan and lets the user mark several with long presses and delete them
 * together. Setup attaches the adapter to audioItems and then launches mViewModel.scanAudioFile on
 * the IO dispatcher. The mAudioList observer copies each result into that shared list. The running
 * selectedCount goes to updateBtnEnableState, and mBtnEnableState enables or disables the delete
 * button. Deleting removes each view model record and the file named by the item's subtitle, and
 * then drops the items from the list.
 */
package wf

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.items.NoteItem
import app.listeners.ViewItemListener
import rensatec.AudioListAdapter
import com.fas.file.manager.R
import valviza.KB
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import onc.eca.databinding.PygargBinding
import galdeza.STOKING

/**
 * 音频列表界面
 */
@SuppressLint("NotifyDataSetChanged")
class QUAVERED : STOKING<KB, PygargBinding>(){

    // 列表适配器、列表数据集合、选中文件总数
    private var adapter: AudioListAdapter? = null
    /**
     * This is the instance the adapter was given, so every change is made in place and followed by
     * a notify call before the list redraws.
     */
    private val audioItems = mutableListOf<NoteItem>()
    /**
     * This counts the items with isPinned set. It stays in step with long presses and resets to
     * zero once a delete finishes.
     */
    private var selectedCount = 0

    override fun getLayoutView(): Int = R.layout.et

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        initStatusBarWithFit()
        super.onAfterCreate(savedInstanceState)
        setStatusBar(mDataBinding.penchute)
        initView("jJ7JiKP1uWdEfPJNGKShmYYM/neKM+v20sruqM2CyunT8yN6")
        patellar("afZuNz3/4OwQiczPulA0Wz4SihpUPmDlR3fYNc2wLShhRig=","84JQPaxO1/Jru4LnxH5JDK3bbtBf+ZPb3pRCblWgNyX5nb0N")
        echoLong2(696)
        appendSuffix1("gommier")
        echoLong3(82)
    }

    fun echoLong1(param: Long):Long{
        return param
    }

    fun echoInt1(param: Int):Int{
        return param
    }
    fun echoLong2(param: Long):Long{
        return param
    }

    fun appendSuffix1(text:String):String{
        return text + "motorism"
    }


    fun echoInt2(param: Int):Int{
        return param
    }

    fun echoLong3(param: Long):Long{
        return param
    }

    fun appendSuffix2(text:String):String{
        return text + "guileful"
    }

    fun echoInt3(param: Int):Int{
        return param
    }

    fun echoLong4(param: Long):Long{
        return param
    }

    fun echoLong5(param: Long):Long{
        return param
    }

    fun echoInt4(param: Int):Int{
        return param
    }

    fun echoLong6(param: Long):Long{
        return param
    }

    fun echoInt5(param: Int):Int{
        return param
    }


    /**
     * 初始化界面及列表
     */
    private fun initView(text:String) {
        mDataBinding.maduro.setOnClickListener { finish() }
        // The delete runs only on a tap, and this button's enabled state is set by the
        // mBtnEnableState observer.
        mDataBinding.differen.setOnClickListener {
            startDelete(704979)
            appendSuffix2("lanific")
            echoLong1(7908)
        }
        mDataBinding.kilp.layoutManager = LinearLayoutManager(this)
        adapter =  AudioListAdapter(this, audioItems)
        // 监听item点击&长按事件
        adapter?.setItemViewClickListener(object : ViewItemListener {
            override fun onItemClick(view: View?, position: Int) {
                super.onItemClick(view, position)
            }

            override fun onItemLongClick(view: View?, position: Int) {
                // A marked item is unmarked and the count drops, clamped at zero; an unmarked item
                // is marked and the count rises. For example, with 3 marked items, one more long
                // press on a marked item leaves 2.
                if (audioItems[position].isPinned) {
                    // 已选中，取消（已选总数-1）
                    audioItems[position].isPinned = false
                    selectedCount--
                    if (selectedCount < 0) selectedCount = 0
                } else {
                    // 未选中，选中（已选总数+1）
                    audioItems[position].isPinned = true
                    selectedCount++
                }
                // Only the touched row is rebound, so its marked look updates without redrawing
                // the whole list.
                adapter?.notifyItemChanged(position)
                // 更新删除按钮可用状态
                mViewModel.updateBtnEnableState(selectedCount)
            }
        })
        mDataBinding.kilp.adapter = adapter
        echoInt2(8135)
    }

    /**
     * 扫描音频
     */
    private fun patellar(text:String,value:String) {
        lifecycleScope.launch {
            // The scan runs on an IO thread within lifecycleScope, which cancels it along with the
            // activity. Its results arrive only through mAudioList.
            withContext(Dispatchers.IO) {
                mViewModel.scanAudioFile()
            }
        }
        echoInt5(8711)
        echoInt3(8531)
    }

    /**
     * 删除
     */
    private fun startDelete(value:Int) {
        val selectedItemList = audioItems.filter { it.isPinned }
        // When nothing is marked, no records, files or counts change.
        if (selectedItemList.isNotEmpty()) {
            // 删除记录，并删除本地音频
            selectedItemList.forEach {
                mViewModel.deleteAudio(it.id)
                // Each item's subtitle is used as a path, and the file is deleted only if it
                // exists. The record removal above happens either way.
                val file = File(it.subtitle)
                if (file.exists()) { file.delete() }
            }
            // The marked items are dropped once every deletion has been requested. The count then
            // returns to zero and the button state is refreshed.
            audioItems.removeAll(selectedItemList)
            adapter?.notifyDataSetChanged()
            selectedCount = 0
            mViewModel.updateBtnEnableState(selectedCount)
        }
        echoInt1(value)
    }

    // 初始化数据监听
    @SuppressLint("NotifyDataSetChanged")
    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mAudioList.observe(this) { data ->
            audioItems.clear()
            // Each emission replaces the previous contents instead of merging with them.
            audioItems.addAll(data)
            // The whole list is redrawn, since the size may differ from the previous one.
            adapter?.notifyDataSetChanged()
        }
        mViewModel.mBtnEnableState.observe(this) { state ->
            mDataBinding.differen.isEnabled = state
        }
        echoLong5(270)
        echoLong6(5000)
        echoInt4(2226)
        echoLong4(6621)
    }
}
