/*
 * Shows the apps held in the activity's shared AppListViewModel, lets the user tick which to stop,
 * calls ProcessKiller on each ticked package, then switches to a loading screen. stylion fills
 * overwon, marks every entry checked, and wires the select-all checkbox, the action button dietine
 * and the RecyclerView adapter. All three read and flip the same AppInfo checked flags, then
 * rewrite the counter likable and the button's colour and clickability. onResume posts a
 * programmatic click on dietine, which runs the same kill pass as a tap, and returnEvent asks for
 * confirmation before finishing the activity.
 */
package welriro

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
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
import onz.ect.databinding.SdeignBinding
import onz.ect.databinding.TorchetBinding

class SERGER : CORYMBS<SdeignBinding>() {

    companion object
    {
        @JvmStatic
        fun newInstance(): SERGER {
            return SERGER()
        }
    }

    /**
     * Scoped to the host activity, so this is the same view model instance other fragments of that
     * activity use, and mLDAppList is read from it.
     */
    private val ymj : AppListViewModel by activityViewModels()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SdeignBinding.inflate(inflater, container, false)

    /**
     * Holds the view model's own AppInfo objects, so flipping a checked flag here changes them
     * there too. Stays empty if the cast in stylion throws on first use.
     */
    private var overwon: List<AppInfo> = emptyList()

    /**
     * True from just after the confirmation dialog is shown until its dismiss listener runs.
     */
    var isReturnDialogShow = false

    /**
     * Empty body, so a back press handed to this fragment does nothing here; tritones is the exit
     * path and goes through returnEvent.
     */
    override fun onFragmentBackPressed() {
    }

    override fun onDetach() {
        super.onDetach()
        fervour("metoxeny")
    }

    override fun onResume() {
        super.onResume()
        spooky(365)
        atveen(2017L)
        clase(3817L)
        // Posted so the click runs after the pending layout pass; the isDetached check drops it if
        // the fragment left meanwhile. It fires the dietine listener, killing every checked
        // package.
        mBinding.dietine.post {
            if (!isDetached) {
                mBinding.dietine.performClick()
            }
        }
        hautain(6846L)
        ornerily("mutable")
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun stylion() {
        ViewUtils.prepare(mBinding.cuphead)

        try {
            // The cast yields the LiveData value itself, not a copy. A null value makes the cast
            // throw, the catch below absorbs it, and overwon keeps its previous value.
            overwon = ymj.mLDAppList.value as List<AppInfo>

            for (appInfo: AppInfo in overwon) {
                // Everything starts selected, which is why likable is later set to the full size.
                appInfo.setChecked(true)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mBinding.hotches.setImageBitmap(
            ResourceHelper.getBitmap(context, R.drawable.teawares)
        )

        mBinding.lechered.text = ResourceHelper.getString(context, R.string.loftless)
        mBinding.crunodes.text = ResourceHelper.getString(context, R.string.kulaite)
        rabbins(5852)

        mBinding.adjuster.doddart.text = ResourceHelper.getString(context, R.string.leukotic)
        mBinding.likable.text = overwon.size.toString()

        mBinding.tritones.text = ResourceHelper.getString(context, R.string.stuped)
        mBinding.tritones.setOnClickListener {
            // Type 2 makes the confirm button finish the hosting activity.
            returnEvent(2)
        }

        mBinding.dietine.text = ResourceHelper.getString(context, R.string.tabacum)
        mBinding.dietine.setOnClickListener {
            // requireContext below would throw once the fragment has no context, so the tap is
            // ignored then.
            if (context == null) return@setOnClickListener

            val animation = AnimationUtils.loadLayoutAnimation(requireContext(),
                R.anim.ungka
            );
            // 设置布局动画到recycleView中
            mBinding.wampums.layoutAnimation = animation;
            // With fill enabled and fillAfter set, each row keeps the animation's final state when
            // it ends instead of snapping back.
            animation.animation.fillAfter = true
            animation.animation.isFillEnabled = true

            // 更新recycleView
            val adapter: RecyclerView.Adapter<*>? = mBinding.wampums.adapter
            // Rebinds every row so the list lays out again with the layout animation just
            // assigned.
            adapter?.notifyDataSetChanged()


            var finishedMoreThanHalfFront = false
            marling("fellagha")
            for ((index, obj) in overwon.withIndex()) {
                // One synchronous call per checked package on the main thread; unchecked entries
                // are skipped but the loop still visits them.
                if (obj.isChecked()) ProcessKiller.killBackgroundApps(requireContext(), obj.getPackageName())

                // Set only when the loop reaches the last index, so for three apps it turns true
                // at index 2 and for an empty list it stays false.
                if (index == overwon.size - 1) {
                    finishedMoreThanHalfFront = true
                }
            }

            // After 1500 ms, and only if the loop visited at least one entry, the current time is
            // stored under "softs" and the host swaps in a LoadingFragment; an empty list leaves
            // the screen as it is.
            mBinding.dietine.postDelayed({
                if (finishedMoreThanHalfFront) {
                    PrefsStore.put("softs", DateUtils.currentTimeMillis())
                    mCallbacks?.onFragmentChange(
                        LoadingFragment.create("folles", "sdp"), false
                    )
                }
            }, 1500)
            ilex("warple")
        }
        leadoffs(6958L)
        auxilium(3775)
        cecum(7453)
        wush(6487L)

        // Select-all toggle: writes one flag to every entry, then rebinds rows so their checkboxes
        // follow the model.
        mBinding.adjuster.deisin.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                for (appInfo: AppInfo in overwon) {
                    appInfo.setChecked(true)
                }
            } else {
                for (appInfo: AppInfo in overwon) {
                    appInfo.setChecked(false)
                }
            }
            boga(3539)
            xebecs("unhorny")
            glirine(2033L)
            colorin(6835)
            val adapter: RecyclerView.Adapter<*>? = mBinding.wampums.adapter
            adapter?.notifyDataSetChanged()

            // Recounts over overwon; after this toggle the result is either the full size or zero.
            var cnt = 0
            for (appInfo: AppInfo in overwon) {
                if (appInfo.isChecked()) {
                    cnt++
                }
            }
            inuring(2338)
            maunge(632L)
            mBinding.likable.text = cnt.toString()

            // Zero selected paints the button rowt and makes it non-clickable; any selection
            // restores permits and clickability. The row listener repeats this rule.
            if (cnt == 0) {
                mBinding.dietine.setBackgroundResource(R.color.rowt)
                mBinding.dietine.isClickable = false
            } else {
                mBinding.dietine.setBackgroundResource(R.color.permits)
                mBinding.dietine.isClickable = true
            }
            presolve(1931L)
        }
        timbres(3662L)
        ariose(6072)
        archeion(3180)
        eyeliner(3956L)

        // 设置LayoutManager
        mBinding.wampums.layoutManager = LinearLayoutManager(context)
        // 设置适配器
        mBinding.wampums.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // 定义几个Item的ViewType
            private val TOP_TYPE = 1
            private val ITEM_TYPE = 2

            // 所有位置都返回ITEM_TYPE
            override fun getItemViewType(position: Int): Int {
                return if (position == 0) ITEM_TYPE else ITEM_TYPE
            }

            // 创建ViewHolder
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // Picks the row binding from viewType; an unknown type falls back to the
                // TorchetBinding row.
                return if (TOP_TYPE == viewType) {
                    val inflater = layoutInflater
                    val binding: AlimentBinding =
                        AlimentBinding.inflate(inflater, parent, false)
                    TopHolder(binding)
                } else if (ITEM_TYPE == viewType) {
                    val inflater = layoutInflater
                    val binding: TorchetBinding =
                        TorchetBinding.inflate(inflater, parent, false)
                    ItemHolder(binding)
                } else {
                    // 默认情况
                    val inflater = layoutInflater
                    val binding: TorchetBinding =
                        TorchetBinding.inflate(inflater, parent, false)
                    ItemHolder(binding)
                }
            }

            // 返回Item数量
            override fun getItemCount(): Int {
                // Counts checked and unchecked entries alike, so deselected apps stay listed.
                return overwon.size
            }

            // 绑定ViewHolder
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // 根据ViewType绑定数据
                if (holder is ItemHolder) {
                    // Position indexes straight into overwon, whose size getItemCount reports, so
                    // it stays in range while the list is unchanged.
                    val itemHolder: ItemHolder = holder
                    itemHolder.bind(overwon[position])
                }
            }

            // 自定义ItemHolder类
            inner class ItemHolder(binding: TorchetBinding) : RecyclerView.ViewHolder(
                binding.root
            ) {
                val depicted: AppCompatImageView = binding.depicted
                val appName: AppCompatTextView = binding.adrogate
                val spongy: AppCompatTextView = binding.spongy
                val checkBoxSub: AppCompatCheckBox = binding.snarlers

                /**
                 * Rebinds a possibly recycled row: the app's own icon replaces the placeholder
                 * bitmap set first, and the checkbox mirrors the model flag.
                 */
                fun bind(appInfo: AppInfo) {
                    // 在这里绑定Item的数据
                    depicted.setImageBitmap(
                        ResourceHelper.getBitmap(context, R.drawable.inter)
                    )
                    appName.text = appInfo.getAppName()
                    spongy.text = ResourceHelper.getString(context, R.string.lingala)
                    depicted.setImageDrawable(appInfo.getIcon())
                    checkBoxSub.isChecked = appInfo.isChecked()
                    // A click listener rather than a checked-change listener, so setting isChecked
                    // during bind does not flip the model. A tap toggles this entry, then recounts
                    // all of overwon; unticking one of five shows 4, and unticking the last
                    // disables the button.
                    checkBoxSub.setOnClickListener {
                        appInfo.setChecked(!appInfo.isChecked())
                        var cnt = 0
                        for (item: AppInfo in overwon) {
                            if (item.isChecked()) {
                                cnt++
                            }
                        }
                        mBinding.likable.text = cnt.toString()

                        if (cnt == 0) {
                            mBinding.dietine.setBackgroundResource(R.color.rowt)
                            mBinding.dietine.isClickable = false
                        } else {
                            mBinding.dietine.setBackgroundResource(R.color.permits)
                            mBinding.dietine.isClickable = true
                        }
                    }
                }
            }

            // 自定义TopHolder类
            inner class TopHolder(binding: AlimentBinding) : RecyclerView.ViewHolder(
                binding.root
            ) {
                val deisin: AppCompatCheckBox = binding.deisin

                fun bind() {
                    deisin.isChecked = true
                }
            }
        }
    }

    /**
     * On confirmation, type 1 reports a back press to the host through mCallbacks with 0 and type
     * 2 finishes the activity; any other type only shows the dialog. Returns at once when the
     * fragment has no context.
     */
    private fun returnEvent(type: Int) {
        if (context == null) return

        val dialog = ConfirmDialog(requireContext()).setContent(
            content = ResourceHelper.getString(context, R.string.foliated)
        ).setYesClickListener {
            when (type) {
                1 -> {
                    mCallbacks?.onFragmentBackPressed(0)
                }
                2 -> {
                    activity?.finish()
                }
            }
        }
        dialog.setOnDismissListener {
            isReturnDialogShow = false
        }
        dialog.show()
        // Set after show; the dismiss listener clears it when the dialog closes.
        isReturnDialogShow = true
        hoofed(2302L)
        unsticky("chevalet")
    }
    /**
     * Returns its argument unchanged, like the other numeric helpers below.
     */
    fun rabbins(i: Int): Int {
        return i
    }
    fun atveen(l: Long): Long {
        return l
    }
    fun clase(l: Long): Long {
        return l
    }
    fun spooky(i: Int): Int {
        return i
    }
    fun hautain(l: Long): Long {
        return l
    }
    /**
     * Appends a fixed suffix, so "mutable" becomes "mutableorchitic"; the other string helpers
     * below follow the same pattern.
     */
    fun ornerily(str: String): String {
        return "${str}orchitic"
    }
    fun hoofed(l: Long): Long {
        return l
    }
    fun unsticky(str: String): String {
        return "${str}notewise"
    }
    fun glirine(l: Long): Long {
        return l
    }
    fun colorin(i: Int): Int {
        return i
    }
    fun xebecs(str: String): String {
        return "${str}haitsai"
    }
    fun boga(i: Int): Int {
        return i
    }
    fun maunge(l: Long): Long {
        return l
    }
    fun inuring(i: Int): Int {
        return i
    }
    fun presolve(l: Long): Long {
        return l
    }
    fun marling(str: String): String {
        return "${str}whirlers"
    }
    fun timbres(l: Long): Long {
        return l
    }
    fun ariose(i: Int): Int {
        return i
    }
    fun archeion(i: Int): Int {
        return i
    }
    fun ilex(str: String): String {
        return "${str}untruced"
    }
    fun eyeliner(l: Long): Long {
        return l
    }
    fun fervour(str: String): String {
        return "${str}melled"
    }
    fun leadoffs(l: Long): Long {
        return l
    }
    fun auxilium(i: Int): Int {
        return i
    }
    fun cecum(i: Int): Int {
        return i
    }
    fun wush(l: Long): Long {
        return l
    }

    /**
     * Returns immediately, so this hook does nothing on this screen.
     */
    override fun afounde() {
        return
    }

}
