/*
 * Runs the main screen: a drawer, a two-tab bar that swaps between StorageFragment and
 * HomeFragment, and several ad slots. onAfterCreate wires the drawer buttons, shows the storage
 * tab, binds the tab clicks, starts a storage-capacity query and registers a ToggleListener whose
 * callbacks preload ads, load config or force the home tab. onResume attaches a banner once, then
 * runs a recent-file scan on each resume that passes checkPermission. When that banner closes or
 * fails, onVersionUpdate loads AppConfig2 into userState and may ask to pin a widget. Each tab
 * switch sets selectedTab before switchFragment updates currentFragment.
 */
package ug

import OooO.RateLimiter
import ads.loader.AppBootstrap
import ads.loader2.AdLoader2
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import api.model.Article
import app.ad2.AdEventListener
import app.ad2.AdStateListener
import app.attribution.AttributionHelper
import app.cache.ItemCache
import app.config2.ToggleListener
import adlisteners.AdEventListener as CallbackContract
import com.fas.file.manager.R
import app.core.AdManager
import app.core.AppNavigator
import app.core.ConfigKeys
import app.core.PackageHelper
import app.core.StorageScanner
import app.events.Subscribe
import app.home.HomeFragment
import app.home.StorageFragment
import app.listeners.CancelableListener
import app.model.AppConfig2
import app.rating.RatingDialog
import app.store.EventHandler
import app.strings.StringConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import liter.WHERES
import onc.eca.databinding.FurnacesBinding
import org.greenrobot.eventbus.ThreadMode
import nordavel.SLAYER
import galdeza.POPPLE
import galdeza.STOKING
import widget.pin.PinWidgetHelper
import brameno.ORTHOEPY

class FIGGERY : STOKING<SLAYER, FurnacesBinding>() {
    // 当前fragment
    private var currentFragment: Fragment? = null

    // 当前选择tab
    private var selectedTab = ""
    //应用配置
    private var userState:AppConfig2 ?= null

    override fun getLayoutView(): Int {
        return R.layout.bo
    }

    // 注册EventBus
    override fun isNeedEventBus(): Boolean {
        // Opting in here is what lets eventPreloadFullAd, the @Subscribe handler below, receive
        // ORTHOEPY events.
        return true
    }

    // 初始化数据
    override fun initDataObserver() {
        super.initDataObserver()
        barbless(2832)
    }

    /**
     * All three parameters are ignored and only userState decides the outcome. It is reached only
     * from onVersionUpdate when check is true. With userState null, or with any summary other than
     * "1", no widget pin is requested.
     */
    private fun addDeskHeart(str: String, int: Int,decodeKey: String) {
        griecep(45)
        // 请求添加桌面小组件
        if(this.userState != null){
            // Putting the literal on the left makes the test false, without throwing, if
            // getSummary() returns null.
            if ("1" == this.userState!!.getSummary()) {
                PinWidgetHelper.requestWidgetPin(this)
            }
        }
        cunjevoi(7759)
        swivets(1886)
    }

    /**
     * 初始化fragment
     */
    private fun initFragment(str:String) {
        // 默认clean 模块
        selectedTab = ConfigKeys.getKeyName21()

        // Storage-tab styling: hempen gets l8, laicisms gets gq, tholeite gets ak and camail gets
        // a2. The home tab swaps to m0/hk and gives ak to camail instead. The same pairs are
        // repeated in initView and switchCleanFragment, so all copies must be changed together.
        mDataBinding.hempen.setImageResource(R.drawable.l8)
        mDataBinding.laicisms.setImageResource(R.drawable.gq)
        // 默认选中Tab 文字颜色
        mDataBinding.tholeite.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.ak,
                null
            )
        )
        mDataBinding.camail.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.a2,
                null
            )
        )
        // The class name doubles as the fragment tag, so switchFragment creates StorageFragment
        // only the first time and reuses that instance on later switches.
        switchFragment(StorageFragment::class.java.name)

        "coing".let { obelisk(it) }
        val coinga = 843L
        motets(coinga)
        tagetol(1737L)
    }

    /**
     * 初始化页面
     */
    private fun initView(str:Int,int:Int) {
        // 显示侧边栏
        mDataBinding.tuinga.setOnClickListener {
            // Gravity.START opens the drawer from the leading edge, which is the right-hand side
            // in right-to-left layouts.
            mDataBinding.smartie.openDrawer(Gravity.START)
        }
        // 清理模块
        startups(int)
        // Only the second int parameter is read in this method, and it only goes to startups.
        mDataBinding.warsled.setOnClickListener {
            // Tapping the tab that is already selected does nothing, so the fragment is not hidden
            // and shown again and the colors are not reset.
            if (selectedTab != ConfigKeys.getKeyName21()) {
                // 默认clean 模块
                selectedTab = ConfigKeys.getKeyName21()

                mDataBinding.hempen.setImageResource(R.drawable.l8)
                mDataBinding.laicisms.setImageResource(R.drawable.gq)
                // 默认选中Tab 文字颜色
                mDataBinding.tholeite.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.ak,
                        null
                    )
                )
                mDataBinding.camail.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.a2,
                        null
                    )
                )
                switchFragment(StorageFragment::class.java.name)
            }
        }

        // 家居模块
        mDataBinding.tidiose.setOnClickListener {
            // switchCleanFragment also sets selectedTab to this key, so after a priority-2 config
            // result a tap here is ignored.
            if (selectedTab != ConfigKeys.getKeyName09()) {
                // 默认 家居模块
                selectedTab = ConfigKeys.getKeyName09()

                mDataBinding.hempen.setImageResource(R.drawable.m0)
                mDataBinding.laicisms.setImageResource(R.drawable.hk)
                // 默认选中Tab 文字颜色
                mDataBinding.tholeite.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.a2,
                        null
                    )
                )
                mDataBinding.camail.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.ak,
                        null
                    )
                )
                switchFragment(HomeFragment::class.java.name)
            }
        }

        val oig = 595
        splitted(oig)
        val igao = 54L
        armitas(igao)
        "armers".let { iolites(it) }
    }


    /**
     * The key parameter is ignored. Loading starts only when ItemCache reports the unit from
     * decodedString87 as cached. Otherwise no request is made, and transe keeps whatever
     * visibility the layout gave it.
     */
    private fun loadBanner(key:String) {
        val adUnitId = StringConstants.decodedString87()// 缓存中存在则进行加载
        if (ItemCache.getInstance().isCached(adUnitId)) {
            // 加载并展示原生广告
            AdLoader2.getInstance()
                .loadAdDefaultSize(
                    this,
                    adUnitId,
                    object : CallbackContract {
                        // Two-stage callback: the outer listener reports that an ad with adId is
                        // ready, then showNativeAd renders it into transe and reports back through
                        // the inner AdEventListener.
                        override fun onAdReady(adId: String) {
                            AdLoader2.getInstance().showNativeAd(this@FIGGERY,
                                adUnitId,
                                adId,
                                mDataBinding.transe,
                                object :
                                    AdEventListener {
                                    override fun onAdReady(wheres: WHERES?) {
                                        // transe is made visible only after the native ad reports
                                        // ready. touchEntry is called on the cache entry only
                                        // after that successful show.
                                        mDataBinding.transe.visibility = View.VISIBLE
                                        ItemCache.getInstance()
                                            .touchEntry(adUnitId)
                                    }

                                    override fun onAdClose() {
                                    }

                                    override fun onAdError(
                                        err: String?
                                    ) {
                                        "outsight".let { whatre(it) }
                                        "wabble".let { unstain(it) }
                                    }

                                    override fun onAdShow() {
                                    }

                                    override fun onAdClick() {
                                    }
                                })
                        }

                        // Load errors end here, with no retry and no change to transe.
                        override fun onAdError(err: String?) {
                        }
                    })
        }
        val igoa = 6478L
        mulishly(igoa)
        val aoig = 2266
        botonny(aoig)
        tetanal(6616)
    }

    /**
     * 预加载全屏广告
     */
    private fun preloadAd(int1:Int,int2:Int,int3:Int) {
        nimming(8652)
        // The limiter is keyed by getKeyName19 with a 5000 ms window. When the check fails, the
        // method returns before any of the three ad loads below are started.
        val rateLimiter = RateLimiter.getInstance();
        // 限制间隔5秒执行一次
        if (!rateLimiter.isIntervalElapsed(ConfigKeys.getKeyName19(), 5000)) {
            return
        }

        // Loading order is the fullscreen ad, then the home banner, then the feed ad.
        this.preloadClearaFterFullAd(StringConstants.decodedString76())

        // 首页 banner 加载广告，缓存存在
        loadBanner("yu8M1pw3lgvB/6dgbHKP64E93UuX2N4LnVVA0hyQ0uo=")

        // The feed ad is loaded only while the storage tab is current. With HomeFragment or no
        // fragment, nothing is scheduled.
        if ((currentFragment) is StorageFragment) {
            val iv = currentFragment as StorageFragment
            // iv is captured when the task is posted, so after 2000 ms the feed ad still goes to
            // that StorageFragment even if the user has changed tabs since.
            Handler(Looper.getMainLooper()).postDelayed({ iv.loadFeedAd(this)}, 2000)
        }
    }

    /**
     * 加载全屏广告
     */
    private fun preloadClearaFterFullAd(locationCode: String) {
        // This method only forwards locationCode to AdManager.loadAd. It is reached from
        // preloadAd, which is rate-limited, and from eventPreloadFullAd, which is not.
        haflin(1211L)
        validous(4895)
        AdManager.instance
            .loadAd(locationCode, this)
    }

    /**
     * Unconditionally selects the home tab and shows HomeFragment. It skips the selectedTab guard
     * used by the click handlers, so calling it while home is already shown hides and then shows
     * the same fragment. The int parameters are ignored.
     */
    private fun switchCleanFragment(int1:Int,int2:Int,int3:Int) {
        // 默认 家居模块
        selectedTab = ConfigKeys.getKeyName09()

        mDataBinding.hempen.setImageResource(R.drawable.m0)
        mDataBinding.laicisms.setImageResource(R.drawable.hk)
        // 默认选中Tab 文字颜色
        mDataBinding.tholeite.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.a2,
                null
            )
        )
        mDataBinding.camail.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.ak,
                null
            )
        )
        switchFragment(HomeFragment::class.java.name)
    }

    /**
     * 切换导航页面
     */
    private fun switchFragment(fragmentName: String) {
        // The fragment tag is the class name, so each fragment class is created at most once and
        // later shown again from the manager. If anything throws, such as a missing class or no
        // no-arg constructor, the exception is printed and the transaction is never committed.
        try {
            val ft = supportFragmentManager.beginTransaction()
            if ((currentFragment) != null) {
                // hide rather than remove keeps the previous fragment and its state in the
                // manager, so switching back is cheap.
                ft.hide((currentFragment)!!)
            }
            currentFragment =  supportFragmentManager.findFragmentByTag(fragmentName)
            if (((currentFragment) != null)) {
                ft.show((currentFragment)!!)
            } else {
            // as? yields null when the class is not a Fragment. Nothing is then added, but the
            // transaction still commits with only the hide.
            currentFragment = Class.forName(fragmentName).newInstance() as? Fragment
                if ((currentFragment) != null) {
                    ft.add(R.id.on, (currentFragment as Fragment), fragmentName)
                }
            }
            // commitAllowingStateLoss lets a switch triggered from a late callback, such as
            // onResult, run after state is saved without throwing. The change may then be missing
            // after a restore.
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
            val kouk = 5066
            kalumpit(kouk)
            "deters".let { trichion(it) }
            "chuggers".let { gender(it) }
        }
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        POPPLE.initStatusBarWithFit(
            this,
            R.color.a_
        )
        super.onAfterCreate(savedInstanceState)

        setStatusBar(mDataBinding.annoyous)

        // initFragment sets the same value again shortly after. The tab guards in initView compare
        // against this field.
        selectedTab = ConfigKeys.getKeyName21()
        // 设置版本号
        mDataBinding.fabes.text = "v_1.0.4"

        // The empty listener makes swelp clickable but gives it no action.
        mDataBinding.swelp.setOnClickListener {
        }

        // 反馈
        mDataBinding.grans.setOnClickListener {
            AppNavigator.openFeedback(this@FIGGERY)
        }
        // 分享
        mDataBinding.towmonts.setOnClickListener {
            AppNavigator.openShare(this@FIGGERY)
        }
        // 关于
        mDataBinding.pelvises.setOnClickListener {
            AppNavigator.openAbout(this@FIGGERY)
        }


        val iogo = 8063
        suffaris(iogo)
        "dulseman".let { grint(it) }
        val ioag = 4421L
        feminate(ioag)
        "tanbark".let { kuchens(it) }
        // initFragment shows the storage tab before initView binds the tab clicks. vadium and
        // onOneStop ignore every argument passed to them here.
        initFragment("P0wlLp72joKp6Pa0PqOdDNhuekhQ9ecdEnBqgi3xiFsJnuho")
        initView(560155,171998)
        // queryStorageCapacity runs on the IO dispatcher inside lifecycleScope, so the work is
        // tied to this activity's lifecycle.
        vadium("4YnGufn/TBovsQW6NUZuC973VcfS18e3MJMlM8pX+PYy9aZk" , 388062,115335)
        // The ToggleListener registered here can fire after onAfterCreate returns. Its callbacks
        // may therefore switch tabs or load ads at any later point.
        onOneStop(162126, "9ogzcwACJRpAM0chHwAI66m2EOCe+laDXMAxNCMNTxfaXpfK",290795)
    }

    /**
     * Starts false for each new instance, so the banner block below runs on the first onResume of
     * each activity object, including after recreation.
     */
    private var resumeHandled = false  // 添加标志位
    private var cwlFlag = false
    // 只执行一次
    override fun onResume() {
        super.onResume()
        if(!resumeHandled) {
            val int = 9250
            buffed(int)
            val ioga = 2726
            pailette(ioga)
            val ttre = 5671L
            goshdarn(ttre)
            val kouk = 9895
            tui(kouk)
            "clutcher".let { veinlets(it) }
            "tetanus".let { scamler(it) }
            // The flag is set before attachBanner is called, so a second onResume does not attach
            // another banner even while the first is still loading.
            resumeHandled = true
            // 加载 banner
            AppBootstrap.attachBanner(this,null,object :AdStateListener{
                override fun onAdShow() {
                }

                override fun onAdClose() {
                    onVersionUpdate(true)

                }

                override fun onAdLoaded() {
                    val iom = 4269
                    clerks(iom)
                    val lip = 6442L
                    darktown(lip)
                }

                override fun onAdError(error: String?) {
                    onVersionUpdate(true)
                }

            })
        }

        // 检查权限
        lifecycleScope.launch {
            // This sits outside the resumeHandled guard, so permission is checked again on every
            // resume. The scan runs on IO only when checkPermission returns true.
            if (checkPermission()) {
                withContext(Dispatchers.IO) {
                    mViewModel.scanRecentFile()
                }
            }
        }
    }



    fun onVersionUpdate(check:Boolean){
        // With no config yet, a handler keyed by decodedString50 is registered. If config is
        // already cached, it is used at once without another request.
        if(this.userState == null) {
            "unflat".let { meloids(it) }
            "nipa".let { pereopod(it) }
            AppBootstrap.registerHandler(StringConstants.decodedString50(),object :EventHandler<AppConfig2>{
                override fun onSuccess(appConfig: AppConfig2?) {
                    // The result is stored even when null. onFailure leaves userState null, so the
                    // next call registers again.
                    userState = appConfig
                    if(userState !=null){
                        // check is false only when called from onDisabled, which loads the config
                        // but never asks to pin the widget.
                        if(check) {
                            val lii = "LOLPbsvKQWmzU/2BvOUADiLhnWbU919im9hItlnoB70MBA=="
                            val oiop = 532992
                            val okioy = "u7ZVQASZvmfNd4dIk4ApIdvtRgllx7CsR0LrvTVmjamenw=="
                            addDeskHeart(lii,oiop,okioy)
                        }
                    }
                    val oiak = 5165L
                    neolalia(oiak)
                    val poiok = 6155
                    rebec(poiok)
                    val oihyu = 3324L
                    sexism(oihyu)
                    "scriggle".let { altos(it) }
                }
                override fun onFailure(errorMsg: String) {

                }
            })
        }else{
            if(userState !=null){
                // Cached path: the same widget request as after a fresh load, without waiting for
                // AppBootstrap.
                if(check) {
                    val lii = "YA1MvS2a1FQza46wKbQJLyppeOyMKTB9U0CFtdmRiHxzeY0="
                    val oiop = 481997
                    val okioy = "dTzlCJ+G3j8u+1QnNASZLc+bt+pWC/Flj4NpVrVI8JwTvP/W"
                    "oinomels".let { duncery(it) }
                    val uyui = 2726
                    auxeses(uyui)
                    addDeskHeart(lii,oiop,okioy)
                }
            }
            val lkjljk = 2523L
            zuffolo(lkjljk)
            val ouio = 9189
            despises(ouio)
            val tteyur = 882L
            monecian(tteyur)
            val iuiuoou = 6933
            murinus(iuiuoou)
        }
    }

    private fun vadium(str1:String,int1:Int,int2:Int) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                mViewModel.queryStorageCapacity()
            }
        }
    }


    private fun onOneStop(int1:Int, str1:String,int2:Int){
        AppBootstrap
            .registerListener(object : ToggleListener {
                override fun onEnabled(
                    fromCache: Boolean,
                ) {
                    // The callback acts only when fromCache is true. preloadAd then applies its
                    // own 5-second limit.
                    if (!fromCache) {
                        return
                    }
                    preloadAd(815652,275791,401500)
                }

                override fun onDisabled(
                    fromCache: Boolean,
                ) {
                    // As in onEnabled, only a fromCache call goes on to load config, here without
                    // the widget request.
                    if(!fromCache){
                        return
                    }
                    onVersionUpdate(false)
                }

                override fun onResult(
                    isfrom:Boolean,
                    syncConfig: Article?
                ) {
                    // 查询config 记录
                    if(isfrom){
                           // The attribution event is sent whenever isfrom is true, whether or not
                           // syncConfig is null.
                           AttributionHelper.trackEvent(StringConstants.decodedString14())
                    }
                    // Example: priority 2 while the storage tab is shown selects home and sets
                    // selectedTab to getKeyName09. A null config or any other priority leaves the
                    // tabs as they are.
                    if (syncConfig != null && 2 == syncConfig.getPriority()) {
                        val igoa = 620602
                        val aigoi = 601583
                        val poloi = 546761
                        switchCleanFragment(igoa,aigoi,poloi)

                    }

                }

            })

    }

    override fun onNewIntent(intent: Intent) {
        // Only resetState runs when a new intent arrives. resumeHandled is not cleared, so the
        // banner is not attached again for this instance.
        super.onNewIntent(intent)
        // 重置
        AppBootstrap.resetState()
    }


    /**
     * 监听广告事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPreloadFullAd(event: ORTHOEPY) {
        "diaxial".let { folates(it) }
        val locaiotn = 1186
        nonsober(locaiotn)
        // ThreadMode.MAIN delivers this handler on the main thread. isShow true shows the ad at
        // event.locationCode, passing isCache along. False preloads it through
        // preloadClearaFterFullAd, bypassing the 5-second limit in preloadAd.
        if (event.isShow) { // 展示
            AdManager.instance
                .showAd(event.locationCode, this, event.isCache)
        } else { // 缓存
            this.preloadClearaFterFullAd(event.locationCode)
        }
        "funiform".let { poetries(it) }
        val lta = 949L
        rustiest(lta)
        val oihai = 5152
        midrash(oihai)
    }

    private fun toOpenBrowserActivity(
        activity: Activity,
        url: String,
        playStore: Boolean
    ) {
        try {
            val uri =
                Uri.parse(url)
            val intent = Intent()
            // This literal is the value of Intent.ACTION_VIEW.
            intent.action = "android.intent.action.VIEW"
            intent.data = uri
            // Limiting the intent to the store package makes the link open in the store app. When
            // playStore is false, any app that handles the URI can take it.
            if (playStore) {
                intent.setPackage("com.android.vending")
            }
            // If no activity can handle the intent, the exception is printed. Callers still finish
            // the activity afterwards.
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        // The rating dialog appears only when the scanner reports not completed and
        // AppBootstrap.isLoaded is true. Otherwise the normal back handling runs and tracking is
        // disabled after it.
        if (StorageScanner.INSTANCE.isNotCompleted() && AppBootstrap
                .isLoaded
        ) {
            val dialog = RatingDialog(this,
                object : CancelableListener {
                    override fun onComplete() {
                        val playStore = PackageHelper.INSTANCE.isPackageEnabled("com.android.vending")
                        // Whichever way the user leaves the dialog, the activity finishes; this
                        // path first opens this app's store listing.
                        toOpenBrowserActivity(this@FIGGERY,
                            "market://details?id=com.fas.file.manager", playStore)
                        this@FIGGERY.finish()

                    }

                    override fun onCancel() {
                        // super here calls CancelableListener's own onComplete, not the override
                        // above. The store listing is therefore not opened on cancel.
                        super.onComplete()
                        val towns = StorageScanner.INSTANCE.getStoredString()
                        // The stored string is opened as a URL only when it is non-empty. With an
                        // empty string, cancel just finishes the activity.
                        if (towns.length > 0) {
                            // 取出配置
                            // 获取当前设备是否安装gp
                            val playStore = PackageHelper.INSTANCE.isPackageEnabled("com.android.vending")
                            toOpenBrowserActivity(this@FIGGERY,
                                towns,
                                playStore)
                        }

                        this@FIGGERY.finish()
                    }
                })
            dialog.show()
        } else {
            super.onBackPressed()
            // Runs after super.onBackPressed, which usually finishes the activity, so tracking is
            // disabled on the way out.
            AppBootstrap
                .disableTracking()
        }
    }

    /**
     * Returns arg with a fixed suffix added. The calls to these string helpers in this class
     * discard the result.
     */
    fun altos(arg: String) : String {
        return arg + "weetbird"
    }

    /**
     * Returns its argument unchanged. The other one-argument Int and Long helpers below do the
     * same and have no side effects.
     */
    fun armitas(arg: Long): Long {
        return arg
    }

    fun auxeses(arg: Int): Int {
        return arg
    }

    fun barbless(arg: Int): Int {
        return arg
    }

    fun botonny(arg: Int): Int {
        return arg
    }

    fun buffed(arg: Int): Int {
        return arg
    }

    fun clerks(arg: Int): Int {
        return arg
    }

    fun startups(arg: Int): Int {
        return arg
    }

    fun despises(arg: Int): Int {
        return arg
    }

    fun darktown(arg: Long): Long {
        return arg
    }

    fun feminate(arg: Long): Long {
        return arg
    }

    fun goshdarn(arg: Long): Long {
        return arg
    }

    fun haflin(arg: Long): Long {
        return arg
    }

    fun monecian(arg: Long): Long {
        return arg
    }

    fun motets(arg: Long): Long {
        return arg
    }

    fun mulishly(arg: Long): Long {
        return arg
    }

    fun neolalia(arg: Long): Long {
        return arg
    }

    fun rustiest(arg: Long): Long {
        return arg
    }

    fun sexism(arg: Long): Long {
        return arg
    }

    fun tagetol(arg: Long): Long {
        return arg
    }

    fun zuffolo(arg: Long): Long {
        return arg
    }

    /**
     * Like altos, this returns a new string with a fixed suffix and leaves arg unchanged.
     */
    fun duncery(arg: String) : String {
        return arg + "monont"
    }

    fun folates(arg: String) : String {
        return arg + "bucculae"
    }

    fun gender(arg: String) : String {
        return arg + "boozier"
    }

    fun grint(arg: String) : String {
        return arg + "cicer"
    }

    fun iolites(arg: String) : String {
        return arg + "fluted"
    }

    fun kuchens(arg: String) : String {
        return arg + "gunung"
    }

    fun griecep(arg: Int): Int {
        return arg
    }

    fun cunjevoi(arg: Int): Int {
        return arg
    }

    fun swivets(arg: Int): Int {
        return arg
    }

    fun meloids(arg: String) : String {
        return arg + "imber"
    }

    fun splitted(arg: Int): Int {
        return arg
    }

    fun suffaris(arg: Int): Int {
        return arg
    }

    fun kalumpit(arg: Int): Int {
        return arg
    }

    fun obelisk(arg: String) : String {
        return arg + "aphodus"
    }

    fun nonsober(arg: Int): Int {
        return arg
    }

    fun pereopod(arg: String) : String {
        return arg + "mammose"
    }

    fun poetries(arg: String) : String {
        return arg + "mumming"
    }

    fun scamler(arg: String) : String {
        return arg + "commo"
    }

    fun trichion(arg: String) : String {
        return arg + "grogram"
    }

    fun nimming(arg: Int): Int {
        return arg
    }

    fun tetanal(arg: Int): Int {
        return arg
    }

    fun unstain(arg: String) : String {
        return arg + "cyanine"
    }

    fun pailette(arg: Int): Int {
        return arg
    }

    fun validous(arg: Int): Int {
        return arg
    }

    fun veinlets(arg: String) : String {
        return arg + "guyline"
    }

    fun midrash(arg: Int): Int {
        return arg
    }

    fun murinus(arg: Int): Int {
        return arg
    }

    fun whatre(arg: String) : String {
        return arg + "heft"
    }

    fun tui(arg: Int): Int {
        return arg
    }

    /**
     * Returns arg as is, like the other numeric helpers.
     */
    fun rebec(arg: Int): Int {
        return arg
    }
}
