/*
 * Shows the apps from the shared view model as a checkable list, with every row selected at first,
 * and lets the user change the selection one row at a time or all at once. The main button asks
 * ProcessKiller to kill background processes for each selected package. After 1500 ms it stores a
 * timestamp and moves to LoadingFragment. appList is the state shared by the setup code, the
 * listeners and the adapter, and each row's selection is stored in AppInfo.isSelected. onResume
 * presses the main button itself, so the kill step runs every time the fragment resumes.
 */
package evlalio

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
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
import onz.ect.databinding.EnviousBinding
import onz.ect.databinding.TorchetBinding

class WHEELERS : CORYMBS<EnviousBinding>() {
    /**
     * The adapter, the master checkbox and the row checkboxes all use this same list. stylion
     * clears it and fills it again, so it must be filled before the adapter is attached.
     */
    private var appList: ArrayList<AppInfo> = ArrayList()
    /**
     * This view model is scoped to the host activity, so the list reuses app data that the
     * activity already loaded.
     */
    private val appsViewModel: AppListViewModel by activityViewModels()
    /**
     * Set to true just after the confirm dialog is shown. The dialog's dismiss listener sets it
     * back to false.
     */
    var isReturnDialogShow = false

    companion object {
        @JvmStatic
        fun newInstance(): WHEELERS = WHEELERS()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun stylion() {
        palabras("graffage")
        kitab(2896L)
        ViewUtils.prepare(mBinding.cuphead)

        // 加载应用列表
        try {
            appList.clear()

            // The "yearns" cap applies only when the "nonfatty" flag is on and appOriginList has
            // entries. Otherwise the full LiveData value is used.
            if (PrefsStore.getFlag("nonfatty")) {
                if (appsViewModel.appOriginList.isNotEmpty()) {
                    val appLimit = PrefsStore.getInt("yearns", 0)
                    // A limit of 0 means no cap. For example, 40 apps with a limit of 10 take the
                    // first 10 from appOriginList, while 8 apps with a limit of 10 fall through to
                    // mLDAppList.
                    if (appLimit != 0 && appsViewModel.appOriginList.size > appLimit) {
                        // addAll copies the elements out of the subList view into appList.
                        appList.addAll(appsViewModel.appOriginList.subList(0, appLimit))
                    } else {
                        // A null mLDAppList value throws here. The catch below then leaves appList
                        // empty, because it was cleared first.
                        appList.addAll(appsViewModel.mLDAppList.value!!)
                    }
                } else {
                    appList.addAll(appsViewModel.mLDAppList.value!!)
                }
            } else {
                appList.addAll(appsViewModel.mLDAppList.value!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 设置文案
        mBinding.hotches.setImageBitmap(ResourceHelper.getDrawable(context, R.drawable.bedtimes))
        mBinding.lechered.text = ResourceHelper.getString(context, R.string.elegance)
        mBinding.crunodes.text = ResourceHelper.getString(context, R.string.kulaite)
        unmeth(5869)
        foreleg("xenium")
        unbrooch(7825L)
        // 设置默认数据
        for (app in appList) app.isSelected = true

        mBinding.adjuster.doddart.text = ResourceHelper.getString(context, R.string.unfond)
        // This label always shows the number of selected rows. Both checkbox listeners rewrite it.
        mBinding.likable.text = appList.size.toString()
        mBinding.tritones.text = ResourceHelper.getString(context, R.string.marezzo)
        // Event 2 means that confirming the dialog finishes the activity.
        mBinding.tritones.setOnClickListener { view: View? ->
            returnEvent(2) // 1返回导航页 2退出应用
        }
        puckle("ascidian")
        gloried(8070)
        mBinding.dietine.text = ResourceHelper.getString(context, R.string.sendee)
        mBinding.dietine.setOnClickListener { view: View? ->
            if (context == null) return@setOnClickListener

            val rowAnimation = AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.ungka)
            mBinding.wampums.layoutAnimation = rowAnimation
            // fillAfter keeps each row at the animation's end state instead of snapping back.
            rowAnimation.animation.fillAfter = true
            rowAnimation.animation.isFillEnabled = true
            // This rebinds every row, which relays out the list so the new layout animation plays.
            mBinding.wampums.adapter?.notifyDataSetChanged()
            var flag = false
            // Only entries in appList whose isSelected is set are passed to killBackgroundApps.
            // flag turns true only when the last index is reached, so an empty list leaves
            // it false.
            for (i in appList.indices) {
                if (appList[i].isSelected) {
                    // One call is made for each selected package name. Unselected rows are
                    // skipped.
                    ProcessKiller.killBackgroundApps(requireContext(), appList[i].packageName)
                }
                if (i == appList.size - 1) {
                    flag = true
                }
            }
            // The timestamp under "gorses" and the switch to LoadingFragment happen 1500 ms after the
            // kills are requested, and only if flag was set.
            mBinding.dietine.postDelayed({
                if (flag) {
                    // The stored value is the current time in milliseconds.
                    PrefsStore.putLong("gorses", DateUtils.currentTimeMillis())
                    mCallbacks?.onFragmentChange(
                        LoadingFragment.create("incites", "sdp"),
                        false
                    )
                }
            }, 1500)

            diverb("aerage")
            osseous(4057L)
        }
        // The master checkbox gives every row the same state. The rows are then redrawn and
        // counted again.
        mBinding.adjuster.deisin.setOnCheckedChangeListener { compoundButton: CompoundButton?, b: Boolean ->
            if (b) {
                for (app in appList) app.isSelected = true
            } else {
                for (app in appList) app.isSelected = false
            }
            mBinding.wampums.adapter?.notifyDataSetChanged()


            var selected = 0
            // Counting again gives either 0 or appList.size here, because every row was just set
            // the same way.
            for (app in appList) if (app.isSelected) selected++

            caliche("auxiliar")
            stablers(629L)
            gazingly("gibier")
            rattraps("shark")
            setline("unpope")

            mBinding.likable.text = selected.toString()
            // With no rows selected, the button turns grey (rowt) and is not clickable. For
            // example, unchecking the master box with 5 apps gives 0, which disables it.
            if (selected == 0) {
                mBinding.dietine.setBackgroundResource(R.color.rowt)
                mBinding.dietine.isClickable = false
            } else {
                mBinding.dietine.setBackgroundResource(R.color.permits)
                mBinding.dietine.isClickable = true
            }

            rhymelet(1620L)
            salework(7812L)
        }

        // RecyclerView
        mBinding.wampums.layoutManager = LinearLayoutManager(context)
        // The adapter is an anonymous object that reads appList live, so changes made elsewhere
        // appear after notifyDataSetChanged.
        mBinding.wampums.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            private val TOP_TYPE = 1

            private val ITEM_TYPE = 2

            // Every position returns ITEM_TYPE, so TopHolder is never created and positions map
            // one-to-one onto appList.
            override fun getItemViewType(position: Int): Int {
                return if (position == 0) ITEM_TYPE else ITEM_TYPE
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                // Any view type that is not recognized also gets an ItemHolder.
                if (TOP_TYPE == viewType) {
                    return TopHolder(AlimentBinding.inflate(layoutInflater, parent, false))
                } else if (ITEM_TYPE == viewType) {
                    return ItemHolder(TorchetBinding.inflate(layoutInflater, parent, false))
                }
                return ItemHolder(TorchetBinding.inflate(layoutInflater, parent, false))
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Only ItemHolder rows are bound to data.
                if (holder is ItemHolder) {
                    // Indexes appList directly because there is no header row.
                    val appInfo = appList[position]
                    holder.bind(appInfo)
                }
            }

            override fun getItemCount(): Int {
                return appList.size
            }

            inner class TopHolder(binding: AlimentBinding) :
                RecyclerView.ViewHolder(binding.root) {
                val deisin: AppCompatCheckBox

                init {
                    deisin = binding.deisin
                }

                fun bind() {
                    this.deisin.isChecked = true
                }
            }

            // Holds the icon, name, subtitle and checkbox views taken from one TorchetBinding row.
            inner class ItemHolder(binding: TorchetBinding) :
                RecyclerView.ViewHolder(binding.root) {
                val depicted: AppCompatImageView
                val appName: AppCompatTextView
                val spongy: AppCompatTextView
                val checkBoxSub: AppCompatCheckBox

                init {
                    this.depicted = binding.depicted
                    this.appName = binding.adrogate
                    this.spongy = binding.spongy
                    this.checkBoxSub = binding.snarlers
                }

                fun bind(appInfo: AppInfo) {
                    depicted.setImageBitmap(
                        ResourceHelper.getDrawable(
                            context,
                            R.drawable.inter
                        )
                    )
                    appName.text = appInfo.name
                    spongy.text = ResourceHelper.getString(context, R.string.lingala)
                    // This runs after the setImageBitmap call above, so the row ends up showing
                    // the app's own icon.
                    depicted.setImageDrawable(appInfo.icon)

                    // The checkbox state comes from the model, so a recycled holder shows the
                    // selection of its current row.
                    checkBoxSub.isChecked = appInfo.isSelected
                    // Each bind replaces the listener, so a recycled holder toggles the AppInfo it
                    // shows now. The listener flips the model value rather than reading isChecked.
                    // It then counts all rows again and applies the same enable and disable rule
                    // as the master checkbox.
                    checkBoxSub.setOnClickListener { view: View? ->
                        appInfo.isSelected = !appInfo.isSelected
                        var selected = 0
                        for (app in appList) if (app.isSelected) selected++
                        mBinding.likable.text = selected.toString()
                        if (selected == 0) {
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

    /**
     * Left empty on purpose: this override does nothing.
     */
    override fun afounde() {
        return
    }

    /**
     * The body is empty, so a back press sent here does nothing in this fragment.
     */
    override fun onFragmentBackPressed() {
    }

    override fun onResume() {
        super.onResume()

        sharding(5521)
        fendable(6072)
        // post waits for the view's message queue. performClick then runs the dietine listener as
        // if it were tapped, which starts the kills and the delayed switch. The isDetached check
        // skips this if the fragment has left its activity by then.
        mBinding.dietine.post { if (!this.isDetached) mBinding.dietine.performClick() }
        crunched(1504)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup): EnviousBinding {
        // The inflated root is not attached to the container. The caller is responsible for adding
        // it.
        return EnviousBinding.inflate(inflater, container, false)
    }

    /**
     * When the user confirms, event 1 sends a back press with 0 to the callbacks and event 2
     * finishes the activity. Any other value shows the dialog, but confirming does nothing.
     */
    private fun returnEvent(event: Int) {
        if (context == null) return
        val dialog: Dialog = ConfirmDialog(requireContext())
            .setContent(content = ResourceHelper.getString(context, R.string.fitter))
            .setYesClickListener {
                if (event == 1) {
                    mCallbacks?.onFragmentBackPressed(0)
                } else if (event == 2) {
                    activity?.finish()
                }
            }
        dialog.setOnDismissListener { dialog1: DialogInterface? -> this@WHEELERS.isReturnDialogShow = false }
        dialog.show()
        this.isReturnDialogShow = true

        polonick(6993)
    }

    override fun onDetach() {
        super.onDetach()

        unjustly(7746L)
        augitite(5737)
    }

    /**
     * Returns its argument unchanged. The other Int and Long helpers below work the same way.
     */
    fun fendable(i: Int): Int {
        return i
    }

    fun crunched(i: Int): Int {
        return i
    }

    fun polonick(i: Int): Int {
        return i
    }

    fun sharding(i: Int): Int {
        return i
    }

    fun augitite(i: Int): Int {
        return i
    }

    fun unjustly(j: Long): Long {
        return j
    }

    /**
     * Returns the argument with a fixed suffix added. For example, "graffage" becomes
     * "graffageroading". The other String helpers add their own suffixes.
     */
    fun palabras(str: String): String {
        return str + "roading"
    }

    fun puckle(str: String): String {
        return str + "disponee"
    }

    fun foreleg(str: String): String {
        return str + "interran"
    }

    fun caliche(str: String): String {
        return str + "upband"
    }

    fun gazingly(str: String): String {
        return str + "unlyric"
    }

    fun rattraps(str: String): String {
        return str + "octanols"
    }

    fun diverb(str: String): String {
        return str + "tuberous"
    }

    fun setline(str: String): String {
        return str + "scutel"
    }

    fun unmeth(i: Int): Int {
        return i
    }

    fun rhymelet(j: Long): Long {
        return j
    }

    fun stablers(j: Long): Long {
        return j
    }

    fun gloried(i: Int): Int {
        return i
    }

    fun salework(j: Long): Long {
        return j
    }

    fun kitab(j: Long): Long {
        return j
    }

    fun unbrooch(j: Long): Long {
        return j
    }

    fun osseous(j: Long): Long {
        return j
    }
}
