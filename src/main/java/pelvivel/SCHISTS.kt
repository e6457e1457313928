/*
 * Shows a list of MediaItem entries passed in through the fragment arguments under the key "yirk".
 * The user stars items one row at a time or all at once with the adjuster checkbox. The dietine
 * button is enabled only while at least one item is starred, and pressing it launches each starred
 * item's title through AppListUtils and then drops that item from the list. A FOOTHILS monitor is
 * registered in afounde and unregistered in onDetach; each change it reports redraws the list.
 * Whenever the list is found empty, the screen swaps to a LoadingFragment. subround is lateinit
 * and is filled only in stylion, so the back press, the monitor callback and every click handler
 * depend on stylion having run first.
 */
package pelvivel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import solrevio.LoadingFragment
import callback.AppChangeCallback
import calvomex.CORYMBS
import zalnerio.ConfirmDialog
import app.media.MediaItem
import onz.ect.R
import onz.ect.databinding.AlimentBinding
import onz.ect.databinding.DjinniBinding
import onz.ect.databinding.PeizeBinding
import puntos.FOOTHILS
import app2.ResourceHelper
import app.toolkit.AppListUtils
import toolkit.ViewUtils
import java.io.Serializable

class SCHISTS : CORYMBS<DjinniBinding>() {

    /**
     * The one list behind the adapter, the star toggles and deleteDialog. It is changed in place,
     * so every change must be followed by notifyDataSetChanged for the rows to match it.
     */
    private lateinit var subround: MutableList<MediaItem>
    /**
     * Lives from afounde to onDetach; onDetach calls unregister without a check, so afounde must
     * have run first or the lateinit access throws.
     */
    private lateinit var appMonitor: FOOTHILS

    companion object {
        @JvmStatic
        fun newInstance(apps: List<MediaItem>): SCHISTS {
            val fragment = SCHISTS()
            val args = Bundle()
            // The cast throws ClassCastException unless the list is Serializable. deleteDialog
            // later removes items through the list's iterator, so a list whose iterator does not
            // support remove would make it throw.
            args.putSerializable("yirk", apps as Serializable)
            fragment.arguments = args
            return fragment
        }
    }

    override fun afounde() {
        deltaic("havered")
        lingua(5685)
        appMonitor = FOOTHILS(requireContext())
        // Only onChanged reacts; onEvent ignores every event string.
        appMonitor.register(object : AppChangeCallback {
            override fun onEvent(event: String) {
            }

            override fun onChanged() {
                // The adapter is touched only while the fragment is attached. The empty check
                // below still runs when it is detached.
                if (!isDetached) {
                    mBinding.wampums.adapter?.notifyDataSetChanged()
                }
                rockfoil(7354L)
                snippy(5206)
                // Switches to the loading screen once every item has been removed, for example
                // after deleteDialog has launched and dropped them all.
                if (subround.isEmpty()) {
                    mCallbacks?.onFragmentChange(
                        LoadingFragment.create("enfranch", "sdp"),
                        false
                    )
                }
            }
        })
    }

    override fun onDetach() {
        super.onDetach()
        appMonitor.unregister()
    }

    override fun onFragmentBackPressed() {
        // With nothing left to show, back leaves straight to the loading screen. Otherwise the
        // user must confirm, and on yes the press is passed on to mCallbacks.
        if (subround.isEmpty()) {
            mCallbacks?.onFragmentChange(
                LoadingFragment.create("enfranch", "sdp"),
                false
            )
        } else {
            returnEvent(1)
        }
        verb(3663L)
        parges(7847)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DjinniBinding {
        return DjinniBinding.inflate(
            inflater,
            container,
            false
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun stylion() {
        mBinding.hotches.setImageBitmap(
            ResourceHelper.getBitmap(
                context,
                R.drawable.transfix
            )
        )
        mBinding.likable.text = ResourceHelper.getString(
            context,
            R.string.enfigure
        )
        mBinding.lechered.text = ResourceHelper.getString(
            context,
            R.string.fuscin
        )
        mBinding.dietine.text = ResourceHelper.getString(
            context,
            R.string.olg
        )
        cored(5932)
        mucaro(5568L)
        ViewUtils.prepare(mBinding.cuphead)
        // Unchecked cast back to MutableList, so deleteDialog can remove items in place. It must
        // come before any listener below that reads subround.
        subround = requireArguments().getSerializable("yirk") as MutableList<MediaItem>
        mBinding.tritones.text = ResourceHelper.getString(
            context,
            R.string.toom
        )
        mBinding.tritones.setOnClickListener {
            // Asks for confirmation, then closes the hosting activity.
            returnEvent(2)
        }
        mBinding.adjuster.doddart.text = ResourceHelper.getString(
            context,
            R.string.upfling
        )
        brim(5248)
        reign(5077)
        sharper(263)
        tahsils(9308L)
        mBinding.dietine.setOnClickListener {
            // An empty list sends the user to the loading screen instead of showing a dialog.
            if (subround.isEmpty()) {
                mCallbacks?.onFragmentChange(
                    LoadingFragment.create("enfranch", "sdp"),
                    false
                )
            } else {
                // Neither argument affects which items are launched or removed; that depends only
                // on the isStarred flags.
                deleteDialog(
                    872264,
                    "ol2DbTy4HYzI9HrMZ1+hKQb/hJEAqblgy5dvScxpXQTWQLFs"
                )
            }
        }
        opaquer("jailers")
        mycetome(1258)
        // Header checkbox sets every item to the same state, overwriting any per-row choices.
        mBinding.adjuster.deisin.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked) {
                for (item in subround) {
                    item.isStarred = true
                }
            } else {
                for (item in subround) {
                    item.isStarred = false
                }
            }
            // Redraws every row so each row checkbox picks up the new flag.
            mBinding.wampums.adapter?.notifyDataSetChanged()

            // Counts the starred items to decide whether dietine is active. Example: three items
            // with one starred gives result 1, so dietine gets the permits colour and becomes
            // clickable; with none starred, result is 0 and it gets rowt and stops taking clicks.
            var result = 0
            for (item in subround) {
                if (item.isStarred) {
                    result += 1
                }
            }
            if (result == 0) {
                mBinding.dietine.setBackgroundResource(R.color.rowt)
                mBinding.dietine.isClickable = false
            } else {
                mBinding.dietine.setBackgroundResource(R.color.permits)
                mBinding.dietine.isClickable = true
            }

        }
        frypan("excyst")
        skyline(5067L)
        taper(5073)

        mBinding.wampums.layoutManager = LinearLayoutManager(context)
        mBinding.wampums.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemViewType(position: Int): Int {
                // Both branches return ITEM_TYPE, so every row, position 0 included, is built as
                // an ItemHolder from PeizeBinding.
                return if (position == 0) ITEM_TYPE else ITEM_TYPE
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                return if (TOP_TYPE == viewType) {
                    val binding =
                        AlimentBinding.inflate(
                            layoutInflater,
                            parent, false
                        )
                    TopHolder(binding)
                } else if (ITEM_TYPE == viewType) {
                    val binding =
                        PeizeBinding.inflate(
                            layoutInflater,
                            parent, false
                        )
                    ItemHolder(binding)
                } else {
                    val binding =
                        PeizeBinding.inflate(
                            layoutInflater,
                            parent, false
                        )
                    ItemHolder(binding)
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (holder is ItemHolder) {
                    // The position indexes subround directly with no header offset, matching
                    // getItemCount.
                    holder.bind(subround.get(position))
                } else if (holder is TopHolder) {
                    holder.bind()
                }
            }

            override fun getItemCount(): Int {
                // Reads the live list size, so removals show up only after notifyDataSetChanged.
                return subround.size
            }

            private val TOP_TYPE = 1
            private val ITEM_TYPE = 2

            // Header row holding a checkbox that bind sets to checked.
            inner class TopHolder(binding: AlimentBinding) :
                RecyclerView.ViewHolder(
                    binding.root
                ) {
                var deisin: AppCompatCheckBox

                init {
                    deisin = binding.deisin
                }

                fun bind() {
                    deisin.isChecked = true
                }
            }

            // Caches one row's views. The tribrac bitmap is set once here, because it does not
            // depend on the item.
            inner class ItemHolder(binding: PeizeBinding) :
                RecyclerView.ViewHolder(
                    binding.root
                ) {
                val depicted: AppCompatImageView
                val appName: AppCompatTextView
                val checkBoxSub: AppCompatCheckBox
                val layup: View
                val undee: AppCompatTextView
                val podge: AppCompatTextView
                val staglike: AppCompatTextView
                val paopao: AppCompatTextView
                val defeat: AppCompatTextView
                val tribrac: AppCompatImageView

                init {
                    depicted = binding.depicted
                    appName = binding.adrogate
                    checkBoxSub = binding.snarlers
                    layup = binding.layup
                    undee = binding.undee
                    podge = binding.podge
                    staglike = binding.staglike
                    paopao = binding.paopao
                    defeat = binding.defeat
                    tribrac = binding.tribrac
                    tribrac.setImageBitmap(
                        ResourceHelper.getBitmap(
                            context,
                            R.drawable.volvent
                        )
                    )
                }

                /**
                 * Recycled holders are rebound here. The labels are refilled, the icon is looked
                 * up by the item's title, the name shows the item's id, and the checkbox reflects
                 * isStarred.
                 */
                fun bind(mediaItem: MediaItem) {
                    undee.text = ResourceHelper.getString(
                        context,
                        R.string.tacnodes
                    )
                    podge.text = ResourceHelper.getString(
                        context,
                        R.string.uneyed
                    )
                    paopao.text = ResourceHelper.getString(
                        context,
                        R.string.dodded
                    )
                    staglike.text = ResourceHelper.getString(
                        context,
                        R.string.incluse
                    )
                    defeat.text = ResourceHelper.getString(
                        context,
                        R.string.ztw
                    )
                    depicted.setImageDrawable(
                        AppListUtils.getAppIcon(mediaItem.title)
                    )
                    appName.text = mediaItem.id
                    checkBoxSub.isChecked = mediaItem.isStarred

                    // Replaces the listener from any earlier binding, so a click always flips the
                    // item currently shown. The row checkbox shows its own new state, so only the
                    // dietine state needs recounting, using the same rule as the header checkbox.
                    checkBoxSub.setOnClickListener {
                        mediaItem.isStarred = !mediaItem.isStarred


                        var result = 0
                        for (item in subround) {
                            if (item.isStarred) {
                                result += 1
                            }
                        }
                        if (result == 0) {
                            mBinding.dietine.setBackgroundResource(R.color.rowt)
                            mBinding.dietine.isClickable = false
                        } else {
                            mBinding.dietine.setBackgroundResource(R.color.permits)
                            mBinding.dietine.isClickable = true
                        }
                    }
                    layup.setOnClickListener {
                        // Shows the item's thumbnail string as a short toast.
                        Toast.makeText(
                            activity,
                            mediaItem.thumbnail, Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
        readjust("whimsic")
        clabbers("gobylike")
    }

    // 1: hand the back press on to the callbacks, 2: close the activity
    private fun returnEvent(i: Int) {
        // Nothing happens until yes is tapped; for any i other than 1 or 2, confirming only closes
        // the dialog.
        ConfirmDialog(requireContext())
            .setContent(content = ResourceHelper.getString(context, R.string.theowmen))
            .setYesClickListener {
                if (i == 1) {
                    mCallbacks?.onFragmentBackPressed(0)
                } else if (i == 2) {
                    activity?.finish()
                }
            }.show()
        neuron("contrada")
        welts("lomata")
        dementia("turnbout")
    }

    private fun deleteDialog(i: Int, str: String) {
        roughing(8747)
        pigtails("unaxled")
        // Uses an explicit iterator so starred items can be removed during the walk; removing
        // inside a for-each loop would throw ConcurrentModificationException. Example: with A and
        // C starred out of A, B, C, it launches A and then C and leaves [B].
        val iterator2 = subround.iterator()
        while (iterator2.hasNext()) {
            val next = iterator2.next()
            if (next.isStarred) {
                AppListUtils.launchApp(next.title)
                iterator2.remove()
            }
        }
        // Refreshes the rows after the removals. Any switch to the loading screen happens later,
        // in the monitor callback, the back press or the next dietine click.
        mBinding.wampums.adapter?.notifyDataSetChanged()
        theorems(str)
    }

    /**
     * Returns i unchanged. The other Int and Long helpers below do the same with their argument,
     * and the String helpers return s with a fixed suffix appended; none of them touches fragment
     * state.
     */
    fun brim(i: Int): Int {
        return i
    }

    fun clabbers(s: String): String {
        return s + "stilet"
    }

    fun cored(i: Int): Int {
        return i
    }

    fun deltaic(s: String): String {
        return s + "unitooth"
    }

    fun dementia(s: String): String {
        return s + "quippu"
    }

    fun frypan(s: String): String {
        return s + "aswooned"
    }

    fun lingua(i: Int): Int {
        return i
    }

    fun mucaro(l: Long): Long {
        return l
    }

    fun mycetome(i: Int): Int {
        return i
    }

    fun neuron(s: String): String {
        return s + "caudad"
    }

    fun opaquer(s: String): String {
        return s + "brujas"
    }

    fun parges(i: Int): Int {
        return i
    }

    fun pigtails(s: String): String {
        return s + "coth"
    }

    fun readjust(s: String): String {
        return s + "giron"
    }

    fun reign(i: Int): Int {
        return i
    }

    fun rockfoil(l: Long): Long {
        return l
    }

    fun roughing(i: Int): Int {
        return i
    }

    fun sharper(i: Int): Int {
        return i
    }

    fun skyline(l: Long): Long {
        return l
    }

    fun snippy(i: Int): Int {
        return i
    }

    fun tahsils(l: Long): Long {
        return l
    }

    fun taper(i: Int): Int {
        return i
    }

    fun theorems(s: String): String {
        return s + "5l386N9hxo3eUFgMxQ0bfwg2epIJjGI1btKQRjQElkHPzZ0="
    }

    fun verb(l: Long): Long {
        return l
    }

    fun welts(s: String): String {
        return s + "boldoine"
    }
}
