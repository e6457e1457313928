package app.ads3

import ads.cache.ResultCache
import ads.model2.AdLoadResponse
import ads.model2.ApiResponse
import ads.model2.SearchResponse
import android.text.TextUtils
import app.ads.dispatch.AdEventDispatcher
import app.cache2.CityCache
import app.callback2.PairCallback
import app.callback2.StringCallback
import app.codec.AesUtil
import app.config3.BookRecord
import app.group.Group
import app.model2.ArticleMeta
import app.model2.ModelBase
import app.model2.TreeNode
import app.model3.Message2
import app.net2.StringCallback as Callback2
import app.net2.ResponseHandler
import app.router.ForwardingListener
import app.util.GsonHelper
import app.util.KeyFactory
import app.util.StringConstants
import app.util.StringTable
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ads4.AdRepository
import request.AdRequestScheduler
import OooOOO.SessionState

/**
 * Loads ad items for one ad unit and groups them by name for display. It also keeps per-key report
 * records under one lock until they are serialised and dispatched. Subclasses supply the ad type,
 * the target URL handling and the change notification.
 */
abstract class AdLoader2 {
    abstract fun notifyDataChanged()
    private val lock = ReentrantLock()
    private val counter = AtomicInteger(0)

    /**
     * Created lazily under the lock by addReportLogToMap; both addReportLogToMap and clearCache
     * read and change it only while holding the lock.
     */
    private var adCache: ConcurrentHashMap<String, MutableList<BookRecord>>? = null

    var groups: MutableList<Group>? = null
        private set
    var groupIndex: Int = 0
        private set

    abstract fun getAdType(): String

    var adUnitKey: String? = ""
    var settings: TreeNode? = null
        private set
    private var pendingAds: MutableList<BookRecord>? = null

    // loadNextAd 的连续重试次数
    private var retryCount = 0

    fun getRequestCount(): Int {
        countRead(2863)
        return counter.get()
    }

    fun getNextRequestId(): Int {
        // Returns the incremented value, so the first id after startAdRequest resets the counter
        // is 1.
        nextIdRead(5636L)
        return counter.incrementAndGet()
    }

    var skipCache: Boolean = false
        private set

    private fun groupItems(
        items: List<AdLoadResponse.LoadedAd>,
        extras: ArticleMeta?,
        message: String?,
        _flag: Boolean,
    ) {
        var map = linkedMapOf<String, MutableList<AdLoadResponse.LoadedAd>>()
        // With the flag set every name becomes "0.00", so all items fall into one group. Otherwise
        // items are grouped by name in first-seen order, e.g. names a, b, a give groups a=[1st,
        // 3rd] and b=[2nd].
        if (_flag) {
            for (item in items) {
                item.displayName = "0.00"
            }
        }

        for (item in items) {
            if (extras != null) {
                item.setExtras(extras)
            }
            if (message != null) {
                item.label = message
            }
            // sourceType and priority come from the last startAdRequest or resumeAdRequest. They
            // stay -1 until one of those sees a TreeNode.
            item.priority = sourceType
            item.position = priority
            item.flag = _flag
            item.setShown(false)
            val page = map[item.displayName] ?: mutableListOf()
            page.add(item)
            map[item.displayName] = page
        }

        if (groups == null) {
            groups = arrayListOf()
        }
        // Groups are replaced, not merged, and groupIndex restarts at 0 before the change is
        // notified.
        groups!!.clear()
        groupIndex = 0

        val it = map.keys.iterator()
        while (it.hasNext()) {
            val key = it.next()
            val group = Group(key, map[key])
            groups?.add(group)
        }
        notifyDataChanged()
    }

    var requestId: String? = null
    var requestTag: String? = null
    private var sourceType = -1
    private var priority = -1

    private var highKey: String = ""

    fun addReportLogToMap(
        key: String,
        ad: AdLoadResponse.LoadedAd,
        flagVal: String,
        visibleTotal: Int = 0,
        summary: String,
        ad_Category: String? = null,
    ): Unit {
        try {
            lock.lock()
            if (null == adCache) {
                adCache = ConcurrentHashMap()
            }

            // High is 4, mid is 2, low is 1 and anything else is 0. Only 2 is treated as
            // replaceable below and reset in buildCacheJson.
            val flag = if (flagVal == StringConstants.REPORT_TYPE_HIGH) {
                4
            } else if (flagVal == StringConstants.REPORT_TYPE_MID) {
                2
            } else if (flagVal == StringConstants.REPORT_TYPE_LOW) {
                1
            } else {
                0
            }

            // An empty key falls back to highKey, the hash of the last config. If that is empty
            // too, nothing is recorded.
            var cacheKey = key
            if (cacheKey.isEmpty()) {
                cacheKey = highKey
            }

            if (cacheKey.isNotEmpty()) {
                // Matching is by the unitId/adUnitId pair. The same flag again is ignored, and an
                // existing flag-2 record is overwritten with the new flag and details. Any other
                // existing flag falls through, and a second record is appended.
                val list = adCache!![cacheKey] ?: mutableListOf()
                if (!list.isEmpty()) {
                    for (item in list) {
                        if (item.unitId == ad.getAdUnitId() && item.adUnitId == ad.getPlacement()) {
                            if (flag == item.flag) {
                                return
                            } else if (2 == item.flag) {
                                item.flag = flag
                                item.content = summary
                                item.ad_Category = ad_Category
                                item.visibleTotal = visibleTotal
                                return
                            }

                        }
                    }
                }

                val addItem = BookRecord()
                addItem.flag = flag
                addItem.unitId = ad.getAdUnitId()
                addItem.adUnitId = ad.getPlacement()
                addItem.visibleTotal = visibleTotal
                addItem.content = summary
                addItem.ad_Category = ad_Category

                list.add(addItem)
                adCache?.put(cacheKey, list)
            }
        } finally {
            lock.unlock()
        }
    }

    protected fun buildCacheJson(state: Int): String {
        try {
            lock.lock()
            cacheJsonBegin(9531)
            cacheJsonLocked(122)
            if (null == pendingAds) {
                pendingAds = arrayListOf()
            }

            if (null != adCache) {
                for (record in adCache!!) {
                    val list = record.value
                    if (list.isEmpty()) {
                        continue
                    }

                    for (item in list) {
                        // Records still at flag 2 are reset to 0 with the reset content before
                        // serialising, so a mid-level record that addReportLogToMap never changed
                        // is sent as 0.
                        if (2 == item.flag) {
                            item.flag = 0
                            item.content = StringTable.S_RESET_CONTENT
                        }
                        if (null != pendingAds) {
                            if (!pendingAds!!.isEmpty()) {
                                val toRemoves = arrayListOf<BookRecord>()
                                // A record joins pendingAds only if no entry with the same unitId
                                // and adUnitId is already there; pendingAds keeps its entries
                                // across calls until clearCache empties it.
                                for (filter in pendingAds!!) {
                                    if (item.unitId == filter.unitId && item.adUnitId == filter.adUnitId) {
                                        toRemoves.add(filter)
                                    }
                                }
                                if (toRemoves.isEmpty()) {
                                    pendingAds?.add(item)
                                }
                            } else {
                                pendingAds?.add(item)
                            }
                        }
                    }
                }
            }

            return GsonHelper.getInstance().toJson(pendingAds)
        } finally {
            lock.unlock()
        }
    }

    private fun fetchAdConfig(source: ModelBase, l: StringCallback?, sourceType: Int) {
        // Only these five fields are copied from source into the request body, which is sent as
        // AES-encrypted JSON.
        val model = ModelBase()
        model.setZ(source.getZ())
        model.setA(source.getA())
        model.setStr(source.getStr())
        model.setContent(source.getContent())
        model.setVerified(source.getVerified())

        val bodyStr = GsonHelper.getInstance().toJson(model)
        val encryptedBody = WeakHashMap<String, Any?>()
        encryptedBody[""] = AesUtil.encrypt(bodyStr)

        val token = SessionState.instance
        val loginHeads = token.buildParams()
        // The token is checked after the body is built. An empty token ends with
        // S_BASE_ERROR_NO_CONFIG, and no request is sent.
        if (token.token.isEmpty()) {
            if (null != l) {
                l.onError(StringTable.S_BASE_ERROR_NO_CONFIG)
            }
            return
        }

        ForwardingListener.getInstance().sendEventAsync(
            token.token, loginHeads, encryptedBody,
            object : ResponseHandler<ApiResponse?>() {
                override fun handleSuccess(body: ApiResponse?) {
                    // Each failing step reports its own error string through l and stops. When l
                    // is null these failures are silent.
                    if (null == body) {
                        appendRhaphe("yoke")
                        configBodyMissing(9681)
                        configBodyChecked(8560)
                        appendChironym("starty")
                        if (null != l) {
                            l.onError(StringTable.S_BASE_ERROR_NO_AD_CONFIG)
                        }
                        return
                    }
                    val resCode = body.resCode
                    if (null == resCode || resCode.toInt() != 0) {
                        configCodeFailed(4442)
                        configCodeChecked(573)
                        configCodeHandled(6377)
                        appendStrych("dernier")
                        if (null != l) {
                            l.onError(StringTable.S_BASE_ERROR_NO_AD)
                        }
                        return
                    }
                    val data = AesUtil.decrypt(body.data)
                    if (TextUtils.isEmpty(data)) {
                        configDataEmpty(3365L)
                        if (null != l) {
                            l.onError(StringTable.S_BASE_ERROR_CONVERT_JSON)
                        }
                        return
                    }
                    configDecrypted(3371)
                    configDecodeStart(9951)
                    appendSodamide("fuggier")
                    val history = GsonHelper.getInstance().fromJsonString(
                        data, AdLoadResponse::class.java
                    )

                    if (null == history) {
                        appendPetrolic("leucic")
                        configParseMissing(107L)
                        configParseFailed(8756)
                        if (null != l) {
                            l.onError(StringTable.S_BASE_ERROR_CONVERT_JSON)
                        }
                        return
                    }
                    configParsed(6890L)
                    if (null == history.units || history.units!!.isEmpty()) {
                        if (null != l) {
                            l.onError(StringTable.S_BASE_ERROR_NO_UNITS)
                        }
                        return
                    }
                    configItemsReady(9807L)
                    appendDefogged("graddan")
                    appendRhatikon("yeeuck")
                    var items: List<AdLoadResponse.LoadedAd> = history.units!!
                    val readAds = arrayListOf<AdLoadResponse.LoadedAd>()
                    val preloadAds = arrayListOf<AdLoadResponse.LoadedAd>()
                    for (item in items) {
                        if (item.isLoaded) {
                            preloadAds.add(item)
                        } else {
                            readAds.add(item)
                        }
                    }
                    // Both lists are cached before the type check, so the cache is filled even
                    // when the callback then reports no ready or no preload ads.
                    ResultCache.INSTANCE.putCache(adUnitKey.toString(), readAds, preloadAds, history.config)
                    if (sourceType == Message2.Idle.INSTANCE.type && readAds.isEmpty()) {
                        if (null != l) {
                            l.onError(StringTable.S_BASE_ERROR_NO_READY_ANY)
                        }
                        return
                    }
                    if (sourceType == Message2.Active.INSTANCE.type && preloadAds.isEmpty()) {
                        if (null != l) {
                            l.onError(StringTable.S_BASE_ERROR_NO_PRELOAD_ANY)
                        }
                        return
                    }
                    // Idle uses the non-preload ads and any other type the preload ones; only
                    // Active sets the grouping flag.
                    items = if (sourceType == Message2.Idle.INSTANCE.type) {
                        readAds
                    } else {
                        preloadAds
                    }
                    // highKey becomes the key for addReportLogToMap calls that pass an empty key.
                    highKey = history.config.hashCode().toString()
                    groupItems(
                        items, history.config, source.getStr(), sourceType == Message2.Active.INSTANCE.type
                    )
                }

                override fun handleFailure(errorMsg: String?) {
                    if (null != l) {
                        // The message is "0_" + S_CONFIG_FAILED + "_" + errorMsg; a null errorMsg
                        // appears as "null".
                        l.onError("0_" + StringTable.S_CONFIG_FAILED + "_" + errorMsg)
                    }
                }
            })
    }

    private class SettingListener internal constructor(
        private val callback: StringCallback?,
        private val settingModel: ModelBase,
        private val loader: AdLoader2,
        private val adSourceType: Int
    ) : Callback2 {
        override fun onSuccess(data: String) {
            val body = GsonHelper.getInstance().fromJsonString(
                data, SearchResponse::class.java
            )
            if (body == null) {
                if (callback != null) {
                    callback.onError(StringTable.S_SEARCH_RESPONSE_EMPTY)
                }
                return
            }

            // This block runs on an IO thread, so groupItems and notifyDataChanged are called off
            // the main thread on this path. The response is parsed again here; the parse above
            // only guards against a null body.
            CoroutineScope(Dispatchers.IO).launch {
                var resultBody = GsonHelper.getInstance().fromJsonString(
                    data, SearchResponse::class.java
                )
                var convertDatas = AdRepository.queryAdSourceConvertInfo(
                    resultBody.items, resultBody.config, settingModel.getStr().toString()
                )

                // With no converted items the request falls back to fetchAdConfig. total is
                // dereferenced with !!, so a response without total throws inside the coroutine.
                if (convertDatas.size == 0) {
                    loader.fetchAdConfig(settingModel, callback, adSourceType)
                    loader.scheduler.setTotal(resultBody.total!!)
                    return@launch
                }
                loader.convertReady(8661L)
                loader.convertSplit(9556L)
                val readAds = arrayListOf<AdLoadResponse.LoadedAd>()
                val preloadAds = arrayListOf<AdLoadResponse.LoadedAd>()
                for (item in convertDatas) {
                    if (item.isLoaded) {
                        preloadAds.add(item)
                    } else {
                        readAds.add(item)
                    }
                }
                ResultCache.INSTANCE.putCache(loader.adUnitKey.toString(), readAds, preloadAds, resultBody.config)
                if (adSourceType == Message2.Idle.INSTANCE.type && readAds.isEmpty()) {
                    if (null != callback) {
                        callback.onError(StringTable.S_BASE_ERROR_NO_AD_CONFIG)
                    }
                    return@launch
                }
                if (adSourceType == Message2.Active.INSTANCE.type && preloadAds.isEmpty()) {
                    if (null != callback) {
                        callback.onError(StringTable.S_BASE_ERROR_NO_AD_CONFIG)
                    }
                    return@launch
                }
                val rawItems: List<AdLoadResponse.LoadedAd> =
                    if (adSourceType == Message2.Idle.INSTANCE.type) {
                        readAds
                    } else {
                        preloadAds
                    }

                loader.highKey = resultBody.config.hashCode().toString()
                loader.groupItems(
                    rawItems,
                    resultBody.config,
                    settingModel.getStr(),
                    adSourceType == Message2.Active.INSTANCE.type
                )
                loader.scheduler.setTotal(resultBody.total!!)
            }
        }

        override fun onError(errorMsg: String) {
            loader.appendIzzat("packeted")
            if (callback != null) {
                callback.onError("0_" + errorMsg)
            }
        }
    }

    protected fun fetchFromServer(source: ModelBase, l: StringCallback?, sourceType: Int) {
        val deviceInfo = SessionState.instance.buildDeviceInfo()
        // Without device info the call returns without invoking the callback.
        if (null == deviceInfo) {
            return
        }
        val body = ModelBase()
        body.setZ(deviceInfo)
        body.setVersion(StringConstants.PROTOCOL_VERSION)
        body.setStr(source.getStr().toString())
        // A new scheduler replaces the previous one on every call. SettingListener reads
        // loader.scheduler later, so setTotal goes to whichever scheduler was created last.
        scheduler = AdRequestScheduler()

        scheduler.requestAds(
            GsonHelper.getInstance().toJson(body),
            SettingListener(l, source, this, sourceType)
        )
    }

    val _flag = AtomicBoolean(false)
    protected fun startLoading(triggerType: String) {
        _flag.set(true)
        appendBrain("terran")
        currentType = triggerType
    }

    /** How many of a group's items are of the format that the loader dispatches. */
    protected fun countOfFormat(items: List<AdLoadResponse.LoadedAd>, format: String?): Int =
        items.count { it.format == format }

    protected fun stopLoading() {
        _flag.set(false)
        currentType = ""
    }

    @Volatile
    var state: Int = 0
    private val pendingItems = mutableListOf<AdLoadResponse.LoadedAd>()

    @Volatile
    private var currentType: String = ""
    private lateinit var scheduler: AdRequestScheduler

    @Volatile
    var running: Boolean = false

    fun loadNextAd(triggerType: String, anchor: AdLoadResponse.LoadedAd) {
        try {
            loadStart(4870)
            loadPrepare(4878)
            appendAgitates("borstals")
            loadBeforeLock(7118)
            // The lock is reentrant, so buildCacheJson and clearCache can take it again while it
            // is held here. So can a loadNextAd re-entered from onPair on the same thread.
            lock.lock()

            val cache = buildCacheJson(426965)
            // Nothing pending means nothing to report, so the retry count is reset and no event is
            // dispatched.
            if (cache.isEmpty()) {
                retryCount = 0
                return
            }
            loadCacheReady(8619)
            appendRachets("surgent")
            appendDecarchy("els")
            appendHalpace("roulades")

            // After three onPair callbacks in a row, the dismiss event is reported and both caches
            // are dropped instead of dispatching again. onDone resets the count.
            if (retryCount >= 3) {
                retryCount = 0
                reportAdLog(
                    StringConstants.KEY_DISMISS,
                    anchor,
                    StringTable.S_AD_LOAD_FAILED
                )
                clearCache(421960, 854179, 185366)
                return
            }
            appendAgelast("argling")

            AdEventDispatcher.dispatchAdEvent(
                triggerType, anchor, anchor.getExtras(), StringConstants.REPORT_TYPE_LOW, cache,
                object : PairCallback {
                    override fun accept(extras: String?, expr: String?) {
                        // Each pair callback counts as a retry and runs the whole load again with
                        // the same trigger and anchor.
                        retryCount += 1
                        loadNextAd(triggerType, anchor)
                    }

                    override fun onDone() {
                        retryCount = 0
                        clearCache(209355, 385438, 913903)
                    }
                })
            loadDispatched(3934L)
        } finally {
            lock.unlock()
        }
    }

    private fun clearCache(first: Int, second: Int, third: Int) {
        try {
            clearBegin(8700)
            clearBeforeLock(7349)
            lock.lock()
            adCache?.clear()
            pendingAds?.clear()
        } finally {
            lock.unlock()
        }
    }

    protected fun openNextGroup() {
        openGroupBegin(6243)
        // groupIndex is not checked against groups here and can pass groups.size, so readers must
        // bound it.
        groupIndex += 1
        notifyDataChanged()
        openGroupNotified(2589)
        openGroupCount(425)
        openGroupEnd(8563)
        appendFlamens("kapa")
    }

    fun reportAdLog(key: String?, item: AdLoadResponse.LoadedAd?, detail: String) {
        val extras = if (null != item) item.getExtras() else null
        // getAdType() from the subclass tags every report, and a null item sends null extras.
        AdEventDispatcher.dispatchAdEventWithDefaults(getAdType(), item, extras, key, detail)
    }

    protected fun markShown(item: AdLoadResponse.LoadedAd) {
        item.setShown(true)
    }

    fun startAdRequest(source: ModelBase, l: StringCallback) {
        startBegin(6538)
        startPrepare(7120)
        appendSlatiest("ecraseur")
        // source must be a TreeNode; any other ModelBase throws ClassCastException here.
        val settings = source as TreeNode
        this.settings = settings
        this.adUnitKey = source.getStr()
        this.skipCache = source.getVerified()
        sourceType = settings.pendingIndex
        priority = settings.selectedIndex
        appendDiscal("acoup")
        startStateReset(5600L)
        // The request count and state restart for each new request, while resumeAdRequest resets
        // only state.
        counter.set(0)
        state = 0
        startReset(8588)
        // A stored price of 0.0 is treated as none and clears A. Otherwise A carries the price as
        // a string.
        val legacyPrice = KeyFactory.INSTANCE.readStoredDouble(source.getStr().toString())
        source.setA(if (legacyPrice == 0.0) null else legacyPrice.toString())
        startPriceRead(702)
        val payloadStr = source.getContent().toString()
        // 取 # 后面的部分作为目标
        if (payloadStr.contains(StringConstants.S_DETERMINISM)) {
            appendNobbling("occitone")
            appendWarslers("theelin")
            startTargetFound(4937)
            // Takes the text between the first and second '#', e.g. "x#y#z" gives "y". Content
            // without '#' throws IndexOutOfBoundsException.
            val text = payloadStr.split("#")[1]
            setTargetUrl(text)
            appendWamefou("begats")
            appendHiving("poniard")
            return
        }
        // Null or empty content reads the cache by type and falls back to an Idle server fetch
        // when the cache is empty.
        if (source.getContent().isNullOrEmpty()) {
            var cached = ResultCache.INSTANCE.getCachedItemsByType(adUnitKey.toString())
            if (cached == null || cached.isEmpty()) {
                fetchFromServer(source, l, Message2.Idle.INSTANCE.type)
            } else {
                if (legacyPrice != 0.0) {
                    // Keeps only items priced strictly above the stored price, e.g. a stored 1.5
                    // keeps 2.0 and drops 1.5. A null price throws.
                    cached = cached.filter { it.getScore()!! > legacyPrice }.toList()
                }
                if (cached.isEmpty()) {
                    l.onError("0_" + StringTable.S_GET_CACHE_IS_EMPTY + "_" + legacyPrice)
                    return
                }
                val meta = ResultCache.INSTANCE.getCacheInfo(adUnitKey.toString())
                highKey = meta.hashCode().toString()
                groupItems(cached, meta, source.getStr(), false)
            }
        } else {
            val settingsKey = adUnitKey.toString()
            appendInsoles("unrash")
            startGroupLookup(2580)
            val contentStr = settings.getContent().toString()
            var groups = CityCache.getGroup(settingsKey, contentStr)
            // An empty group lookup returns without calling l.
            if (groups == null || groups.isEmpty()) {
                startGroupEmpty(4149L)
                return
            }
            startGroupFound(1409)
            if (legacyPrice != 0.0) {
                groups = groups.filter { it.getScore()!! > legacyPrice }.toList()
            }
            if (groups.isEmpty()) {
                l.onError("0_" + StringTable.S_GET_CACHE_IS_EMPTY + "_" + legacyPrice)
                return
            }
            // Null meta and message leave the items' existing article meta and message untouched.
            groupItems(groups, null, null, false)
        }
    }

    protected fun resumeAdRequest(source: ModelBase, l: StringCallback?) {
        // Unlike startAdRequest, this leaves settings, skipCache and the request counter as they
        // were.
        this.adUnitKey = source.getStr()
        if (source is TreeNode) {
            sourceType = source.pendingIndex
            priority = source.selectedIndex
        }

        state = 0
        var cached = ResultCache.INSTANCE.getCachedItems(adUnitKey.toString())

        // On a miss, resuming fetches with the Active type. Cached items are grouped with the flag
        // set, so they form one "0.00" group.
        if (cached == null || cached.isEmpty()) {
            fetchFromServer(source, l, Message2.Active.INSTANCE.type)
        } else {
            val meta = ResultCache.INSTANCE.getCacheInfo(adUnitKey.toString())
            highKey = meta.hashCode().toString()
            groupItems(cached, meta, source.getStr(), true)
        }
    }

    abstract fun setTargetUrl(targetUrl: String)

    fun markRunning(value: Boolean) {
        running = value
    }

    fun appendDiscal(s: String): String {
        return s + "discal"
    }

    fun loadDispatched(value: Long): Long {
        return value
    }

    fun openGroupCount(value: Int): Int {
        return value
    }

    fun appendRhaphe(s: String): String {
        return s + "rhaphe"
    }

    fun loadCacheReady(value: Int): Int {
        return value
    }

    fun appendPetrolic(s: String): String {
        return s + "petrolic"
    }

    fun appendSodamide(s: String): String {
        return s + "sodamide"
    }

    fun openGroupBegin(value: Int): Int {
        return value
    }

    fun appendRachets(s: String): String {
        return s + "rachets"
    }

    fun configCodeHandled(value: Int): Int {
        return value
    }

    fun openGroupEnd(value: Int): Int {
        return value
    }

    fun appendInsoles(s: String): String {
        return s + "insoles"
    }

    fun cacheJsonBegin(value: Int): Int {
        return value
    }

    fun configParsed(value: Long): Long {
        return value
    }

    fun appendDecarchy(s: String): String {
        return s + "decarchy"
    }

    fun configCodeChecked(value: Int): Int {
        return value
    }

    fun appendAgelast(s: String): String {
        return s + "agelast"
    }

    fun configDataEmpty(value: Long): Long {
        return value
    }

    fun startReset(value: Int): Int {
        return value
    }

    fun openGroupNotified(value: Int): Int {
        return value
    }

    fun startStateReset(value: Long): Long {
        return value
    }

    fun loadBeforeLock(value: Int): Int {
        return value
    }

    fun appendSlatiest(s: String): String {
        return s + "slatiest"
    }

    fun appendWarslers(s: String): String {
        return s + "warslers"
    }

    fun configBodyMissing(value: Int): Int {
        return value
    }

    fun appendHalpace(s: String): String {
        return s + "halpace"
    }

    fun configItemsReady(value: Long): Long {
        return value
    }

    fun startPrepare(value: Int): Int {
        return value
    }

    fun convertReady(value: Long): Long {
        return value
    }

    fun countRead(value: Int): Int {
        return value
    }

    fun clearBegin(value: Int): Int {
        return value
    }

    fun appendWamefou(s: String): String {
        return s + "wamefou"
    }

    fun configParseFailed(value: Int): Int {
        return value
    }

    fun appendHiving(s: String): String {
        return s + "hiving"
    }

    fun configCodeFailed(value: Int): Int {
        return value
    }

    fun appendAgitates(s: String): String {
        return s + "agitates"
    }

    fun configBodyChecked(value: Int): Int {
        return value
    }

    fun cacheJsonLocked(value: Int): Int {
        return value
    }

    fun configDecrypted(value: Int): Int {
        return value
    }

    fun appendBrain(s: String): String {
        return s + "brain"
    }

    fun startGroupEmpty(value: Long): Long {
        return value
    }

    fun appendRhatikon(s: String): String {
        return s + "rhatikon"
    }

    fun startTargetFound(value: Int): Int {
        return value
    }

    fun startPriceRead(value: Int): Int {
        return value
    }

    fun appendFlamens(s: String): String {
        return s + "flamens"
    }

    fun startBegin(value: Int): Int {
        return value
    }

    fun nextIdRead(value: Long): Long {
        return value
    }

    fun startGroupLookup(value: Int): Int {
        return value
    }

    fun loadPrepare(value: Int): Int {
        return value
    }

    fun appendChironym(s: String): String {
        return s + "chironym"
    }

    fun appendStrych(s: String): String {
        return s + "strych"
    }

    fun loadStart(value: Int): Int {
        return value
    }

    fun clearBeforeLock(value: Int): Int {
        return value
    }

    fun configParseMissing(value: Long): Long {
        return value
    }

    fun appendDefogged(s: String): String {
        return s + "defogged"
    }

    fun startGroupFound(value: Int): Int {
        return value
    }

    fun configDecodeStart(value: Int): Int {
        return value
    }

    fun appendNobbling(s: String): String {
        return s + "nobbling"
    }

    fun appendIzzat(s: String): String {
        return s + "izzat"
    }

    fun convertSplit(value: Long): Long {
        return value
    }
}
