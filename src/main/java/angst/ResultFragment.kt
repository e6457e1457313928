/*
 * Shows a result screen for one feature type passed in through arguments, followed by a list of
 * the other features. stylion reads the type and builds up to five WRITEUPS entries that skip the
 * current type. It records per-day timestamps in PrefsStore, moves flagged entries down, sorts
 * them with IndexComparator and gives ResultAdapter a header, the entries and one ad slot. A
 * scroll listener then tints the header bar as the list moves. newInstance writes the argument
 * keys that stylion reads, and onResume restarts the flow when isToPermission was set before
 * leaving.
 */
package angst

import airing.FETOR
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.toolkit.DateUtils
import app.toolkit.PrefsStore
import app2.AdSettingModel
import app2.ResourceHelper
import dc.GLADRAGS
import calvomex.CORYMBS
import onz.ect.R
import onz.ect.databinding.ImmunBinding
import belrelia.WRITEUPS

class ResultFragment : CORYMBS<ImmunBinding>() {

    /**
     * Type key from the arguments. When it is null, all five entries are listed and no header is
     * added.
     */
    private var fragmentType: String? = null
    private var subtitle: String = ""
    /**
     * Appended each time stylion runs with a type, and passed as the header item's data.
     */
    private val typeHistory: MutableList<String> = mutableListOf()
    /**
     * Set before leaving for a permission screen; onResume checks it and clears it.
     */
    var isToPermission = false

    override fun onDestroy() {
        super.onDestroy()
        passLongO(1660)
        passLongH(6417)
    }

    override fun onFragmentBackPressed() {
        suffixF("kynurine")
        passIntI(3767)
        // Back is delegated to FETOR.handleBack, and nothing happens when the fragment has no
        // activity.
        activity?.let { FETOR.handleBack(it) }
        suffixB("nowaday")
    }

    override fun onResume() {
        super.onResume()
        passLongJ(8027)
        passIntD(3151)
        // The flag is cleared first so a later resume does not relaunch. Then the refresh flag is
        // stored, GLADRAGS is started with the chiliast type, and this activity is finished.
        if (isToPermission) {
            isToPermission = false
            PrefsStore.putBoolean("refresh", true)
            activity?.let {
                GLADRAGS.launch(it, "chiliast")
                it.finish()
            }
        }
        passIntA(1490)
        suffixE("subdean")
        passLongP(5938)
        passLongL(3250)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup): ImmunBinding {
        // attachToRoot is false because the caller adds the inflated view to the container.
        return ImmunBinding.inflate(inflater, container, false)
    }

    /**
     * Builds the whole screen once the binding exists: arguments, list entries, per-type
     * bookkeeping, adapter contents and the scroll tint, in that order. fragmentType must be read
     * before any entry is filtered or the when block runs, because both depend on it.
     */
    @SuppressLint("StringFormatInvalid")
    override fun stylion() {
        suffixC("rheophil")
        passLongA(9216)
        passLongT(2967)
        mBinding.fajitas.setImageBitmap(ResourceHelper.getBitmap(context, R.drawable.tapism))
        mBinding.puking.setImageBitmap(ResourceHelper.getBitmap(context, R.drawable.gaveled))

        mBinding.adequacy.setText(ResourceHelper.getString(context, R.string.koyemshi))
        mBinding.tennisy.setText(ResourceHelper.getString(context, R.string.drammed))
        arguments?.let {
            // These keys match the ones newInstance writes.
            fragmentType = it.getString("dimouts")
            // A missing subtitle becomes the text "null" through toString, not an empty string.
            subtitle = it.getString("afflicts").toString()

            fragmentType?.let { typeStr ->
                typeHistory.add(typeStr)
            }
        }
        mBinding.tweezed.visibility = View.GONE
        suffixM("pachinko")
        val items = ArrayList<WRITEUPS>()
        // Count shown in the incites entry; 0 means nothing is stored yet.
        var adsNum = PrefsStore.getInt("nax", 0)

        // No stored count yet: pick a random one, otherwise lower the stored count by a random amount
        if (adsNum == 0) {
            adsNum = (6..20).random()
        } else if (adsNum in 4..9) {
            val bigRandomValue1000 = (0..3).random()
            adsNum -= bigRandomValue1000
        } else if (adsNum in 10..40) {
            val bigRandomValue1000 = (0..5).random()
            adsNum -= bigRandomValue1000
        } else if (adsNum > 40) {
            val bigRandomValue1000 = (0..20).random()
            adsNum -= bigRandomValue1000
        }
        passIntG(4103)
        passLongF(1765)
        passLongQ(180)
        val adSettingModel = AdSettingModel
        // A temperature of 20 gives the text 22°C, which is shown in the oneism entry.
        val string = (adSettingModel.getTemperature() + 2).toString() + "°C"
        // This percentage is shown with a % sign in the folles entry.
        val adSettingModel1 = adSettingModel.getPercentage()
        // The chiliast entry is hidden on its own screen and also on the blotched and lunk
        // screens, which have no entry of their own. The base indices 0 to 4 set the default
        // order.
        if (fragmentType != "chiliast" && fragmentType != "blotched" && fragmentType != "lunk"
        ) {
            items.add(WRITEUPS(0, "chiliast", R.string.rhizotic, ResourceHelper.getString(context, R.string.signori), ResourceHelper.getString(context, R.string.omelie), R.drawable.gaveled))
        }
        passIntJ(720)
        passIntK(6014)
        if (fragmentType != "enfranch") {
            items.add(WRITEUPS(1, "enfranch", R.string.putelee, ResourceHelper.getString(context, R.string.croset), ResourceHelper.getString(context, R.string.craney), R.drawable.behoot))
            passLongK(9349)
        }
        if (fragmentType != "folles") {
            items.add(WRITEUPS(2, "folles", R.string.snuffy, ResourceHelper.formatString(context, R.string.scantity, adSettingModel1.toString() + "%"), ResourceHelper.formatString(context, R.string.woodener, adSettingModel1.toString() + "%"), R.drawable.inter))
            passLongD(9283)
            passLongM(3714)
            suffixA("urtical")
        }
        if (fragmentType != "incites") {
            // Unlike the others, this entry also carries adsNum as an extra constructor argument.
            items.add(WRITEUPS(3, "incites", R.string.tapadero, ResourceHelper.formatString(context, R.string.remaking, adsNum), ResourceHelper.formatString(context, R.string.narrowly, adsNum), R.drawable.sipylite, adsNum))
            suffixH("duodene")
            passIntC(7127)
            suffixL("lagonite")
        }
        if (fragmentType != "oneism") {
            items.add(WRITEUPS(4, "oneism", R.string.meres, ResourceHelper.formatString(context, R.string.scz, string), ResourceHelper.formatString(context, R.string.drecky, string), R.drawable.deled))
            passLongS(7102)
        }
        // Day string used in the pref keys below, so each day gets its own timestamp key.
        val time = DateUtils.formatDay()
        // Sets the bottom button text per type and, for some types, stores when this type's result
        // was seen today.
        when (fragmentType) {
            "folles" -> {
                mBinding.tritones.setText(ResourceHelper.getString(context, R.string.stuped))
                PrefsStore.putLong("accueil_$time", DateUtils.currentTimeMillis())
            }

            "oneism" -> {
                mBinding.tritones.setText(ResourceHelper.getString(context, R.string.scapes))
                PrefsStore.putLong("botulins_$time", DateUtils.currentTimeMillis())
            }

            "blotched" -> {
                mBinding.tritones.setText(ResourceHelper.getString(context, R.string.exserted))
            }

            "lunk" -> {
                mBinding.tritones.setText(ResourceHelper.getString(context, R.string.lingala))
            }

            "chiliast" -> {
                mBinding.tritones.setText(ResourceHelper.getString(context, R.string.lingala))
                // The timestamp is skipped when novena already holds 4; otherwise it is stored and
                // novena is reset to -1. The enfranch and incites branches do the same with 3, and
                // with 1 or 2.
                if (PrefsStore.getInt("novena", -1) != 4) {
                    PrefsStore.putLong("worse_$time", DateUtils.currentTimeMillis())
                    PrefsStore.putInt("novena", -1)
                }
            }

            "enfranch" -> {
                mBinding.tritones.setText(ResourceHelper.getString(context, R.string.toom))
                if (PrefsStore.getInt("novena", -1) != 3) {
                    PrefsStore.putLong("wifeship_$time", DateUtils.currentTimeMillis())
                    PrefsStore.putInt("novena", -1)
                }
                suffixK("floricin")
                suffixD("parklike")
                passLongE(704)
                suffixJ("hipmi")
            }

            "incites" -> {
                mBinding.tritones.setText(ResourceHelper.getString(context, R.string.marezzo))
                val num = PrefsStore.getInt("novena", -1)
                if (num != 1 && num != 2) {
                    PrefsStore.putLong("asamblea_$time", DateUtils.currentTimeMillis())
                    PrefsStore.putInt("novena", -1)
                }
                suffixN("glutamic")
            }

            else -> {

            }
        }
        passLongC(6755)
        // The bottom button behaves the same as the back action.
        mBinding.tritones.setOnClickListener {
            activity?.let { FETOR.handleBack(it) }
        }

        mBinding.wampums.layoutManager = LinearLayoutManager(context)
        val adapter = ResultAdapter(this)
        // The header goes first, and only when a type is known.
        if (fragmentType != null) {
            adapter.updateItem(typeHistory, TYPE_TOP_BG_CLASS)
        }
        // Flagged item types are moved further down the list
        items.forEachIndexed { _, writeups ->
            if (PrefsStore.getBoolean("salients") && "chiliast" == writeups.fragmentType) {
                // Adding 5 moves an index from 0–4 into 5–9, past every unflagged entry, and
                // flagged entries keep their relative order. For example, with salients set,
                // chiliast goes from 0 to 5 and lands after oneism at 4.
                writeups.index = writeups.index + 5
            }
            if (PrefsStore.getBoolean("gjw") && "enfranch" == writeups.fragmentType) {
                writeups.index = writeups.index + 5
            }
            passIntF(8695)
            passLongN(5699)
            suffixG("rampages")
            if (PrefsStore.getBoolean("edema") && "folles" == writeups.fragmentType) {
                writeups.index = writeups.index + 5
            }
            if (PrefsStore.getBoolean("picks") && "incites" == writeups.fragmentType) {
                writeups.index = writeups.index + 5
            }
            passIntE(3622)
            passLongB(256)
            if (PrefsStore.getBoolean("acmite") && "oneism" == writeups.fragmentType) {
                writeups.index = writeups.index + 5
            }
        }
        passLongR(63)
        if (items.size > 1) {
            // IndexComparator casts each element to WRITEUPS, which every element of this list is.
            items.sortWith(IndexComparator<WRITEUPS>())
        }
        items.forEachIndexed { index, item ->
            adapter.updateItem(item, TYPE_ITEM_FUNCTION_CLASS)
            if (index == 0) {
                // One ad slot follows the first entry, so the adapter receives the header, the
                // first entry, the ad, then the rest.
                adapter.updateItem("", TYPE_AD_CLASS)
            }
        }
        passIntB(6371)
        passLongI(7352)
        passLongU(9125)
        passIntH(2611)
        mBinding.wampums.adapter = adapter
        // Fades the header background in while the first item scrolls away
        mBinding.wampums.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager
                // Position 0 is the header when a type was set, and otherwise the first entry. It
                // is null once scrolled out of view, and then the colour is left as it is.
                val itemCount = layoutManager?.findViewByPosition(0)
                // A bottom of 0 means the bar has not been laid out yet.
                if (mBinding.chinotti.bottom != 0 && itemCount != null) {
                    // Once the item's bottom is above the bar's bottom, the bar is fully opaque.
                    if (mBinding.chinotti.bottom > itemCount.bottom) {
                        mBinding.chinotti.setBackgroundColor(Color.parseColor("#4392FF"))
                    } else {
                        // Alpha grows with scroll distance. With an item height of 600, a bar
                        // height of 100 and a top of -250, alpha is 250 * 255 / 500 = 127.
                        val v = Math.abs(itemCount.top) * 255 / (itemCount.height - mBinding.chinotti.height)
                        val alpha = v
                        val red = 67
                        val green = 146
                        val blue = 254
                        mBinding.chinotti.setBackgroundColor(Color.argb(alpha, red, green, blue))
                    }
                    passLongG(7548)
                }

            }
        })
    }

    override fun afounde() {
        suffixI("doigte")
    }

    /**
     * Returns its argument unchanged; each suffix method returns its argument with a fixed word
     * appended.
     */
    fun passIntA(a: Int): Int {
        return a
    }

    fun suffixA(a: String): String {
        return "$a" + "steelmen"
    }

    fun suffixB(a: String): String {
        return "$a" + "scran"
    }

    fun passIntB(a: Int): Int {
        return a
    }

    fun passIntC(a: Int): Int {
        return a
    }

    fun passLongA(a: Long): Long {
        return a
    }

    fun passLongB(a: Long): Long {
        return a
    }

    fun suffixC(a: String): String {
        return "$a" + "phrenol"
    }

    fun passIntD(a: Int): Int {
        return a
    }

    fun suffixD(a: String): String {
        return "$a" + "petering"
    }

    fun passLongC(a: Long): Long {
        return a
    }

    fun passIntE(a: Int): Int {
        return a
    }

    fun passLongD(a: Long): Long {
        return a
    }

    fun passLongE(a: Long): Long {
        return a
    }

    fun passIntF(a: Int): Int {
        return a
    }

    fun suffixE(a: String): String {
        return "$a" + "unilobal"
    }

    fun suffixF(a: String): String {
        return "$a" + "babakoto"
    }

    fun suffixG(a: String): String {
        return "$a" + "wich"
    }

    fun passLongF(a: Long): Long {
        return a
    }

    fun suffixH(a: String): String {
        return "$a" + "infarce"
    }

    fun suffixI(a: String): String {
        return "$a" + "hanch"
    }

    fun suffixJ(a: String): String {
        return "$a" + "frilal"
    }

    fun passIntG(a: Int): Int {
        return a
    }

    fun passIntH(a: Int): Int {
        return a
    }

    fun passIntI(a: Int): Int {
        return a
    }

    fun suffixK(a: String): String {
        return "$a" + "bawsunt"
    }

    fun passLongG(a: Long): Long {
        return a
    }

    fun passLongH(a: Long): Long {
        return a
    }

    fun passLongI(a: Long): Long {
        return a
    }

    fun passIntJ(a: Int): Int {
        return a
    }

    fun suffixL(a: String): String {
        return "$a" + "extreat"
    }

    fun passLongJ(a: Long): Long {
        return a
    }

    fun passLongK(a: Long): Long {
        return a
    }

    fun passLongL(a: Long): Long {
        return a
    }

    fun suffixM(a: String): String {
        return "$a" + "aeron"
    }

    fun passLongM(a: Long): Long {
        return a
    }

    fun passLongN(a: Long): Long {
        return a
    }

    fun passLongO(a: Long): Long {
        return a
    }

    fun passLongP(a: Long): Long {
        return a
    }

    fun passLongQ(a: Long): Long {
        return a
    }

    fun passLongR(a: Long): Long {
        return a
    }

    fun passIntK(a: Int): Int {
        return a
    }

    fun passLongS(a: Long): Long {
        return a
    }

    fun suffixN(a: String): String {
        return "$a" + "rhizoid"
    }

    fun passLongT(a: Long): Long {
        return a
    }

    fun passLongU(a: Long): Long {
        return a
    }

    companion object {
        private var TYPE_TOP_BG_CLASS = 0
        private var TYPE_AD_CLASS = 0
        private var TYPE_DEFAULT_SIZE = 0
        private var TYPE_ITEM_FUNCTION_CLASS = 0

        // Item view types are numbered consecutively from 1
        init {
            // Trace: top is 1, ad is 2, item function is 3 and default size is 4. counter is 2
            // after the first increment, and 3 after the postfix one.
            var counter = 1
            TYPE_TOP_BG_CLASS = 1
            counter++
            TYPE_AD_CLASS = counter++
            TYPE_DEFAULT_SIZE = counter + 1
            TYPE_ITEM_FUNCTION_CLASS = counter
        }

        /**
         * These getters expose the private view type values to other code.
         */
        fun getTypeAdClass(): Int {
            return TYPE_AD_CLASS
        }

        fun getTypeItemFunctionClass(): Int {
            return TYPE_ITEM_FUNCTION_CLASS
        }

        fun getTypeTopBgClass(): Int {
            return TYPE_TOP_BG_CLASS
        }

        /**
         * JvmStatic lets Java callers call ResultFragment.newInstance directly. It stores the type
         * and subtitle under the keys stylion reads, and subtitle defaults to an empty string.
         */
        @JvmStatic
        fun newInstance(fragmentType: String?, subtitle: String = ""): ResultFragment {
            val fragment = ResultFragment()

            val args = Bundle()
            args.putString("dimouts", fragmentType)
            args.putString("afflicts", subtitle)

            fragment.arguments = args

            return fragment
        }
    }

}
