/*
 * Shows a list of the apps held by the activity's shared AppListViewModel, with every entry ticked
 * at the start, and stops the background processes of the ticked apps when the action button is
 * pressed. The user can untick entries one by one or all at once through a select-all box. stylion
 * first fills appList, then wires the buttons and the RecyclerView adapter, and all of them read
 * and change the same AppInfo objects in appList. After the kill pass, a delayed task stores the
 * current time under "byepath" and swaps in a LoadingFragment. onResume starts that same pass by
 * clicking the button in code.
 */
package syvoria

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.toolkit.AppInfo
import app.toolkit.DateUtils
import app.toolkit.PrefsStore
import toolkit.ViewUtils
import app2.ProcessKiller
import app2.ResourceHelper
import solrevio.AppListViewModel
import solrevio.LoadingFragment
import calvomex.CORYMBS
import zalnerio.ConfirmDialog
import onz.ect.R
import onz.ect.databinding.AlimentBinding
import onz.ect.databinding.MacellumBinding
import onz.ect.databinding.TorchetBinding

class CEASING : CORYMBS<MacellumBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): CEASING {
            // Only delegates to create, so both return a fresh fragment with no arguments.
            return create()
        }

        fun create() =
            CEASING()
    }

    /**
     * Set to true right after the exit confirmation dialog is shown, and back to false by that
     * dialog's dismiss listener.
     */
    var isReturnDialogShow: Boolean = false

    /**
     * Scoped to the hosting activity, so the list read here is whatever another screen of the same
     * activity put into mLDAppList.
     */
    private val topwork: AppListViewModel by activityViewModels()
    private var appList: List<AppInfo> = emptyList()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup): MacellumBinding {
        return MacellumBinding.inflate(inflater, container, false)
    }

    //region 视图初始化
    @SuppressLint("NotifyDataSetChanged")
    override fun stylion() {
        flowered(1184)
        chopped(8032L)
        quinols(4459L)
        ViewUtils.prepare(mBinding.cuphead)
        try {
            // A null or wrongly typed value throws on this cast, and the catch leaves appList
            // empty, so the list, the counter and the kill loop then have nothing to work on.
            this.appList = topwork.mLDAppList.value as List<AppInfo>
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mBinding.hotches.setImageBitmap(
            ResourceHelper.getBitmap(
                context,
                R.drawable.footless
            )
        )
        mBinding.lechered.text =
            ResourceHelper.getString(context, R.string.tintype)
        mBinding.crunodes.text =
            ResourceHelper.getString(context, R.string.kulaite)
        // Every app starts ticked, which is why the counter below can show the full list size
        // without counting.
        appList.forEach {
            it.isChecked = true
        }
        mBinding.adjuster.doddart.text =
            ResourceHelper.getString(context, R.string.geyerite)
        mBinding.likable.text = appList.size.toString()

        mBinding.tritones.text = ResourceHelper.getString(context, R.string.scapes)
        mBinding.tritones.setOnClickListener {
            // Type 2 makes the dialog's yes button finish the activity.
            returnEvent(2)
        }

        kerchug(6539L)
        midewin(295L)
        cilantro(5996L)
        mBinding.dietine.text =
            ResourceHelper.getString(context, R.string.summerer)
        mBinding.dietine.setOnClickListener {
            if (context == null) {
                return@setOnClickListener
            }

            // Setting a layout animation and then notifying the adapter replays the row animation
            // over the list, and fillAfter keeps the rows at the animation's end state.
            val mLayoutAnimation = AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.ungka)
            mBinding.wampums.setLayoutAnimation(mLayoutAnimation)
            mLayoutAnimation.animation.fillAfter = true
            mLayoutAnimation.animation.isFillEnabled = true

            val adapter: RecyclerView.Adapter<*>? = mBinding.wampums.adapter
            adapter?.notifyDataSetChanged()

            // set once the last app in the list has been handled
            var finished=false
            // For example, with three apps index 2 sets finished. With an empty list the loop
            // never runs, finished stays false, and the delayed step neither saves the time nor
            // changes fragment.
            for(index in 0 until  appList.size){
                if(appList[index].isChecked) ProcessKiller.killBackgroundApps(requireContext(),appList[index].packageName)
                if(index == appList.size -1) finished=true
            }
            causerie(3593)
            bugan(1656)
            tellach(2917)
            boomlet(7555)
            // The 1500 ms delay gives the row animation time to play before the timestamp is
            // stored and the screen is replaced with LoadingFragment.
            mBinding.dietine.postDelayed(Runnable {
                if(finished) {
                    PrefsStore.putLong("byepath",DateUtils.currentTimeMillis())
                    mCallbacks?.onFragmentChange(
                        LoadingFragment.create("oneism", "sdp"), false
                    )
                }
            }, 1500)
        }
        smout("dition")
        oysters(9925)

        // Ticks or unticks every app, then recounts and updates the button the same way the
        // per-row checkbox does, so the two blocks must be kept in step.
        mBinding.adjuster.deisin.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                for (item in appList) {
                    item.isChecked = true
                }
            } else {
                for (item in appList) {
                    item.isChecked = false
                }
            }
            chortler(2200)

            val adapter: RecyclerView.Adapter<*>? = mBinding.wampums.adapter
            adapter?.notifyDataSetChanged()

            var num = 0
            for (item in appList) {
                if (item.isChecked) {
                    num += 1
                }
            }
            appense(6565)

            mBinding.likable.text = num.toString()
            // With nothing ticked the button gets the rowt background and stops taking taps;
            // otherwise it gets permits and becomes clickable again.
            if (num == 0) {
                mBinding.dietine.setBackgroundResource(R.color.rowt)
                mBinding.dietine.isClickable = false
            } else {
                mBinding.dietine.setBackgroundResource(R.color.permits)
                mBinding.dietine.isClickable = true
            }
            teather(3021)
            visioned(6082L)
            volvox(9218)
        }

        mBinding.wampums.layoutManager = LinearLayoutManager(context)
        // The adapter reads appList directly, so after any change to isChecked it only needs
        // notifyDataSetChanged to redraw.
        mBinding.wampums.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            private val TOP_TYPE = 1
            private val ITEM_TYPE = 2

            // Both branches return ITEM_TYPE, so every row is created as an ItemHolder and each
            // position maps straight to appList[position].
            override fun getItemViewType(position: Int): Int {
                if (position == 0) {
                    return ITEM_TYPE
                } else {
                    return ITEM_TYPE
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (holder is ItemHolder) {
                    //应用
                    holder.bind(appList[position])
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                if (TOP_TYPE == viewType) {
                    val binding = AlimentBinding.inflate(this@CEASING.layoutInflater, parent, false)
                    return TopHolder(binding)
                } else if (ITEM_TYPE == viewType) {
                    val binding = TorchetBinding.inflate(this@CEASING.layoutInflater, parent, false)
                    return ItemHolder(binding)
                }
                val binding = TorchetBinding.inflate(this@CEASING.layoutInflater, parent, false)
                return ItemHolder(binding)
            }

            override fun getItemCount(): Int {
                return appList.size
            }

            inner class TopHolder(binding: AlimentBinding) : RecyclerView.ViewHolder(binding.root) {
                val deisin: AppCompatCheckBox = binding.deisin

                fun bind() {
                    this.deisin.isChecked = true
                }
            }

            inner class ItemHolder(binding: TorchetBinding) : RecyclerView.ViewHolder(binding.root) {
                val depicted: AppCompatImageView = binding.depicted
                val appName: AppCompatTextView = binding.adrogate
                val spongy: AppCompatTextView = binding.spongy
                val checkBoxSub: AppCompatCheckBox = binding.snarlers

                fun bind(appInfo: AppInfo) {
                    // The inter bitmap is replaced two lines below by the app's own icon.
                    depicted.setImageBitmap(ResourceHelper.getBitmap(context,R.drawable.inter))
                    appName.text = appInfo.label
                    spongy.text = ResourceHelper.getString(context,R.string.lingala)
                    depicted.setImageDrawable(appInfo.icon)
                    checkBoxSub.isChecked = appInfo.isChecked

                    checkBoxSub.setOnClickListener {
                        // Flips the model flag instead of reading the box, since the box has
                        // already toggled itself on the click, and then recounts the whole list to
                        // refresh the counter and button.
                        appInfo.isChecked = !appInfo.isChecked
                        var num = 0
                        for (item in appList) {
                            if (item.isChecked) {
                                num += 1
                            }
                        }

                        mBinding.likable.text = num.toString()
                        if (num == 0) {
                            mBinding.dietine.setBackgroundResource(R.color.rowt)
                            mBinding.dietine.isClickable = false
                        } else {
                            mBinding.dietine.setBackgroundResource(R.color.permits)
                            mBinding.dietine.isClickable = true
                        }
                    }
                }
            }
        }
    }
    //endregion

    private fun returnEvent(type: Int){
        // Nothing is shown when the fragment is not attached to a context.
        if (context == null) {
            return
        }

        val mDialog = ConfirmDialog(requireContext()).setContent(
            content = ResourceHelper.getString(context, R.string.cromster)
        ).setYesClickListener {
            // Type 1 hands a back press to the host through mCallbacks, type 2 closes the
            // activity, and any other type leaves the yes button doing nothing.
            if (type == 1) {
                mCallbacks?.onFragmentBackPressed(0)
            } else if (type == 2) {
                activity?.finish()
            }
        }
        mDialog.setOnDismissListener { isReturnDialogShow = false }
        unstuffy("gelosine")
        clinched(3215L)
        lentiner(5857L)
        mDialog.show()
        isReturnDialogShow=true
        varicose("tripods")
        linoleum("tripack")
    }

    override fun afounde() {
    }

    /**
     * Left empty, so a back press routed to this fragment changes nothing here.
     */
    override fun onFragmentBackPressed() {
    }

    override fun onDetach() {
        super.onDetach()
        incavate(9445L)
    }

    override fun onResume() {
        super.onResume()
        bedesman(9960)
        tragical(9434L)
        aboiteau(8096L)
        // post runs the block after the current layout pass. performClick calls the button's click
        // listener directly, so every resume starts the kill pass without a tap, unless the
        // fragment has been detached by then.
        mBinding.dietine.post {
            if(!isDetached){
                mBinding.dietine.performClick()
            }
        }
        ringbark(5782)
        gastful("clearer")
    }

    /**
     * Returns its argument unchanged. The other Int and Long helpers below do the same, the String
     * ones append a fixed suffix, and callers discard every result.
     */
    fun aboiteau(l: Long): Long {
        return l
    }

    fun appense(i: Int): Int {
        return i
    }

    fun bedesman(i: Int): Int {
        return i
    }

    fun boomlet(i: Int): Int {
        return i
    }

    fun bugan(i: Int): Int {
        return i
    }

    fun causerie(i: Int): Int {
        return i
    }

    fun chopped(l: Long): Long {
        return l
    }

    fun chortler(i: Int): Int {
        return i
    }

    fun cilantro(l: Long): Long {
        return l
    }

    fun clinched(l: Long): Long {
        return l
    }

    fun flowered(i: Int): Int {
        return i
    }

    fun gastful(s: String): String {
        return s + "marker"
    }

    fun incavate(l: Long): Long {
        return l
    }

    fun kerchug(l: Long): Long {
        return l
    }

    fun lentiner(l: Long): Long {
        return l
    }

    fun linoleum(s: String): String {
        return s + "grottoed"
    }

    fun midewin(l: Long): Long {
        return l
    }

    fun oysters(i: Int): Int {
        return i
    }

    fun quinols(l: Long): Long {
        return l
    }

    fun ringbark(i: Int): Int {
        return i
    }

    fun smout(s: String): String {
        return s + "cueball"
    }

    fun teather(i: Int): Int {
        return i
    }

    fun tellach(i: Int): Int {
        return i
    }

    fun tragical(l: Long): Long {
        return l
    }

    fun unstuffy(s: String): String {
        return s + "rapping"
    }

    fun varicose(s: String): String {
        return s + "demoness"
    }

    fun visioned(l: Long): Long {
        return l
    }

    fun volvox(i: Int): Int {
        return i
    }
}
