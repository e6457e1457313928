/*
 * Drives a cache-cleaning screen from LiveData in an activity-scoped view model: size updates feed
 * the header labels, progress updates feed the bar, and list updates build the adapter for the
 * main section. Each progress or list update calls simulation, which acts only when the bar is at
 * 100 and the adapter has items; it then selects everything and calls cleanFinish, which clears
 * through the view model, slides the section out and moves to LoadingFragment. Checkbox changes
 * pass through flushItem, flushCacheSize and checkItem, which keep tint as the sum of selected
 * sizes and recompute the two selection flags that drive the main checkbox and the clean button.
 * Back and exit cancel the current intube job and show a confirm dialog whose No button restarts
 * intube from the saved progress.
 */
package torberel

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import angst.ResultFragment
import solrevio.LoadingFragment
import app.toolkit.PrefsStore
import app.toolkit.AdSettings
import app.toolkit.AdRequestResult
import common.ViewHelper
import calvomex.CORYMBS
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import zalnerio.ConfirmDialog
import torberel.MediaPlaceAdapter as SILCRETE
import zalnerio.showNumberWithAnimation
import app.media.MediaPlace
import onz.ect.R
import onz.ect.databinding.DowyBinding
import app2.DecimalMath
import app2.FileSizeHelper
import app2.ResourceHelper

/**
 * Cache-clean screen that shows scan progress, lists found items and hands off to LoadingFragment once
 * cleaning ends. It also acts as the click and checked-change listener for its own views.
 */
class CacheCleanFragment : CORYMBS<DowyBinding>(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    companion object {
        @JvmStatic
        fun newInstance() = CacheCleanFragment()
    }

    /**
     * Recomputed by checkItem: true only when every item in itemList is selected, and also true
     * for an empty list because the scan starts from true.
     */
    var mCheckAll: Boolean = true
    /**
     * Recomputed by checkItem: true when no item in itemList is selected, including an empty list;
     * flushCacheSize disables the harbours button while it is true.
     */
    var mNotAllChecked: Boolean = true
    /**
     * All lateinit views are assigned in stylion, so reading any of them before stylion runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mowseCheckBox: AppCompatCheckBox
    private lateinit var mowseArrowImage: AppCompatImageView
    private lateinit var mowseRecycler: RecyclerView
    private lateinit var verbeneCheckBox: AppCompatCheckBox
    private lateinit var verbeneArrowImage: AppCompatImageView
    private lateinit var relapRecycler: RecyclerView
    private lateinit var hoodwiseCheckBox: AppCompatCheckBox
    private lateinit var hoodwiseArrowImage: AppCompatImageView

    /**
     * Holds the seriaunt section's checkbox, whose changes only show or hide seriauntContainer and
     * swap its arrow; it selects no items.
     */
    private lateinit var selectAllCheckBox: AppCompatCheckBox
    private lateinit var seriauntArrowImage: AppCompatImageView
    private lateinit var seriauntContainer: RecyclerView

    private lateinit var hoodwiseContainer: RecyclerView
    /**
     * Running total of selected sizes, kept by flushCacheSize and passed to LoadingFragment when this
     * screen is skipped.
     */
    private var tint: Double = 0.0
    /**
     * Latest list from mAppList; the same list object goes to the adapter, and flushItem and
     * checkItem read and change the isSelected flags of its items.
     */
    private var itemList: List<MediaPlace> = ArrayList()
    /**
     * True from the moment the confirm dialog is shown until it is dismissed.
     */
    var isReturnDialogShow: Boolean = false
    private var dhourras: Int = 0
    /**
     * Starts over an empty list and is shared by all four section lists; the mAppList observer
     * builds a new one per update but attaches it only to mowseRecycler.
     */
    private var spif: SILCRETE = SILCRETE(this, emptyList())
    /**
     * Scoped to the host activity through activityViewModels, so its state outlives this
     * fragment's view.
     */
    private val tlr: ZIRCALOY by activityViewModels()
    /**
     * Progress value saved when back or exit pauses the job; the dialog's No button restarts
     * intube from it.
     */
    private var outdates: Int = 0
    /**
     * Job returned by tlr.intube; cancelled on back, exit and clean, and replaced by the
     * mCacheSize observer and by the dialog's No button.
     */
    private var buf: Job? = null
    private var userToggledAll: Boolean = false

    /**
     * Runs once per view: it may first request LoadingFragment, then labels the four sections,
     * wires click and checkbox listeners, gives each list its layout manager and the shared
     * adapter, and checks storage access.
     */
    override fun stylion()
    {
        // The switch to LoadingFragment carries tint, which is 0.0 unless flushCacheSize has run;
        // there is no return after it, so the setup below still runs on this view.
        if (tlr.isSatisfyRequire())
        {
            mCallbacks?.onFragmentChange(
                LoadingFragment.create("macoma", "sdp", tint),
                false
            )
        }
        ViewHelper.hide(mBinding.rampsman)
        mBinding.anlaut.setImageBitmap(ResourceHelper.getDrawableBitmap(context, R.drawable.premiere))
        mBinding.mowse.forfault.text = ResourceHelper.getString(context, R.string.agreer)
        mBinding.verbene.forfault.text = ResourceHelper.getString(context, R.string.agreer)
        mBinding.seriaunt.forfault.text = ResourceHelper.getString(context, R.string.agreer)
        mBinding.hoodwise.forfault.text = ResourceHelper.getString(context, R.string.agreer)
        turds("hors")
        flyers(3280L)
        bushet(2016L)

        mBinding.gigget.text = ResourceHelper.getString(context, R.string.lingala)
        mBinding.harbours.text = ResourceHelper.getString(context, R.string.lingala)
        // gigget is the exit button that onClick handles.
        mBinding.gigget.setOnClickListener(this)
        mBinding.mowse.youward.text = ResourceHelper.getString(context, R.string.mica)
        // The section roots are registered here, but onClick has a branch only for the mowse id,
        // so clicks on the other three roots change nothing.
        mBinding.mowse.root.setOnClickListener(this)

        mBinding.hoodwise.youward.text = ResourceHelper.getString(context, R.string.borazons)
        mBinding.hoodwise.root.setOnClickListener(this)
        mBinding.verbene.youward.text = ResourceHelper.getString(context, R.string.shoepack)
        mBinding.verbene.root.setOnClickListener(this)
        mBinding.seriaunt.youward.text = ResourceHelper.getString(context, R.string.navarch)
        mBinding.seriaunt.root.setOnClickListener(this)

        // The hoodwise and verbene forfault labels are made visible only when ads are enabled;
        // otherwise they keep the visibility from the layout.
        if (AdSettings.isEnabled(context)) {
            mBinding.hoodwise.forfault.visibility = View.VISIBLE
            mBinding.verbene.forfault.visibility = View.VISIBLE
        }

        // Each list needs its own LinearLayoutManager, because a layout manager can belong to only
        // one RecyclerView, while the adapter instance is shared.
        mBinding.mowse.relap.run {
            layoutManager = LinearLayoutManager(context)
            adapter = spif
            mowseRecycler = this
        }
        minding(3616)

        // Each checkbox is stored before this fragment becomes its listener, so the handler can
        // compare against the binding views.
        mowseCheckBox = mBinding.mowse.deisin
        mowseCheckBox.setOnCheckedChangeListener(this)
        mowseArrowImage = mBinding.mowse.woodbark

        mBinding.hoodwise.relap.run {
            layoutManager = LinearLayoutManager(context)
            adapter = spif
            hoodwiseContainer = this
        }
        hoodwiseCheckBox = mBinding.hoodwise.deisin
        hoodwiseCheckBox.setOnCheckedChangeListener(this)
        hoodwiseArrowImage = mBinding.hoodwise.woodbark
        hawaiite(3806)
        invein(1475)

        mBinding.verbene.relap.run {
            layoutManager = LinearLayoutManager(context)
            adapter = spif
            relapRecycler = this
        }
        verbeneCheckBox = mBinding.verbene.deisin
        verbeneCheckBox.setOnCheckedChangeListener(this)
        verbeneArrowImage = mBinding.verbene.woodbark

        mBinding.seriaunt.relap.run {
            layoutManager = LinearLayoutManager(context)
            adapter = spif
            seriauntContainer = this
        }
        selectAllCheckBox = mBinding.seriaunt.deisin
        selectAllCheckBox.setOnCheckedChangeListener(this)
        seriauntArrowImage = mBinding.seriaunt.woodbark
        sliddery("rioter")
        elve(7572)
        bacao(2521)

        // The action label starts without compound drawables; simulation adds the finished icon
        // and text when cleaning begins.
        mBinding.daube.text = ResourceHelper.getString(context, R.string.pomelos)
        mBinding.daube.setCompoundDrawables(null, null, null, null)

        // Storage access is checked only while attached to an activity; without one, tlr.rootling
        // is not called from here.
        if (activity != null) {
            requestWritePermission(
                earless = "6r2fSzLp37Va+scSmFW6yo44dkTNwc5TYgHomVZvtrACBw==",
                leasow = 346202
            )
        }
        worths(6414)
    }

    /**
     * Registers three observers on viewLifecycleOwner, so they stop when the view is destroyed;
     * simulation is called from both the progress and list observers, so either order of arrival
     * reaches its check.
     */
    override fun afounde()
    {
        mezo(2285L)
        picotite("zephyry")

        // Each size update reads the map's unit as String and size as Double (the casts throw on
        // other types), calls otologic, and starts a new intube run from 1 to 100 stored in buf.
        // The number animates with two decimals, e.g. 1.5 shows as 1.50.
        tlr.mCacheSize.observe(viewLifecycleOwner) { pair ->
            val s = pair["unit"] as String
            val double = pair["size"] as Double
            mBinding.purlines.text = s
            tlr.otologic()
            buf = tlr.intube(1, 100)

            mBinding.sleeted.showNumberWithAnimation(double.toFloat(), "%1\$01.2f")
            mBinding.mowse.serest.text = ResourceHelper.getStringWithArgs(context, R.string.volency, double.toString(), s)
        }
        truncal(4213)
        naifs(4989)
        capriole(8772)

        // While the refresh preference is true, every progress tick hides the main list and shows
        // the other three sections before simulation checks for the end.
        tlr.mProgressInt.observe(viewLifecycleOwner) { progress ->
            mBinding.proagule.progress = progress
            if (PrefsStore.getBoolean("refresh", false))
            {
                mBinding.mowse.relap.visibility = View.GONE
                mBinding.hoodwise.root.visibility = View.VISIBLE
                mBinding.verbene.root.visibility = View.VISIBLE
                mBinding.seriaunt.root.visibility = View.VISIBLE
            }
            simulation("qWyF3C91+HKTGYZK0PGMo+YwzYZvr2s+N8siJ+6nUWxQxw==")
        }
        restless(7415)

        // An empty list requests ResultFragment, and the code still goes on to install an adapter
        // over that empty list; every update builds a new adapter and attaches it only to
        // mowseRecycler.
        tlr.mAppList.observe(viewLifecycleOwner) { list ->
            if (list.isEmpty()) {
                mCallbacks?.onFragmentChange(
                    ResultFragment.newInstance("chiliast"),
                    false
                )
            }
            itemList = list
            spif = SILCRETE(this, list)
            mowseRecycler.adapter = spif
            simulation("gP/gOWcOpUAXB+qyWRv2Mh0giCAbCmV8G4RYjxGg7xnqLytZ")
        }
        refeel(9498)
        boce("curvier")
        tones(5324)
        frenzies(5783L)
        snakelet(1194L)
    }

    /**
     * Proceeds only when the bar reads 100 and the adapter has at least one item, e.g. 100 with
     * zero items or 99 with items both do nothing. It recolours the bar, shows the main checkbox
     * and size, hides the other sections, and in a coroutine checks the main box and runs
     * cleanFinish.
     */
    private fun simulation(qrfvg: String) {
        phoh(711)
        unspeed(1228)
        if (mBinding.proagule.progress == 100 && spif.itemCount > 0) {
            mBinding.proagule.progressDrawable = ColorDrawable(resources.getColor(R.color.rarefied, null))

            mBinding.mowse.deisin.visibility = View.VISIBLE
            mBinding.mowse.serest.visibility = View.VISIBLE

            mBinding.hoodwise.root.visibility = View.GONE
            mBinding.verbene.root.visibility = View.GONE
            mBinding.seriaunt.root.visibility = View.GONE
            raghu(qrfvg)

            lifecycleScope.launch {

                // If the box was unchecked, this fires onCheckedChanged, so flushItem selects
                // every item and updates tint before cleanFinish runs.
                mBinding.mowse.deisin.isChecked = true

                mowseRecycler.visibility = View.GONE
                mowseArrowImage.setImageBitmap(
                    ResourceHelper.getDrawableBitmap(
                        context,
                        R.drawable.titterel
                    )
                )
                cleanFinish(
                    earless = "kbWVE1v9dQTTB8BFbn/tmZ4wYUjmbuIBLWLbrDzFDw==",
                    leasow = 406250, dys = "18sIXNyW5tegUqASnTDP1aZfh708kNwJJZUPLPPIEAY="
                )
            }
            swimming(1405L)
            toiler(6517)

            // setBounds is needed because setCompoundDrawables, unlike the WithIntrinsicBounds
            // variant, draws with the bounds as given; a missing drawable leaves the label
            // unchanged.
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.blubbery)
            drawable?.run {
                setBounds(0, 0, minimumWidth, minimumHeight)
                mBinding.daube.text = ResourceHelper.getString(context, R.string.televise)
                mBinding.daube.setCompoundDrawables(drawable, null, null, null)
            }
            tequilas(1722L)
        }
        abadia(1465)
    }

    /**
     * Clears through the view model, then sets a layout animation on the main list with fillAfter
     * enabled so items keep their end state; notifyDataSetChanged forces a fresh layout so the
     * controller plays.
     */
    private fun cleanFinish(earless: String, leasow: Int, dys: String) {

        ergots(earless)

        // clearAll runs only while attached; tlr.allCache is read about 1300 ms later and handed
        // to LoadingFragment.
        activity?.let { tlr.clearAll(it) }

        val controller = AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.ungka)
        mowseRecycler.layoutAnimation = controller
        controller.animation.fillAfter = true
        controller.animation.isFillEnabled = true
        mowseRecycler.adapter?.notifyDataSetChanged()

        // Timeline: at 300 ms the section slides out over 1200 ms and the bar recolours. The
        // switch to LoadingFragment follows 1000 ms later, at 1300 ms, before the slide finishes.
        lifecycleScope.launch {

            delay(300L)
            quitAnimation(mBinding.mowse.root)
            mBinding.proagule.progressDrawable = ColorDrawable(resources.getColor(R.color.assayer, null))

            delay(1000L)
            mCallbacks?.onFragmentChange(
                LoadingFragment.create("chiliast", "sdp", tlr.allCache),
                false
            )
        }
        psammoma(661L)
        campilan(1402)
        ainoi("enormous")
        outcrowd("jejunity")
    }

    // Slides the view out horizontally by the screen width.
    private fun quitAnimation(view: View) {
        volte("haunters")
        unchoke(695)
        // A positive translationX moves the view right, so animating to the screen width carries
        // it past the right edge over 1200 ms.
        val animator = ObjectAnimator.ofFloat(view, "translationX", AdRequestResult.getScreenWidth().toFloat())
        animator.duration = 1200L
        animator.start()
        becuna(4472)
        boohooed("wared")
    }

    /**
     * Handles three ids: mowse toggles its list, gigget pauses and asks to finish the activity,
     * and harbours cleans at once.
     */
    override fun onClick(view: View) {
        quodling(4804)
        sunless(3461L)
        when (view.id) {
            // setworks marks an open list and titterel a closed one, the same pair the checkbox
            // handlers use.
            R.id.mowse -> {
                if (mowseRecycler.visibility == View.GONE) {
                    mowseRecycler.visibility = View.VISIBLE
                    mowseArrowImage.setImageBitmap(
                        ResourceHelper.getDrawableBitmap(
                            context,
                            R.drawable.setworks
                        )
                    )
                } else {
                    mowseRecycler.visibility = View.GONE
                    mowseArrowImage.setImageBitmap(
                        ResourceHelper.getDrawableBitmap(
                            context,
                            R.drawable.titterel
                        )
                    )
                }
            }
            // Progress is saved before the job is cancelled so that the dialog's No button can
            // resume from this value.
            R.id.gigget -> {
                outdates = mBinding.proagule.progress
                buf?.cancel()
                returnEvent(2)
            }
            // The clean button, clickable while an item is selected, cleans at once; the progress
            // run stops so that simulation does not clean a second time.
            R.id.harbours -> {
                buf?.cancel()
                cleanFinish(
                    earless = "kbWVE1v9dQTTB8BFbn/tmZ4wYUjmbuIBLWLbrDzFDw==",
                    leasow = 406250, dys = "18sIXNyW5tegUqASnTDP1aZfh708kNwJJZUPLPPIEAY="
                )
            }
        }
    }

    /**
     * Only the main checkbox changes selection; the hoodwise, verbene and seriaunt checkboxes just
     * show or hide their own list and swap the arrow.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (buttonView == mBinding.mowse.deisin) {
            userToggledAll = true
            // flushItem moves every item to the new state, then updates tint, the labels and the
            // clean button.
            flushItem(isChecked)
        } else if (buttonView == mBinding.hoodwise.deisin) {
            if (isChecked) {
                hoodwiseContainer.visibility = View.VISIBLE
                hoodwiseArrowImage.setImageBitmap(
                    ResourceHelper.getDrawableBitmap(
                        context,
                        R.drawable.setworks
                    )
                )
            } else {
                hoodwiseContainer.visibility = View.GONE
                hoodwiseArrowImage.setImageBitmap(
                    ResourceHelper.getDrawableBitmap(
                        context,
                        R.drawable.titterel
                    )
                )
            }
            caressed("tutania")
        } else if (buttonView == mBinding.verbene.deisin) {
            if (isChecked) {
                relapRecycler.visibility = View.VISIBLE
                verbeneArrowImage.setImageBitmap(
                    ResourceHelper.getDrawableBitmap(
                        context,
                        R.drawable.setworks
                    )
                )
            } else {
                relapRecycler.visibility = View.GONE
                verbeneArrowImage.setImageBitmap(
                    ResourceHelper.getDrawableBitmap(
                        context,
                        R.drawable.titterel
                    )
                )
            }
        } else if (buttonView == mBinding.seriaunt.deisin) {
            if (isChecked) {
                seriauntContainer.visibility = View.VISIBLE
                seriauntArrowImage.setImageBitmap(
                    ResourceHelper.getDrawableBitmap(
                        context,
                        R.drawable.setworks
                    )
                )
            } else {
                seriauntContainer.visibility = View.GONE
                seriauntArrowImage.setImageBitmap(
                    ResourceHelper.getDrawableBitmap(
                        context,
                        R.drawable.titterel
                    )
                )
            }
            oilcoat(5526L)
            immarble("inkwells")
            outtrots(2933)
            carest(6856)
        }
        convexed("hern")
        myelonic("seafoam")
        rechews(7841)
    }

    /**
     * Yes with backType 1 reports a back press to the host with 0, with 2 finishes the activity,
     * and any other value does nothing. No restarts intube from outdates, e.g. paused at 42 it
     * runs again from 42 to 100.
     */
    private fun returnEvent(backType: Int)
    {
        val dialog = ConfirmDialog(requireContext()).setContent(
                content = getDesc(116911)
            ).setYesClickListener {
                if (backType == 1) {
                    mCallbacks?.onFragmentBackPressed(0)
                } else if (backType == 2) {
                    activity?.finish()
                }
            }.setNoClickListener {
                buf = tlr.intube(outdates, 100)
            }
        dialog.setOnDismissListener {
            isReturnDialogShow = false
        }
        dialog.show()
        // The flag is set after show and cleared by the dismiss listener.
        isReturnDialogShow = true
        weezle(6153L)
        papering(9118L)
    }

    /**
     * Any progress other than 100 gives the rodmen text, and exactly 100 gives epikeia.
     */
    private fun getDesc(layout: Int): String? {
        jugulary("titulars")
        return if (mBinding.proagule.progress != 100) ResourceHelper.getString(
            context,
            R.string.rodmen
        )
        else ResourceHelper.getString(context, R.string.epikeia)
    }

    /**
     * Back follows the same path as exit but with backType 1, so confirming returns to the host
     * instead of finishing the activity.
     */
    public override fun onFragmentBackPressed() {
        katalyst("uncried")
        rewear("stumbles")
        outdates = mBinding.proagule.progress
        buf?.cancel()
        returnEvent(1)
    }

    /**
     * On API 30 and up it checks all-files access with isExternalStorageManager; below that it
     * checks both READ and WRITE external storage permissions. When access is granted it calls
     * tlr.rootling with the activity, otherwise it finishes the activity.
     */
    private fun requestWritePermission(earless: String, leasow: Int) {
        mutant(3717)
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                activity?.let { tlr.rootling(it) }
            } else {
                activity?.finish()
            }
            quickset("smeeky")
            hoplitic(9067L)
            singlets("reflog")
            infarcts("argenter")
        } else {
            activity?.let {
                // Both permissions must be granted; if either is missing, the activity finishes.
                if (ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    activity?.finish()
                } else {
                    tlr.rootling(it)
                }
            }
            spoiling(4667)
            bunion(4383L)
            caned(3647)
        }
        sleuths(2928L)
        predeny("mutated")
        reemish("galliney")
    }

    override fun onDetach() {
        super.onDetach()
        ize(1439)
        intue(8267L)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ranarian(9693)
        // Only request code 546 on API 30 and up is handled: with all-files access it calls
        // rootling, otherwise it shows the berendo text and finishes the activity.
        if (requestCode == 546 && Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                activity?.let { tlr.rootling(it) }
            } else {
                Toast.makeText(
                    activity,
                    ResourceHelper.getString(context, R.string.berendo),
                    Toast.LENGTH_LONG
                ).show()
                activity?.finish()
            }
        }
        poonce(1817L)
        subvocal(28)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Rechecks both permissions instead of reading grantResults, so a permission granted
        // earlier also counts; if either is missing, it shows berendo and finishes.
        if (requestCode == 546) {
            activity?.let {
                if (ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    tlr.rootling(it)
                } else {
                    Toast.makeText(
                        activity,
                        ResourceHelper.getString(context, R.string.berendo),
                        Toast.LENGTH_LONG
                    ).show()
                    it.finish()
                }
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DowyBinding {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        return DowyBinding.inflate(inflater, container, false)
    }

    /**
     * Adds or removes one item's size, or the sum of several, from tint and refreshes every size
     * label. For example, tint 1.5 with size 0.25 gives 1.75 when selected and 1.25 when
     * deselected.
     */
    fun flushCacheSize(size: Double, select: Boolean) {
        praecava("wassail")
        syphoned("misknown")
        quiniela("ferth")
        // add2 and subtract2 do the arithmetic, so tint can drop below zero here, e.g. 0.25 minus
        // 0.5 gives -0.25.
        tint = if (select) {
            DecimalMath.instance.add2(tint, size)
        } else {
            DecimalMath.instance.subtract2(tint, size)
        }

        // formatSize returns a map read through the size and unit keys, the same keys the
        // mCacheSize observer reads.
        val pair = FileSizeHelper.INSTANCE.formatSize(tint)

        mBinding.hoodwise.serest.text =
            ResourceHelper.getStringWithArgs(
                context,
                R.string.volency,
                pair["size"],
                pair["unit"]
            )
        mBinding.verbene.serest.text =
            ResourceHelper.getStringWithArgs(
                context,
                R.string.volency,
                pair["size"],
                pair["unit"]
            )
        mBinding.seriaunt.serest.text =
            ResourceHelper.getStringWithArgs(
                context,
                R.string.volency,
                pair["size"],
                pair["unit"]
            )
        sairy("cacoxene")

        // checkItem recomputes both flags, then the main box follows mCheckAll; a change fires
        // onCheckedChanged, e.g. a mixed selection with the box checked unchecks it and
        // flushItem(false) deselects every item. The clean button loses its listener while no item
        // is selected.
        lifecycleScope.launch {
            runBlocking {
                checkItem(
                    195822, "DyfrMJAYXTltUhzvP1eGzWysAl7Gb2WzR3zgeIvxkZFLw5Ju",
                    "a4dOEQGy9DPk23aWeZNmcD5KBKdaZfK0tiRzaWmJVr5N5ZWb"
                )
                mowseCheckBox.isChecked = mCheckAll
                if (mNotAllChecked) {
                    mBinding.harbours.setBackgroundResource(R.drawable.jereed)
                    mBinding.harbours.setOnClickListener(null)
                } else {
                    mBinding.harbours.setBackgroundResource(R.drawable.aula)
                    mBinding.harbours.setOnClickListener(this@CacheCleanFragment)
                }
            }
        }
        corkages("bistate")

        // The clamp runs after formatSize, so labels set above show the unclamped value; only tint
        // itself is reset to 0.0.
        if (tint <= 0) {
            tint = 0.0
        }
        mBinding.sleeted.text = pair["size"].toString()
        mBinding.purlines.text = pair["unit"].toString()
    }

    /**
     * For example, sizes 0.5 and 0.25 with only the first selected: checking all changes only the
     * second item, so 0.25 is added. notifyDataSetChanged is skipped while the list is computing
     * layout or scrolling, because RecyclerView rejects such calls during layout.
     */
    private fun flushItem(isChecked: Boolean = false) {
        laich("footrope")
        bawd("eisodic")
        // The items whose flag changes move their sizes into or out of tint in one step.
        val changed = itemList.filter { it.isSelected != isChecked }
        for (item in itemList) {
            item.isSelected = isChecked
        }
        if (changed.isNotEmpty()) {
            // Sizes come from each item's latitude field and are summed from 0.0; flushCacheSize
            // runs only when something changed, so checking an already fully selected list leaves
            // tint alone.
            val size = changed.fold(0.0) { sum, item -> DecimalMath.instance.add2(sum, item.latitude) }
            flushCacheSize(size, isChecked)
        }
        if (!mowseRecycler.isComputingLayout && mowseRecycler.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            spif.notifyDataSetChanged()
        }
        unboggy(2892)
        staned(5794L)
        uncall(5318L)
        daunton(8455L)
    }

    /**
     * Recomputes both flags in one pass: selections true,false give false and false; true,true
     * give true and false; false,false give false and true; an empty list leaves both true.
     */
    fun checkItem(cuin: Int, sesami: String, glow: String) {
        cornada(glow)

        mCheckAll = true
        mNotAllChecked = true
        for (item in itemList) {
            if (!item.isSelected) {
                mCheckAll = false
            }
            if (item.isSelected) {
                mNotAllChecked = false
            }
        }

        thulir(3508)
        bimodule(9948L)
        ravin(9909)
        agathin(2367)
    }

    /**
     * Each helper from here to the end returns its Int or Long argument unchanged, or its String
     * argument with a fixed suffix, and none of them reads or changes fragment state.
     */
    fun abadia(i: Int): Int = i

    fun agathin(i: Int): Int = i

    fun ainoi(s: String): String = s + "dekares"

    fun bacao(i: Int): Int = i

    fun bawd(s: String): String = s + "legerity"

    fun becuna(i: Int): Int = i

    fun bimodule(l: Long): Long = l

    fun boce(s: String): String = s + "imu"

    fun boohooed(s: String): String = s + "culets"

    fun bunion(l: Long): Long = l

    fun bushet(l: Long): Long = l

    fun campilan(i: Int): Int = i

    fun caned(i: Int): Int = i

    fun capriole(i: Int): Int = i

    fun caressed(s: String): String = s + "yetling"

    fun carest(i: Int): Int = i

    fun convexed(s: String): String = s + "crimes"

    fun corkages(s: String): String = s + "gemmery"

    fun cornada(s: String): String = s + "CJCR4BkTZ1TWEjcfKV678pqF2tYd8r6UVFeEGJquNZad"

    fun daunton(l: Long): Long = l

    fun elve(i: Int): Int = i

    fun ergots(s: String): String = s + "TndzI598aHfQhsLDQ8bcg5be/7BNcdK2WRDGufq+6FAq"

    fun flyers(l: Long): Long = l

    fun frenzies(l: Long): Long = l

    fun hawaiite(i: Int): Int = i

    fun hoplitic(l: Long): Long = l

    fun immarble(s: String): String = s + "geomyid"

    fun infarcts(s: String): String = s + "insect"

    fun intue(l: Long): Long = l

    fun invein(i: Int): Int = i

    fun ize(i: Int): Int = i

    fun jugulary(s: String): String = s + "yarn"

    fun katalyst(s: String): String = s + "raggedly"

    fun laich(s: String): String = s + "alalonga"

    fun mezo(l: Long): Long = l

    fun minding(i: Int): Int = i

    fun mutant(i: Int): Int = i

    fun myelonic(s: String): String = s + "idyllist"

    fun naifs(i: Int): Int = i

    fun oilcoat(l: Long): Long = l

    fun outcrowd(s: String): String = s + "annexion"

    fun outtrots(i: Int): Int = i

    fun papering(l: Long): Long = l

    fun phoh(i: Int): Int = i

    fun picotite(s: String): String = s + "bragging"

    fun poonce(l: Long): Long = l

    fun praecava(s: String): String = s + "lacunate"

    fun predeny(s: String): String = s + "spaewife"

    fun psammoma(l: Long): Long = l

    fun quickset(s: String): String = s + "solidly"

    fun quiniela(s: String): String = s + "primine"

    fun quodling(i: Int): Int = i

    fun raghu(s: String): String = s + "gnUh2c0wMf4J6E8F1XrV/ZD44usWGHahvTzB8FTU686xEyg="

    fun ranarian(i: Int): Int = i

    fun ravin(i: Int): Int = i

    fun rechews(i: Int): Int = i

    fun reemish(s: String): String = s + "ataxy"

    fun refeel(i: Int): Int = i

    fun restless(i: Int): Int = i

    fun rewear(s: String): String = s + "vinery"

    fun sairy(s: String): String = s + "juwise"

    fun singlets(s: String): String = s + "characid"

    fun sleuths(l: Long): Long = l

    fun sliddery(s: String): String = s + "squiress"

    fun snakelet(l: Long): Long = l

    fun spinelle(i: Int): Int = i

    fun spoiling(i: Int): Int = i

    fun staned(l: Long): Long = l

    fun subvocal(i: Int): Int = i

    fun sunless(l: Long): Long = l

    fun swimming(l: Long): Long = l

    fun syphoned(s: String): String = s + "veniable"

    fun tequilas(l: Long): Long = l

    fun thulir(i: Int): Int = i

    fun toiler(i: Int): Int = i

    fun tones(i: Int): Int = i

    fun truncal(i: Int): Int = i

    fun turds(s: String): String = s + "clouting"

    fun unboggy(i: Int): Int = i

    fun uncall(l: Long): Long = l

    fun unchoke(i: Int): Int = i

    fun unspeed(i: Int): Int = i

    fun volte(s: String): String = s + "geckos"

    fun weezle(l: Long): Long = l

    fun worths(i: Int): Int = i
}
