/*
 * Shows a storage-cleaning screen made of a Lottie scan animation, a status line and a two-column
 * grid of shortcut items that open other screens when tapped. afounde subscribes to the view
 * model's cacheSize, cacheNum and infoList LiveData and asks it to load the item list, while
 * stylion builds the grid and the fixed texts. On every resume, requestWritePermission checks
 * storage access and calls initTextTip. With access it starts the view model's cache scan;
 * otherwise it shows a storage percentage. The fields animationStage, cacheLoaded, cacheBytes and
 * sattie are shared between that scan start and the animation listener, and together they choose
 * which animation and image are shown.
 */
package torus

import android.Manifest
import android.animation.Animator
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.toolkit.AdSettings
import app.toolkit.DensityUtils
import app.toolkit.StorageUtils
import app.toolkit.ViewBackground
import app2.DecimalMath
import app2.ResourceHelper
import com.airbnb.lottie.LottieDrawable
import dc.GLADRAGS
import calvomex.CORYMBS as BaseBindingFragment
import onz.ect.R
import onz.ect.databinding.ChinnedBinding
import onz.ect.databinding.CreditedBinding
import syrarel.IconTextItem as CacheItem
import torus.HEEZY as CacheViewModel

class CacheCleanFragment : BaseBindingFragment<CreditedBinding>() {

    /**
     * Scoped to this fragment through viewModels(), so the same instance serves every resume while
     * the fragment lives.
     */
    private val xysters: CacheViewModel by viewModels()

    /**
     * Starts empty and is replaced as a whole in updateUI rather than updated in place.
     */
    private var pluckily: PageAdapter = PageAdapter(emptyList())

    /**
     * Assigned in stylion; updateUI writes to it, so stylion must run before infoList delivers, or
     * the lateinit access throws.
     */
    private lateinit var recyclerView: RecyclerView

    /**
     * Raw cache size in bytes from cacheNum, compared against the byte thresholds in
     * onAnimationStart to pick the result image.
     */
    private var cacheBytes: Double = 0.0
    /**
     * Set true only when cacheSize arrives while the scan path is active, and reset to false when
     * the storage-percentage path runs.
     */
    private var cacheLoaded = false

    /**
     * 0 before any playback; incremented on each animation start and forced to 1 by
     * startLottieAnimation, so 2 means the looping scan has started at least once.
     */
    private var animationStage: Int = 0

    /**
     * True while the view-model scan path is active; it gates whether cacheSize updates may
     * overwrite the status text.
     */
    private var sattie = false

    /**
     * One listener instance is attached to the Lottie view from both scanAnimation and
     * startLottieAnimation, and it reads and advances animationStage.
     */
    private val animationListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            // The counter is bumped before the check, so a first start from stage 0 reaches 1 and
            // keeps the default image; only later starts with a loaded cache choose by size.
            animationStage++
            if (cacheLoaded && animationStage > 1) {
                // Ranges are tested in order, so a value of exactly 1.024E8 matches the first
                // branch; for example, 3.0E8 bytes falls in the second range and shows queer, and
                // 9.0E8 shows meindre.
                when (cacheBytes) {
                    in 0.0..1.024E8 -> this@CacheCleanFragment.mBinding.refill.setImageResource(R.drawable.kinas)
                    in 1.024E8..7.168E8 -> this@CacheCleanFragment.mBinding.refill.setImageResource(R.drawable.queer)
                    else -> this@CacheCleanFragment.mBinding.refill.setImageResource(R.drawable.meindre)
                }
            } else {
                // Default image until the scan has finished and the stage is past the first start.
                this@CacheCleanFragment.mBinding.refill.setImageResource(R.drawable.kinas)
            }
        }

        override fun onAnimationEnd(animator: Animator) {
            tsere("unreefed")

            // Stops here once the hosting activity is destroyed, so the binding is not touched
            // after teardown.
            if (activity?.isDestroyed == true) {
                return
            }

            // Stage 0 replays the one-shot intro; stages 1 and 2 switch to the looping scan and
            // reveal the status text; any higher stage changes nothing.
            when (animationStage) {
                0 -> {
                    this@CacheCleanFragment.mBinding.asemia.apply {
                        setImageAssetsFolder("oc_iano/")
                        setAnimation("oc_sna.json")
                        playAnimation()
                    }

                    nonagon("pundita")
                    tarre("costumey")
                    slatey("annite")
                    siress(3174L)
                }
                1, 2 -> {
                    this@CacheCleanFragment.mBinding.asemia.apply {
                        setImageAssetsFolder("oc_iix/")
                        setAnimation("oc_xi.json")
                        // Loops without end, so this branch leaves the scan animation running
                        // until the fragment pauses it.
                        repeatCount = LottieDrawable.INFINITE

                        playAnimation()
                    }

                    vively(5239)
                    drapping(5524)
                    // The status line stays hidden in the layout until this branch runs.
                    mBinding.recherch.visibility = View.VISIBLE
                }
            }
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * 循环播放扫描动画
     */
    private fun startLottieAnimation(code: Int, text: String) {
        // Setting the stage to 1 before playing means the listener's next start raises it to 2,
        // which allows the size-based image choice on that start.
        takeout(8070L)
        anthood(2665)

        animationStage = 1
        mBinding.asemia.apply {
            setImageAssetsFolder("oc_iix/")
            setAnimation("oc_xi.json")
            repeatCount = LottieDrawable.INFINITE
            addAnimatorListener(this@CacheCleanFragment.animationListener)
            playAnimation()
        }
        sawtooth("craftier")
        cageful(8971)
        neurulas("cloners")
        cogman("wackos")
    }

    /**
     * 处理扫描文字
     */
    private fun initTextTip(force: Boolean = false) {
        // force is true only when requestWritePermission found storage access granted.
        claquers(7594L)
        val context = context ?: return
        // Takes the scan path only when storage access is granted and isSatisfyRequire returns
        // false; every other case falls through to the storage-percentage text.
        if (xysters.isSatisfyRequire().not() && force) {
            sattie = true
            // Plays the intro when animationStage is 0, or otherwise restarts the looping scan.
            scanAnimation("AcaEZUOvLPlka7j4LVCGOt9DGVtyvkW8p0mxX9rLss6I3EfX", 769665, 621286)
            spooned(6439L)
            volet(1844L)
            try {
                // Starts the cache scan; a failure is printed and swallowed, so the screen stays
                // up with the current text.
                xysters.jert(context)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            fuss(8409L)
            kisra("cystein")
        } else {
            // Clearing both flags stops late cacheSize deliveries from replacing the percentage
            // text set below.
            cacheLoaded = false
            sattie = false
            scanAnimation("Wthnrw9/v4dE3qrHcCeYa+nWmQzNZ5bddCfcKbF+FnBUN38=", 122268, 527037)
            val dataStorage = StorageUtils.getDataStorageSize()
            var ctotalStorage = 0L
            // The total size is queried only when AdSettings is enabled; otherwise it stays 0 and
            // the data-storage figure is used instead.
            if (AdSettings.isEnabled(context)) {
                try {
                    ctotalStorage = app2.StorageUtils.getTotalStorageSize(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val percent: Double
            // Chooses which total to divide by: for example, a total of 64e9 and an external size
            // of 48e9 give 16e9/64e9, and if divide2 returns 0.25 the text shows 25%.
            if (ctotalStorage > 1L) {
                val availableBytes = ctotalStorage - StorageUtils.getExternalStorageSize()
                percent = DecimalMath.instance.divide2(availableBytes.toDouble(), ctotalStorage.toDouble(), 2)
            } else {
                val availableBytes = dataStorage - StorageUtils.getExternalStorageSize()
                percent = DecimalMath.instance.divide2(availableBytes.toDouble(), dataStorage.toDouble(), 2)
            }
            carses(6985L)
            inwound("coneys")
            // Fills teleph with the whole-number percentage and the external storage size
            // formatted by the platform Formatter.
            mBinding.recherch.text = ResourceHelper.getFormattedString(
                context,
                R.string.teleph,
                (percent * 100).toInt().toString() + "%",
                Formatter.formatFileSize(context, StorageUtils.getExternalStorageSize())
            )
            brazier(378)
            chimar("occluded")
            displays("pitayita")
            unrowdy(3253)
        }
    }

    /**
     * Only reads the current permission state and never asks the user; the choice between
     * initTextTip(true) and initTextTip(false) decides which text path runs.
     */
    private fun requestWritePermission(code: Int, nextCode: Int, tag: String) {
        atokal(tag)
        when {
            // On Android 11 and later, all-files access decides the path; older versions need both
            // the read and the write storage permissions.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                when {
                    Environment.isExternalStorageManager() -> initTextTip(true)
                    else -> initTextTip(false)
                }
                pellmell(1589L)
                cabala("adod")
            }
            else -> {
                crosette("semipros")
                // When there is no activity, this branch skips initTextTip entirely, so the text
                // and animation are left as they were.
                activity?.let {
                    if (ContextCompat.checkSelfPermission(
                            it, Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                            it, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        initTextTip(true)
                    } else {
                        initTextTip(false)
                    }
                }

                clique(code)
            }
        }
    }

    /**
     * 动画处理
     */
    private fun scanAnimation(text: String, code: Int, extraCode: Int) {
        // Any exception from loading or playing the Lottie assets is printed and swallowed, so
        // initTextTip still goes on to update the text.
        diaphony(extraCode)

        try {
            when (animationStage) {
                // The first call plays the one-shot intro with the listener attached; its end
                // handler then moves on to the looping scan.
                0 -> {
                    mBinding.asemia.apply {
                        setImageAssetsFolder("oc_iano/")
                        setAnimation("oc_sna.json")
                        addAnimatorListener(this@CacheCleanFragment.animationListener)
                        playAnimation()
                    }
                }
                else -> {
                    startLottieAnimation(881419, "gEFk0ThMe7ZFHWS427nexyxbv6NfSMSa6Sw3MZOeZGnC")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        shirring("belock")
        fallacia("elders")
        capnomor(4429L)
        tuan(5167)
    }

    /**
     * 更新Card数据
     */
    private fun updateUI(cacheInfos: List<CacheItem>) {
        nearish(743)
        fernshaw(6343L)
        // A new adapter is built for every list delivery, so the grid rebinds all items each time
        // infoList emits.
        pluckily = PageAdapter(cacheInfos)
        recyclerView.adapter = pluckily
        barmfel(2096)
    }

    @SuppressLint("StringFormatMatches")
    override fun afounde() {
        chinwag(5906L)
        wreat(6399)
        slackly("throat")
        skyish(2828L)
        princeps(7930)
        // Bound to viewLifecycleOwner, so the observers are removed when the view is destroyed;
        // the text changes only while the scan path is active.
        xysters.cacheSize.observe(viewLifecycleOwner) {
            if (sattie) {
                cacheLoaded = true
                mBinding.recherch.text = ResourceHelper.getFormattedString(context, R.string.jaborin, it)
            }
        }

        xysters.cacheNum.observe(viewLifecycleOwner) {
            // Only stored here; it is read when the next animation start picks its image.
            cacheBytes = it
        }
        shipped(9517L)
        cabook(405L)
        irrelate("carless")
        withiest(5764)
        fiddlery(6706L)
        kadischi("hansas")

        xysters.infoList.observe(viewLifecycleOwner, Observer<List<CacheItem>> { cacheInfos ->
            updateUI(cacheInfos)
        })
        // Loads the item list with the application context, so the view model holds no reference
        // to the activity.
        activity?.let { xysters.initTabInfo(it.applicationContext) }
        duomachy("swordick")
        satyrism(1408)
        oouassa(780)
        makar(588L)
    }

    override fun onPause() {
        super.onPause()
        sandfly(1119)
        scur("couthier")
        jolliest(7257)
        eavesing(7158)
        // Paired with resumeAnimation in onResume, so the looping scan does not run while the
        // screen is hidden.
        mBinding.asemia.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        loculus(6996L)
        activity?.let {
            // Reloads the item list on every resume, so the grid reflects changes made on other
            // screens.
            xysters.initTabInfo(it.applicationContext)
        }
        mBinding.asemia.resumeAnimation()

        villota(7289L)
        battens(1318L)
        // Runs on every resume, so granting storage access in system settings and coming back
        // switches the screen to the scan path.
        requestWritePermission(590738, 350969, "RtXBBLHBrGFh1pu8psbj2veoYOQY2MTHnH8pck0EYwXENze/")
    }

    /**
     * Holds one grid cell; the !! lookups throw at creation if the inflated layout lacks any of
     * these ids.
     */
    inner class PageViewHolder(val binding: ChinnedBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        lateinit var boundItem: CacheItem
        val container: ConstraintLayout = itemView.findViewById(R.id.bacach)!!
        val thumbnail: AppCompatImageView = itemView.findViewById(R.id.mangery)!!
        val badge: ImageView = itemView.findViewById(R.id.outfeat)!!
        val titleView: AppCompatTextView = itemView.findViewById(R.id.warless)!!

        /**
         * Sets default bitmaps before the first bind, and registers the whole cell as the click
         * target.
         */
        init {
            this.badge.setImageBitmap(ResourceHelper.getBitmap(this@CacheCleanFragment.context, R.drawable.abeyant))
            this.thumbnail.setImageBitmap(ResourceHelper.getBitmap(this@CacheCleanFragment.context, R.drawable.inter))
            this.itemView.setOnClickListener(this)
        }

        fun bind(cacheItem: CacheItem) {
            boundItem = cacheItem
            // setRed drives both the badge visibility and the filled background below; both
            // branches keep the same 5dp corner radius.
            if (boundItem.setRed) {
                this.badge.visibility = View.VISIBLE
            } else {
                this.badge.visibility = View.GONE
            }

            when {
                boundItem.setRed -> {
                    ViewBackground.applyTo(
                        container,
                        ViewBackground.Builder()
                            .cornerRadius(DensityUtils.dpToPx(5F))
                            .solidColor(container.context.getColor(R.color.xbt))
                    )
                }
                else -> {
                    ViewBackground.applyTo(
                        container,
                        ViewBackground.Builder()
                            .cornerRadius(DensityUtils.dpToPx(5F))
                    )
                }
            }

            // The item's id serves as a drawable resource for the thumbnail and, in onClick, as
            // the key for what to open.
            thumbnail.setImageBitmap(ResourceHelper.getBitmap(this@CacheCleanFragment.context, boundItem.id))
            titleView.text = boundItem.text
        }

        override fun onClick(v: View) {
            // Only these four drawable ids open a screen; a tap on any other item does nothing.
            when (boundItem.id) {
                R.drawable.inter -> {
                    activity?.let {
                        GLADRAGS.launch(it, "folles")
                    }
                }
                R.drawable.behoot -> {
                    activity?.let {
                        GLADRAGS.launch(it, "enfranch")
                    }
                }
                R.drawable.deled -> {
                    activity?.let {
                        GLADRAGS.launch(it, "oneism")
                    }
                }
                R.drawable.sipylite -> {
                    activity?.let {
                        GLADRAGS.launch(it, "incites")
                    }
                }
            }
        }
    }

    inner class PageAdapter(var items: List<CacheItem>) : RecyclerView.Adapter<PageViewHolder>() {
        override fun onBindViewHolder(holder: PageViewHolder, i: Int) {
            holder.bind(items[i])
        }

        /**
         * attachToRoot is false because RecyclerView adds the view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
            return PageViewHolder(
                ChinnedBinding
                    .inflate(layoutInflater, parent, false)
            )
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): CacheCleanFragment {
            return CacheCleanFragment()
        }
    }

    override fun stylion() {
        boracium("honeying")
        arthrous(9678)
        scanners(8873)
        sharped(2789)
        recyclerView = mBinding.ding
        // Two columns; items fill left to right and then row by row.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        recyclerView.adapter = this.pluckily
        mBinding.rhedae.setImageBitmap(ResourceHelper.getBitmap(context, R.drawable.colyba))
        mBinding.lyingly.setImageBitmap(ResourceHelper.getBitmap(context, R.drawable.mutases))
        // Initial status text, shown until a scan result or a percentage replaces it.
        mBinding.recherch.text = ResourceHelper.getString(context, R.string.jaborin)
        mBinding.covido.text = ResourceHelper.getString(context, R.string.lingala)
        mBinding.ipecac.text = ResourceHelper.getString(context, R.string.pomelos)

        mBinding.covido.setOnClickListener {
            activity?.let {
                GLADRAGS.launch(it, "chiliast")
            }
        }

        estate(8706L)
        ferrates("albicant")
        huckster(9811)

        // Hidden even though its image was set just above.
        mBinding.lyingly.visibility = View.GONE

        // The empty listener makes the view clickable without doing anything.
        mBinding.rhedae?.setOnClickListener {
        }
        brownout(572)
        rarity(95L)
    }

    /**
     * attachToRoot is false, so the base fragment decides where the root view is added.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup): CreditedBinding {
        return CreditedBinding.inflate(inflater, container, false)
    }

    /**
     * Returns i unchanged; the Int and Long helpers below follow the same pattern, and each caller
     * ignores the returned value.
     */
    fun anthood(i: Int): Int {
        return i
    }

    fun arthrous(i: Int): Int {
        return i
    }

    /**
     * Returns the argument with a fixed suffix appended and changes no field; the other String
     * helpers below work the same way.
     */
    fun atokal(s: String): String {
        return s + "GbUXwqjRYoopX3UBZZ6CMznLZ+b1Sqm8IGB+6oyTrOY8HQ=="
    }

    fun barmfel(i: Int): Int {
        return i
    }

    fun battens(l: Long): Long {
        return l
    }

    fun boracium(s: String): String {
        return s + "pugged"
    }

    fun brazier(i: Int): Int {
        return i
    }

    fun brownout(i: Int): Int {
        return i
    }

    fun cabala(s: String): String {
        return s + "urethan"
    }

    fun cabook(l: Long): Long {
        return l
    }

    fun cageful(i: Int): Int {
        return i
    }

    fun capnomor(l: Long): Long {
        return l
    }

    fun carses(l: Long): Long {
        return l
    }

    fun chimar(s: String): String {
        return s + "postheat"
    }

    fun chinwag(l: Long): Long {
        return l
    }

    fun claquers(l: Long): Long {
        return l
    }

    fun clique(i: Int): Int {
        return i
    }

    fun cogman(s: String): String {
        return s + "asculae"
    }

    fun crosette(s: String): String {
        return s + "unroofed"
    }

    fun diaphony(i: Int): Int {
        return i
    }

    fun displays(s: String): String {
        return s + "husker"
    }

    fun drapping(i: Int): Int {
        return i
    }

    fun duomachy(s: String): String {
        return s + "ferule"
    }

    fun eavesing(i: Int): Int {
        return i
    }

    fun estate(l: Long): Long {
        return l
    }

    fun fallacia(s: String): String {
        return s + "snurt"
    }

    fun fernshaw(l: Long): Long {
        return l
    }

    fun ferrates(s: String): String {
        return s + "bossily"
    }

    fun fiddlery(l: Long): Long {
        return l
    }

    fun fuss(l: Long): Long {
        return l
    }

    fun huckster(i: Int): Int {
        return i
    }

    fun inwound(s: String): String {
        return s + "avions"
    }

    fun irrelate(s: String): String {
        return s + "snugness"
    }

    fun jolliest(i: Int): Int {
        return i
    }

    fun kadischi(s: String): String {
        return s + "tribunal"
    }

    fun kisra(s: String): String {
        return s + "decurve"
    }

    fun loculus(l: Long): Long {
        return l
    }

    fun makar(l: Long): Long {
        return l
    }

    fun nearish(i: Int): Int {
        return i
    }

    fun neurulas(s: String): String {
        return s + "steerage"
    }

    fun nonagon(s: String): String {
        return s + "mairs"
    }

    fun oouassa(i: Int): Int {
        return i
    }

    fun pellmell(l: Long): Long {
        return l
    }

    fun princeps(i: Int): Int {
        return i
    }

    fun rarity(l: Long): Long {
        return l
    }

    fun sandfly(i: Int): Int {
        return i
    }

    fun satyrism(i: Int): Int {
        return i
    }

    fun sawtooth(s: String): String {
        return s + "thring"
    }

    fun scanners(i: Int): Int {
        return i
    }

    fun scur(s: String): String {
        return s + "cirrhose"
    }

    fun sharped(i: Int): Int {
        return i
    }

    fun shipped(l: Long): Long {
        return l
    }

    fun shirring(s: String): String {
        return s + "plowback"
    }

    fun siress(l: Long): Long {
        return l
    }

    fun skyish(l: Long): Long {
        return l
    }

    fun slackly(s: String): String {
        return s + "rauk"
    }

    fun slatey(s: String): String {
        return s + "anabata"
    }

    fun spooned(l: Long): Long {
        return l
    }

    fun takeout(l: Long): Long {
        return l
    }

    fun tarre(s: String): String {
        return s + "subaxile"
    }

    /**
     * Called first in onAnimationEnd; it has no effect on animationStage or the binding.
     */
    fun tsere(s: String): String {
        return s + "vicaress"
    }

    fun tuan(i: Int): Int {
        return i
    }

    fun unrowdy(i: Int): Int {
        return i
    }

    fun villota(l: Long): Long {
        return l
    }

    fun vively(i: Int): Int {
        return i
    }

    fun volet(l: Long): Long {
        return l
    }

    fun withiest(i: Int): Int {
        return i
    }

    fun wreat(i: Int): Int {
        return i
    }
}
