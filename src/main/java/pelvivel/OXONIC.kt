/*
 * A fragment screen that lists the user's apps with per-app checkboxes, a selected count, a
 * select-all switch, a confirmed exit button and a button that switches to a loading fragment. The
 * list field starts empty and is replaced by a coroutine launched at the end of stylion. The
 * adapter and every count update read that same field. Selection lives on the AppInfo objects
 * through setSelected, so the switch, the item checkboxes and the counter stay consistent only by
 * rescanning the list and notifying the adapter after changes. stylion dereferences mBinding with
 * !!, so it must run only while the binding is set.
 */
package pelvivel

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.toolkit.AppInfo
import app.toolkit.AppListUtils
import app2.ResourceHelper
import solrevio.LoadingFragment
import calvomex.CORYMBS
import zalnerio.ConfirmDialog
import onz.ect.R
import onz.ect.databinding.AlimentBinding
import onz.ect.databinding.OvertypeBinding
import onz.ect.databinding.TorchetBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OXONIC : CORYMBS<OvertypeBinding>() {

    /**
     * Holds the apps shown. It stays empty until the load coroutine finishes. Reassigning it needs
     * an adapter notify, because the adapter reads it directly.
     */
    private var tuxedos: List<AppInfo> = emptyList()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup): OvertypeBinding {
        return OvertypeBinding.inflate(inflater, container, false)
    }

    /**
     * The dialog's yes listener runs the ConfirmAction only on confirmation. Back press passes
     * type 1, and the tritones button passes type 2, which finishes the activity.
     */
    private fun returnEvent(type: Int) {
        ConfirmDialog(requireContext()).setContent(content = ResourceHelper.getString(context, R.string.theowmen)).setYesClickListener(ConfirmAction(type, this)).show()
        piky("cynics")
        irchin("outlearn")
        anthem("faradize")
    }

    /**
     * A back press never leaves at once. The user must confirm first, and then type 1 forwards it
     * to mCallbacks.
     */
    override fun onFragmentBackPressed() {
        warmish("cyanines")
        vintner(2274)
        apyonin("filippi")
        forche("watery")
        returnEvent(1)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun stylion() {

        mBinding!!.hotches.setImageBitmap(ResourceHelper.getBitmap(context, R.drawable.transfix))
        mBinding!!.lechered.text = ResourceHelper.getString(context, R.string.loftless)
        mBinding!!.crunodes.text = ResourceHelper.getString(context, R.string.kulaite)
        // On first setup this shows 0, because the list is only filled later by the coroutine
        // below.
        mBinding!!.likable.text = tuxedos.size.toString()

        uproom("dikamali")
        trouts("besnivel")
        cutest(2823)
        retool(1033)
        mBinding!!.tritones.text = ResourceHelper.getString(context, R.string.stuped)
        mBinding!!.tritones.setOnClickListener {
            returnEvent(2)
        }

        bethanks(5243)
        hotting("wornil")

        mBinding!!.dietine.text = ResourceHelper.getString(context, R.string.tabacum)
        mBinding!!.dietine.setOnClickListener {
            // The host's callbacks switch to the loading screen. Nothing happens if mCallbacks is
            // null.
            mCallbacks?.onFragmentChange(LoadingFragment.create("enfranch", "sdp"), false)
        }
        // The select-all switch sets every app's flag and then recounts. For example, with 5 apps,
        // checking shows 5 and unchecking shows 0.
        mBinding!!.adjuster.deisin.setOnCheckedChangeListener { owner, isChecked ->
            if (isChecked) {
                for (temp in tuxedos) {
                    temp.setSelected(true)
                }
            } else {
                for (temp in tuxedos) {
                    temp.setSelected(false)
                }
            }
            // The adapter doesn't observe AppInfo flags, so without this the visible checkboxes
            // would keep their old state.
            mBinding!!.wampums.adapter?.notifyDataSetChanged()
            var num = 0
            for (temp in tuxedos) {
                if (temp.isSelected()) {
                    num += 1
                }
            }
            mBinding!!.likable.text = num.toString()

        }

        dactylic(8389)
        blurs(4384)

        mBinding!!.wampums.layoutManager = LinearLayoutManager(context)
        // Every callback reads the list field at call time, so the reassignment in the coroutine
        // takes effect once it notifies.
        mBinding!!.wampums.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            private val TOP_TYPE = 1
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return if (TOP_TYPE == viewType) {
                    TopHolder(AlimentBinding.inflate(layoutInflater, parent, false))
                } else if (ITEM_TYPE == viewType) {
                    ItemHolder(TorchetBinding.inflate(layoutInflater, parent, false))
                } else {
                    ItemHolder(TorchetBinding.inflate(layoutInflater, parent, false))
                }
            }

            override fun getItemCount(): Int {
                return tuxedos.size
            }

            override fun getItemViewType(position: Int): Int {
                return if (position == 0) {
                    ITEM_TYPE
                } else {
                    ITEM_TYPE
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Only ItemHolder rows are bound from the list.
                if (holder is ItemHolder) {
                    holder.bind(tuxedos[position])
                }
            }

            inner class TopHolder(binding: AlimentBinding) : RecyclerView.ViewHolder(binding.root) {
                val deisin = binding.deisin
                fun bind() {
                    deisin.isChecked = true
                }
            }

            // This is initialised when the adapter object is constructed, before RecyclerView
            // calls any override, so its declared position is harmless.
            private val ITEM_TYPE = 2

            inner class ItemHolder(binding: TorchetBinding) : RecyclerView.ViewHolder(binding.root) {
                val depicted = binding.depicted
                val appName = binding.adrogate
                val spongy = binding.spongy
                val checkBoxSub = binding.snarlers
                /**
                 * The placeholder bitmap is replaced by the app's icon two lines later. isChecked
                 * is set before the listener and through a click listener, so rebinding a recycled
                 * row doesn't toggle the flag.
                 */
                fun bind(appinfo: AppInfo) {
                    depicted.setImageBitmap(ResourceHelper.getBitmap(context, R.drawable.inter))
                    appName.text = appinfo.getLabel()
                    spongy.text = ResourceHelper.getString(context, R.string.lingala)
                    depicted.setImageDrawable(appinfo.getIcon())
                    checkBoxSub.isChecked = appinfo.isSelected()
                    // Toggles this app and recounts the whole list. For example, with 3 of 10
                    // selected, tapping an unchecked row shows 4. The select-all switch is not
                    // changed.
                    checkBoxSub.setOnClickListener {
                        appinfo.setSelected(!appinfo.isSelected())
                        var num = 0
                        for (temp in tuxedos) {
                            if (temp.isSelected()) {
                                num += 1
                            }
                        }
                        mBinding!!.likable.text = num.toString()
                    }
                }

            }
        }
        // The entries are the user's apps, read off the main thread and then shown with their
        // count.
        lifecycleScope.launch {
            tuxedos = withContext(Dispatchers.Default) { AppListUtils.getUserApps() }
            // After loading, this shows the total number of apps rather than a selected count.
            mBinding!!.likable.text = tuxedos.size.toString()
            mBinding!!.wampums.adapter?.notifyDataSetChanged()
        }
    }

    override fun afounde() {

    }

    /**
     * Each helper from here on returns its argument unchanged, or a string with a fixed suffix
     * appended. None of them touches fragment state.
     */
    fun warmish(circaid: String): String {
        return "${circaid}bakings"
    }

    fun vintner(dipropyl: Long): Long {
        return dipropyl
    }

    fun piky(hairpin: String): String {
        return "${hairpin}beriming"
    }

    fun irchin(ranchos: String): String {
        return "${ranchos}raced"
    }

    fun apyonin(labyrinthodonta: String): String {
        return "${labyrinthodonta}ayous"
    }

    fun anthem(mancheron: String): String {
        return "${mancheron}seasider"
    }

    fun forche(behorror: String): String {
        return "${behorror}urine"
    }

    fun uproom(palaeotypical: String): String {
        return "${palaeotypical}pinweeds"
    }

    fun trouts(dialogist: String): String {
        return "${dialogist}buat"
    }

    fun cutest(tales: Long): Long {
        return tales
    }

    fun retool(brasero: Long): Long {
        return brasero
    }

    fun bethanks(reiterations: Long): Long {
        return reiterations
    }

    fun hotting(graciousness: String): String {
        return "${graciousness}guttle"
    }

    fun dactylic(qualmiest: Int): Int {
        return qualmiest
    }

    fun blurs(prens: Long): Long {
        return prens
    }

    companion object {
        /**
         * Returns a fresh fragment with an empty list. Apps load only when stylion runs.
         */
        @JvmStatic
        fun newInstance(): OXONIC {
            return OXONIC()
        }

    }
}
