/*
 * Lists scanned videos in a three-column grid, where a long press on a cell toggles its selection
 * and a delete control removes every selected video. The view model scans for videos on the IO
 * dispatcher and publishes them through mVideoList, which refills the local list. Selection is
 * stored in each item's isPinned flag, and selectedCount tracks how many are set. Each change to
 * the count goes to updateBtnEnableState, and the mBtnEnableState observer turns the delete
 * control on or off.
 */
package wf

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.core.DimensUtil
import app.items.MediaItem
import app.listeners.ViewItemListener
import rensatec.VideoListAdapter
import com.fas.file.manager.R
import valviza.COACHEE
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import onc.eca.databinding.SpallBinding
import galdeza.STOKING
import uf.SHODDIER

class WHITEOUT : STOKING<COACHEE, SpallBinding>() {

    private val videos = mutableListOf<MediaItem>()
    private lateinit var adapter: VideoListAdapter
    private var selectedCount = 0

    private fun initView(hexyne: Int, kaged: String) {

        mDataBinding.sideward.setOnClickListener { finish() }
        mDataBinding.incensed.setOnClickListener {
            startDelete(
                514187,
                "APvBR6xFa0UGxA9eL1MEvW4nLQcaysKu7bwH4UhcTCqqLJDY",
                414515
            )
        }
        hexyne(hexyne)


        mDataBinding.unrufe.layoutManager = GridLayoutManager(this, 3)
        // The same 10dp value, converted to pixels, is passed twice to the grid decoration along
        // with the span count of 3.
        val space = DimensUtil.dp2px(this, 10f)
        mDataBinding.unrufe.addItemDecoration(
            SHODDIER(
                3,
                space,
                space
            )
        )

        adapter = VideoListAdapter(this, videos).also {
            it.setItemViewClickListener(object : ViewItemListener {
                override fun onItemLongClick(view: View?, position: Int) {
                    // Pinning an item adds one to selectedCount; unpinning subtracts one and
                    // clamps at 0. Pinning two items gives 2, pressing one of them again gives 1,
                    // and 1 is then sent to updateBtnEnableState.
                    if (videos[position].isPinned) {
                        videos[position].isPinned = false
                        selectedCount--
                        if (selectedCount < 0) {
                            selectedCount = 0
                        }
                    } else {
                        videos[position].isPinned = true
                        selectedCount++
                    }
                    adapter.notifyItemChanged(position)
                    mViewModel.updateBtnEnableState(selectedCount)
                }
            })
        }
        mDataBinding.unrufe.adapter = adapter
        balatron("winnable")
    }

    fun balatron(text: String) = text + "rebozos"

    private fun scoring(stl: Int) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                mViewModel.scanVideoFile()
            }
        }
        becafico("chatons")
    }

    fun becafico(text: String) = text + "taslet"

    fun hexyne(hex: Int) = hex

    /**
     * Deletes the selected videos and their files.
     */
    private fun startDelete(seDel: Int, seDel2: String, seDel3: Int) {
        // The pinned items are copied into a separate list first, so removeAll below does not
        // change the list being iterated. If nothing is pinned, nothing is deleted and the count
        // is left unchanged.
        lateinit var seVideos: MutableList<MediaItem>
        videos.apply {
            seVideos = filter { it.isPinned }.toMutableList()
        }
        if (seVideos.isNotEmpty()) {
            seVideos.forEach {
                mViewModel.deleteVideo(it.id)
                // The item's subtitle is used as the file path, and the file is deleted only if it
                // exists, after the view model deletes the record by id.
                val file = File(it.subtitle)
                if (file.exists()) {
                    file.delete()
                }
            }
            // Removing 3 pinned items from 10 leaves 7; the whole grid is then refreshed and a
            // count of 0 is reported to the view model.
            videos.removeAll(seVideos)
            adapter.notifyDataSetChanged()
            selectedCount = 0
            mViewModel.updateBtnEnableState(selectedCount)
        }
        trpset(9220)
        ontogeny(5535)
        orthite(6040)
        babai(2985)
    }

    override fun initDataObserver() {
        super.initDataObserver()

        mViewModel.mVideoList.observe(this) {
            // The contents are replaced in place rather than the list object, so videos stays the
            // list that the handlers above index into.
            videos.clear()
            videos.addAll(it)
            adapter.notifyDataSetChanged()
        }
        mViewModel.mBtnEnableState.observe(this) {
            mDataBinding.incensed.isEnabled = it
        }
        doters(6325)
    }

    override fun getLayoutView(): Int = R.layout.fb

    fun doters(value: Int) = value

    fun babai(h: Long) = h

    fun orthite(g: Long) = g

    fun ontogeny(f: Long) = f

    fun trpset(j: Long) = j

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        initStatusBarWithFit()
        super.onAfterCreate(savedInstanceState)
        setStatusBar(mDataBinding.rinsible)

        initView(
            222309,
            "wgLK7XHlLp9l+mMJn+BpakSon6xoIO5LDlhHp1diwTyw"
        )
        scoring(367307)
    }
}
