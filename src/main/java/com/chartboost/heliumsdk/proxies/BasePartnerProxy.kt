/*
 * Wraps one partner's ad adapter, which it creates from a class name and calls mostly through
 * reflection, and turns the adapter's callbacks into PartnerProxyListener events. The constructor
 * looks up the HeliumAdapter methods once and creates the adapter. setUp then calls the adapter's
 * setUp, and partnerAdapterInitListener moves initializationStatus to INITIALIZED or FAILED. load
 * hands the adapter a listener bound to the bid; its load callback stores the returned ad in
 * cachedAds under that bid. show, readyToShow and invalidate look the ad up there, and the close
 * callback removes it. Most failure paths fill the matching Metrics object and report a
 * HeliumAdError to the listener instead of throwing.
 */
package com.chartboost.heliumsdk.proxies

import android.content.Context
import android.view.View
import com.chartboost.heliumsdk.HeliumSdk
import com.chartboost.heliumsdk.ad.HeliumAdError
import com.chartboost.heliumsdk.controllers.PrivacyController
import com.chartboost.heliumsdk.domain.AdIdentifier
import com.chartboost.heliumsdk.domain.AppConfig
import com.chartboost.heliumsdk.domain.Bid
import com.chartboost.heliumsdk.domain.HeliumErrorCode
import com.chartboost.heliumsdk.domain.Metrics
import com.chartboost.heliumsdk.domain.Partner
import com.chartboost.heliumsdk.domain.PartnerAdLoadRequest
import com.chartboost.heliumsdk.domain.PreBidSettings
import com.chartboost.heliumsdk.proxies.BasePartnerProxy.InitializationStatus.Companion.FAILED
import com.chartboost.heliumsdk.proxies.BasePartnerProxy.InitializationStatus.Companion.IDLE
import com.chartboost.heliumsdk.proxies.BasePartnerProxy.InitializationStatus.Companion.INITIALIZED
import com.chartboost.heliumsdk.proxies.BasePartnerProxy.InitializationStatus.Companion.INITIALIZING
import com.chartboost.heliumsdk.utils.HeliumAdapter
import com.chartboost.heliumsdk.utils.LogController
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

/**
 * Wrapper proxy for all partner adapters
 */
abstract class BasePartnerProxy(
    /**
     * Represents the partner network of this partner proxy
     */
    @JvmField var partner: Partner,

    /**
     * The PartnerProxyListener to be notified of any event specific to the partner proxy
     */
    @JvmField var partnerProxyListener: PartnerProxyListener,

    adapterClassPath: String?
) {

    /**
     * The possible initialization statuses.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class InitializationStatus {
        /**
         * The constants are plain ints stored in initializationStatus. The annotation has SOURCE
         * retention, so it only marks which ints are meant and nothing checks them at runtime.
         * SKIPPED has no branch in initializationStatus(), which reports it as "UNKNOWN".
         */
        companion object {
            const val IDLE = 0
            const val INITIALIZING = 1
            const val INITIALIZED = 2
            const val FAILED = 3
            const val SKIPPED = 4
        }
    }

    // Initialization state
    @JvmField var didAttemptInit = false
    @JvmField var startUpTime = 0L
    /**
     * Set only by partnerAdapterInitListener when the adapter reports an error, to that error's
     * message. A later successful init leaves any earlier value in place.
     */
    @JvmField var initializationMessage: String? = null
    /**
     * Starts at IDLE (0). setUp sets INITIALIZING. Either setUp's own failure branches or
     * partnerAdapterInitListener then set INITIALIZED or FAILED. isReady reads only this field.
     */
    @JvmField @InitializationStatus var initializationStatus: Int = 0

    // Metrics
    var loadMetrics: Metrics? = null
    /**
     * Like the other Metrics fields, this is filled in place when its step ends: end time,
     * success, duration, and on failure an error code and message. None of them are created here,
     * so while a field is null the safe calls skip all of its updates.
     */
    var showMetrics: Metrics? = null
    var expirationMetrics: Metrics? = null
    var initMetrics: Metrics? = null

    /**
     * Ad types valid for this partner.
     */
    @JvmField val validAdTypes: MutableSet<Int> = HashSet()

    /**
     * Stores the loaded ads.
     */
    private val cachedAds = ConcurrentHashMap<Bid, Any>()

    /**
     * Instance of the partner adapter.
     */
    private var partnerAdapter: Any? = null

    /**
     * [Class] instance of the partner adapter.
     */
    private var partnerAdapterClass: Class<*>? = null

    // HeliumAdapter methods resolved by reflection
    private var setUpMethod: Method? = null
    /**
     * Each handle stays null when the method count check in init does not match. Every caller uses
     * ?.invoke, so a null handle turns that operation into a silent no-op rather than an
     * exception.
     */
    private var invalidateMethod: Method? = null
    private var loadMethod: Method? = null
    private var showMethod: Method? = null
    private var readyToShowMethod: Method? = null
    private var setGdprMethod: Method? = null
    private var setUserConsentMethod: Method? = null
    private var setCcpaMethod: Method? = null
    private var setCoppaMethod: Method? = null

    /**
     * Listener of all events emitted from the [BasePartnerProxy]
     */
    interface PartnerProxyListener {
        /**
         * Gets a null error only from the init listener's success path. The constructor's adapter
         * lookup, setUp's two failure branches and the init listener's error path all pass a
         * HeliumAdError.
         */
        fun onPartnerProxySetupComplete(partner: Partner, error: HeliumAdError?)
        /**
         * view is non-null only for an ad of type 2 that the adapter delivered as a View; see
         * onAdapterLoadedAd.
         */
        fun onPartnerProxyLoadedAd(bid: Bid, view: View?, error: HeliumAdError?)
        fun onPartnerProxyShowedAd(partnerName: String, adIdentifier: AdIdentifier, error: HeliumAdError?)
        fun onPartnerProxyClosedAd(adIdentifier: AdIdentifier, error: HeliumAdError?)
        fun onPartnerProxyClickedAd(adIdentifier: AdIdentifier, error: HeliumAdError?)
        /**
         * Raised only from the ad listener for ad type 1, and always with a null error.
         */
        fun onPartnerProxyRewarded(
            adIdentifier: AdIdentifier,
            rewardLabel: String?,
            bid: Bid,
            error: HeliumAdError?
        )
        /**
         * bidILRD comes from the cached bid that getUpdatedBid finds for the same placement and ad
         * type, or from the bid itself when none matches.
         */
        fun onPartnerProxyRecordedImpression(adIdentifier: AdIdentifier, bidILRD: JSONObject?, error: HeliumAdError?)
    }

    /**
     * Notified when the partner adapter has finished initializing.
     */
    interface PartnerAdapterInitListener {
        /**
         * A null error marks the partner INITIALIZED. A non-null one marks it FAILED and keeps the
         * error's message.
         */
        fun onAdapterInit(error: java.lang.Error?)
    }

    /**
     * createPartnerAdapterAdListener makes one instance per load or show call, and it captures
     * that call's bid. Every callback it receives is therefore applied to that bid and its
     * adIdentifier.
     */
    interface PartnerAdapterAdListener {
        fun onAdapterLoadedAd(ad: Any?, error: HeliumAdError?)
        fun onAdapterClosedAd(ad: Any?, error: HeliumAdError?)
        fun onAdapterShowedAd(ad: Any?, error: HeliumAdError?)
        fun onAdapterClickedAd(ad: Any?, error: HeliumAdError?)
        fun onAdapterRewardedAd(ad: Any?, rewardLabel: String?, error: HeliumAdError?)
        fun onAdapterRecordedImpression(ad: Any?, error: HeliumAdError?)
    }

    /**
     * Instance of the internal [PartnerAdapterInitListener] in a [BasePartnerProxy].
     */
    private val partnerAdapterInitListener: PartnerAdapterInitListener = object : PartnerAdapterInitListener {
        override fun onAdapterInit(error: java.lang.Error?) {
            initMetrics?.end = System.currentTimeMillis()
            initMetrics?.success = error == null
            // Example: start 1000 and end 1250 give a duration of 250. A null start is read as 0,
            // so the duration becomes the end timestamp itself. A null initMetrics skips all three
            // lines.
            initMetrics?.duration = initMetrics?.end?.minus(initMetrics?.start ?: 0) ?: 0

            if (error == null) {
                initializationStatus = INITIALIZED
                // The listener is notified before bidderConstants are merged into partner. Code
                // running inside onPartnerProxySetupComplete therefore does not yet see this
                // adapter's constants.
                partnerProxyListener.onPartnerProxySetupComplete(partner, null)
                // Put bidderConstants in partner
                partner.bidderConstants.putAll(getBidderConstants())
            } else {
                // The adapter's message is kept in the metrics and in initializationMessage, and
                // it is also embedded in the error text handed to the listener.
                initMetrics?.heliumErrorCode = HeliumErrorCode.PARTNER_SDK_NOT_INITIALIZED
                initMetrics?.errorMessage = error.message
                initializationStatus = FAILED
                initializationMessage = error.message
                partnerProxyListener.onPartnerProxySetupComplete(
                    partner,
                    HeliumAdError("[Helium][${partner.prettyName}] Partner failed setup: ${error.message}", 7)
                )
            }
        }
    }

    /**
     * Runs on every construction. The method lookup depends only on HeliumAdapter; the adapter
     * instance depends on adapterClassPath.
     */
    init {
        // Look up the HeliumAdapter methods once so they can be invoked reflectively
        try {
            // If the method count doesn't match, then we know something is different
            if (HeliumAdapter::class.java.declaredMethods.size == HELIUM_ADAPTER_METHOD_COUNT) {
                // getDeclaredMethod needs the exact parameter types. If a signature differs, it
                // throws NoSuchMethodException, which the catch below absorbs, leaving this handle
                // and all later ones null.
                setUpMethod = HeliumAdapter::class.java.getDeclaredMethod("setUp", Context::class.java, HashMap::class.java, PartnerAdapterInitListener::class.java)
                invalidateMethod =
                    HeliumAdapter::class.java.getDeclaredMethod("invalidate", Context::class.java, Any::class.java)
                // Int::class.javaPrimitiveType is the primitive int class. An Int parameter in
                // HeliumAdapter compiles to that type, and the boxed Integer class would not match
                // it.
                loadMethod = HeliumAdapter::class.java.getDeclaredMethod(
                    "load",
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Bid::class.java,
                    PartnerAdLoadRequest::class.java,
                    PartnerAdapterAdListener::class.java
                )
                showMethod = HeliumAdapter::class.java.getDeclaredMethod(
                    "show",
                    Context::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    PartnerAdapterAdListener::class.java
                )
                readyToShowMethod = HeliumAdapter::class.java.getDeclaredMethod("readyToShow", Int::class.javaPrimitiveType, Any::class.java)
                setGdprMethod = HeliumAdapter::class.java.getDeclaredMethod("setGDPR", Boolean::class.javaPrimitiveType)
                setUserConsentMethod = HeliumAdapter::class.java.getDeclaredMethod("setUserConsent", Boolean::class.javaPrimitiveType)
                setCcpaMethod = HeliumAdapter::class.java.getDeclaredMethod("setCCPA", Boolean::class.javaPrimitiveType)
                setCoppaMethod = HeliumAdapter::class.java.getDeclaredMethod("setCOPPA", Boolean::class.javaPrimitiveType)
            } else {
                // Reached when HeliumAdapter declares a different number of methods than
                // HELIUM_ADAPTER_METHOD_COUNT. The handles already start as null, so these
                // assignments keep every reflective call a no-op.
                setUpMethod = null
                invalidateMethod = null
                loadMethod = null
                showMethod = null
                readyToShowMethod = null
                setGdprMethod = null
                setUserConsentMethod = null
                setCcpaMethod = null
                setCoppaMethod = null
            }
        } catch (_: NoSuchMethodException) {
            // Methods resolved before the failure are kept
        }

        // Attempt to load HeliumAdapter class
        if (adapterClassPath != null) {
            try {
                // Example: an adapterClassPath of "a.B" loads "com.chartboost.heliumsdk.a.B".
                // newInstance needs an accessible no-argument constructor. Any failure here
                // notifies the listener while the proxy is still being constructed, and
                // partnerAdapter stays null.
                val cls: Class<*> = Class.forName("$HELIUM_PACKAGE.$adapterClassPath")
                partnerAdapter = cls.newInstance()
                // Assigned only after the instance exists, so on failure both partnerAdapter and
                // partnerAdapterClass stay null.
                partnerAdapterClass = cls
            } catch (exception: Exception) {
                partnerProxyListener.onPartnerProxySetupComplete(
                    partner,
                    HeliumAdError("Cannot find ${partner.prettyName} adapter", 8)
                )
            }
        }
    }

    abstract fun extractPartnerPlacementName(partnerTestPlacement: String): String

    /**
     * Method to initialize the partner SDKs.
     */
    open fun setUp() {
        // The status is set before any checks. The failure branches below set FAILED; otherwise
        // partnerAdapterInitListener sets INITIALIZED or FAILED.
        initializationStatus = INITIALIZING
        // Without a context the adapter is never called. The else branch then reports an adapter
        // integration failure even when partnerAdapter exists.
        val context = HeliumSdk.getContext()
        if (partnerAdapter != null && context != null) {
            try {
                // Method.invoke wraps anything the adapter throws in InvocationTargetException, so
                // the catch records e.cause?.message to get the adapter's own message. When
                // setUpMethod is null nothing is invoked, no listener call comes from here, and
                // the status stays INITIALIZING.
                setUpMethod?.invoke(
                    partnerAdapter,
                    context,
                    partner.credentials, partnerAdapterInitListener
                )
                // The versions are read through a direct cast. If the adapter does not implement
                // HeliumAdapter, the ClassCastException lands in the catch below and marks setup
                // FAILED.
                partner.version = (partnerAdapter as HeliumAdapter).version
                partner.adapter_version = (partnerAdapter as HeliumAdapter).adapterVersion
            } catch (e: Exception) {
                initMetrics?.end = System.currentTimeMillis()
                initMetrics?.duration = initMetrics?.end?.minus(initMetrics?.start ?: 0) ?: 0
                initMetrics?.success = false
                initMetrics?.heliumErrorCode = HeliumErrorCode.PARTNER_ERROR
                initMetrics?.errorMessage = e.cause?.message
                initializationStatus = FAILED
                partnerProxyListener.onPartnerProxySetupComplete(
                    partner,
                    HeliumAdError(
                        "${partner.prettyName} failed setup due to incorrect SDK integration",
                        8
                    )
                )
            }
        } else {
            // Covers a null adapter and a null context alike, recording PARTNER_SDK_NOT_LINKED in
            // both cases.
            initMetrics?.end = System.currentTimeMillis()
            initMetrics?.duration = initMetrics?.end?.minus(initMetrics?.start ?: 0) ?: 0
            initMetrics?.success = false
            initMetrics?.heliumErrorCode = HeliumErrorCode.PARTNER_SDK_NOT_LINKED
            initMetrics?.errorMessage = "${partner.prettyName} failed setup due to incorrect Adapter integration"
            initializationStatus = FAILED
            partnerProxyListener.onPartnerProxySetupComplete(
                partner,
                HeliumAdError(
                    "${partner.prettyName} failed setup due to incorrect Adapter integration",
                    8
                )
            )
        }
    }

    /**
     * Returns the cached ad for the bid. If there is none, an ad cached under a bid with the same partner placement
     * and ad type is moved over to this bid.
     */
    private fun getCachedAd(bid: Bid) : Any? {
        // if ad doesn't exist for SOME reason, then we can update it to match the same partner placement and adType
        var ad = cachedAds[bid]
        // The fallback moves an ad cached under another bid with the same partner placement and ad
        // type onto this bid. If several bids match, only the first one found is moved and the
        // others stay in the cache. Removing during iteration is allowed
        // because ConcurrentHashMap iterators are weakly consistent.
        if (ad == null) {
            // Example: an ad is loaded for bid B with placement "p" and type 1, and show is later
            // called with bid A, which has the same placement and type. The ad is moved from B to
            // A. A later lookup with B then finds it only through this same fallback.
            for (cachedBid in cachedAds.keys) {
                if (bid.partnerPlacementName == cachedBid.partnerPlacementName &&
                    bid.adIdentifier.adType == cachedBid.adIdentifier.adType
                ) {
                    // remove returns null if the entry is already gone, for instance taken by
                    // another caller between reading the keys and this call. The loop then keeps
                    // scanning for another matching bid.
                    ad = cachedAds.remove(cachedBid)
                    if (ad != null) break
                }
            }
            if (ad != null) {
                // restore to cachedAd
                cachedAds[bid] = ad
            }
        }
        // Null when neither the exact bid nor any bid with the same placement and ad type holds an
        // ad.
        return ad
    }

    /**
     * Returns a Bid if we already cached one given the same partnerPlacement and adType, otherwise returns the provided bid
     */
    private fun getUpdatedBid(bid: Bid) : Bid {
        // Unlike getCachedAd, this only reads and moves nothing. Bid equality is not checked, so
        // the bid itself is returned only when no cached bid matches.
        return cachedAds.keys.firstOrNull {
            bid.partnerPlacementName == it.partnerPlacementName &&
                bid.adIdentifier.adType == it.adIdentifier.adType
        } ?: bid
    }

    /**
     * Invalidates the cached ad of the bid through the partner adapter.
     */
    open fun invalidate(bid: Bid) {
        // A missing adapter, a missing cached ad and an exception each end in an error callback.
        // The success path calls no listener.
        if (partnerAdapter != null) {
            try {
                val ad = getCachedAd(bid)
                if (ad == null) {
                    partnerProxyListener.onPartnerProxyShowedAd(
                        bid.partnerName,
                        bid.adIdentifier,
                        HeliumAdError(
                            "${partner.prettyName} invalidate Error",
                            11
                        )
                    )
                    return
                }

                // The ad stays in cachedAds after this call; only the close callback and failed
                // loads remove entries.
                invalidateMethod?.invoke(
                    partnerAdapter,
                    HeliumSdk.getContext(),
                    ad
                )
            } catch (e: Exception) {
                // Exceptions from both getCachedAd and the reflective call are reported here
                // through the load callback with a null view.
                partnerProxyListener.onPartnerProxyLoadedAd(
                    bid, null,
                    HeliumAdError(
                        "${partner.prettyName} invalidate Error",
                        8
                    )
                )
            }
        } else {
            partnerProxyListener.onPartnerProxyLoadedAd(
                bid, null,
                HeliumAdError(
                    "${partner.prettyName} invalidate Error",
                    8
                )
            )
        }
    }

    /**
     * Method begins the process of loading an ad from the partner SDK.
     * @param bid: The bid object used to fetch the necessary info to funnel to the corresponding partner adapter's load class.
     */
    open fun load(bid: Bid, loadRequest: PartnerAdLoadRequest) {
        val context = HeliumSdk.getContext()
        // Both the adapter and a context are required before the adapter is called.
        if (partnerAdapter != null && context != null) {
            try {
                // The adapter gets a fresh listener bound to this bid. The result arrives later
                // through onAdapterLoadedAd, which is where loadMetrics are closed when no
                // exception is thrown here.
                loadMethod?.invoke(
                    partnerAdapter,
                    context, bid.adIdentifier.adType, bid,
                    loadRequest,
                    createPartnerAdapterAdListener(bid)
                )
            } catch (e: Exception) {
                // Only an exception thrown while this call is running reaches here. e.cause holds
                // the adapter's exception because invoke wraps it.
                loadMetrics?.end = System.currentTimeMillis()
                loadMetrics?.duration = loadMetrics?.end?.minus(loadMetrics?.start ?: 0) ?: 0
                loadMetrics?.success = false
                loadMetrics?.heliumErrorCode = HeliumErrorCode.PARTNER_ERROR
                loadMetrics?.errorMessage = e.cause?.message
                partnerProxyListener.onPartnerProxyLoadedAd(
                    bid, null,
                    HeliumAdError(
                        "${partner.prettyName} load Error",
                        8
                    )
                )
            }
        } else {
            // PARTNER_SDK_NOT_LINKED is recorded both for a missing adapter and for a missing
            // context.
            loadMetrics?.end = System.currentTimeMillis()
            loadMetrics?.duration = loadMetrics?.end?.minus(loadMetrics?.start ?: 0) ?: 0
            loadMetrics?.success = false
            loadMetrics?.heliumErrorCode = HeliumErrorCode.PARTNER_SDK_NOT_LINKED
            loadMetrics?.errorMessage = "${partner.prettyName} load Error"
            partnerProxyListener.onPartnerProxyLoadedAd(
                bid, null,
                HeliumAdError(
                    "${partner.prettyName} load Error",
                    8
                )
            )
        }
    }

    /**
     * Calls partner adapter to fetch the partner specific Pre Bid data.
     */
    open fun preBid(settings: PreBidSettings) {
        // Returns silently, with no metrics and no listener call, when there is no adapter or no
        // context.
        val partnerAdapter = partnerAdapter ?: return
        val context = HeliumSdk.getContext() ?: return

        // Catches whatever the launched coroutine throws, including a ClassCastException from the
        // cast below, and only logs it.
        val exceptionHandler = CoroutineExceptionHandler { _, exception: Throwable ->
            LogController.w(
                "${partner.prettyName} pre bid failed for ${settings.partnerName} " +
                    "placement ${settings.adIdentifier.placementName} with error: $exception"
            )
        }
        // Each call builds a new scope on the main dispatcher. preBid returns without waiting for
        // the launched work.
        CoroutineScope(Dispatchers.Main).launch(
            exceptionHandler
        ) {
            (partnerAdapter as HeliumAdapter).preBid(context, settings)
        }
    }

    /**
     * The inner return exits the function directly. The result is the adapter's map, or an empty
     * map when there is no adapter or when the cast or the getter throws, and putAll of an empty
     * map adds nothing.
     */
    private fun getBidderConstants(): HashMap<String, String> {
        return partnerAdapter?.let {
            return try {
                (it as HeliumAdapter).bidderConstants
            } catch (e: Exception) {
                LogController.d("Failed to get bidder constants: $e")
                HashMap()
            }
        } ?: HashMap()
    }

    /**
     * Asks the partner adapter whether the cached ad of the bid is ready to show.
     */
    open fun readyToShow(bid: Bid): Boolean
    {
        // Returns false when there is no adapter or no cached ad. The lookup may move an ad from a
        // matching bid onto this one.
        if (partnerAdapter == null) return false
        val ad = getCachedAd(bid) ?: return false
        return try {
            val response = readyToShowMethod?.invoke(
                partnerAdapter,
                bid.adIdentifier.adType,
                ad
            )

            // A null result, which includes the case of a null readyToShowMethod, becomes false. A
            // result that is not a Boolean also gives false.
            val ready = response ?: false

            if (ready is Boolean) {
                ready
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * A null argument cannot be unboxed into the primitive boolean parameter, so invoke throws
     * IllegalArgumentException and the catch discards it. A missing adapter or a null handle does
     * nothing.
     */
    open fun setCOPPA(isSubjectToCoppa: Boolean?) {
        partnerAdapter?.let {
            try {
                setCoppaMethod?.invoke(
                    partnerAdapter, isSubjectToCoppa
                )
            } catch (e: Exception) {
                //do nothing
            }
        }
    }

    /**
     * Same pattern as setCOPPA: null consent or a null handle leaves the adapter untouched.
     */
    open fun setCcpa(hasGivenCCPAConsent: Boolean?) {
        partnerAdapter?.let {
            try {
                setCcpaMethod?.invoke(
                    partnerAdapter, hasGivenCCPAConsent
                )
            } catch (e: Exception) {
                //do nothing
            }
        }
    }

    /**
     * Example: the Unset value skips the call, True's value passes true, and any other value
     * passes false.
     */
    open fun setGdpr(setting: Int) {
        if (partnerAdapter != null && setting != PrivacyController.PrivacySetting.Unset.value) {
            try {
                setGdprMethod?.invoke(
                    partnerAdapter, setting == PrivacyController.PrivacySetting.True.value
                )
            } catch (e: Exception) {
                //do nothing
            }
        }
    }

    /**
     * Same pattern as setCOPPA; a null value is discarded by the catch.
     */
    open fun setUserConsent(hasGivenGDPRConsent: Boolean?) {
        partnerAdapter?.let {
            try {
                setUserConsentMethod?.invoke(
                    partnerAdapter, hasGivenGDPRConsent
                )
            } catch (e: Exception) {
                //do nothing
            }
        }
    }

    /**
     * Shows the cached ad of the bid through the partner adapter.
     */
    open fun show(bid: Bid) {
        // Unlike load, a missing adapter records PARTNER_SDK_NOT_LINKED in showMetrics.
        if (partnerAdapter != null) {
            try {
                val ad = getCachedAd(bid)
                val context = HeliumSdk.getContext()
                // A missing ad or context reports a show error without touching showMetrics. On
                // success, onAdapterShowedAd closes the metrics.
                if (ad != null && context != null) {
                    showMethod?.invoke(
                        partnerAdapter,
                        context, bid.partnerPlacementName, bid.adIdentifier.adType, ad,
                        createPartnerAdapterAdListener(bid)
                    )
                } else {
                    partnerProxyListener.onPartnerProxyShowedAd(
                        bid.partnerName,
                        bid.adIdentifier,
                        HeliumAdError(
                            "${partner.prettyName} show Error",
                            11
                        )
                    )
                }
            } catch (exception: Exception) {
                // Only exceptions thrown during the lookup or the reflective call reach here.
                showMetrics?.success = false
                showMetrics?.end = System.currentTimeMillis()
                showMetrics?.duration = showMetrics?.end?.minus(showMetrics?.start ?: 0) ?: 0
                // Exceptions thrown by show are recorded as partner errors.
                showMetrics?.heliumErrorCode = HeliumErrorCode.PARTNER_ERROR
                showMetrics?.errorMessage = exception.cause?.message
                partnerProxyListener.onPartnerProxyShowedAd(
                    bid.partnerName,
                    bid.adIdentifier,
                    HeliumAdError(
                        "${partner.prettyName} show Error",
                        8
                    )
                )
            }
        } else {
            // Same metrics fields as the catch above, but with the not-linked code and a fixed
            // message.
            showMetrics?.success = false
            showMetrics?.end = System.currentTimeMillis()
            showMetrics?.duration = showMetrics?.end?.minus(showMetrics?.start ?: 0) ?: 0
            showMetrics?.heliumErrorCode = HeliumErrorCode.PARTNER_SDK_NOT_LINKED
            showMetrics?.errorMessage = "${partner.prettyName} show error"
            partnerProxyListener.onPartnerProxyShowedAd(
                bid.partnerName,
                bid.adIdentifier,
                HeliumAdError(
                    "${partner.prettyName} show Error",
                    8
                )
            )
        }
    }

    /**
     * Invalidates the given partner ad object through the partner adapter.
     */
    open fun invalidate(we: Any?) {
        // Takes the partner ad object itself. It neither touches cachedAds nor notifies the
        // listener, and a null adapter or handle does nothing.
        partnerAdapter?.let {
            try {
                invalidateMethod?.invoke(
                    partnerAdapter,
                    HeliumSdk.getContext(), we
                )
            } catch (e: Exception) {
                LogController.w("Ignoring exception when invalidating ad. $e")
            }
        }
    }

    /**
     * Method that help handle back button press.
     */
    abstract fun onBackPressed(): Boolean

    /**
     * Returns initialization status, which should be either;
     * 'IDLE','INITIALIZING','INITIALIZED', 'FAILED'
     */
    fun initializationStatus(): String {
        // SKIPPED and any other unlisted int fall to "UNKNOWN".
        return when (initializationStatus) {
            IDLE -> "IDLE"
            INITIALIZING -> "INITIALIZING"
            INITIALIZED -> "INITIALIZED"
            FAILED -> "FAILED"
            else -> "UNKNOWN"
        }
    }

    /**
     * Returns true if the partner is initialized.
     */
    fun isReady(): Boolean {
        // INITIALIZING, FAILED and SKIPPED all give false.
        return initializationStatus == INITIALIZED
    }

    /**
     * Create a PartnerAdapterAdListener object.
     */
    private fun createPartnerAdapterAdListener(bid: Bid) : PartnerAdapterAdListener {
        // Each callback reads the captured bid rather than the ad argument to decide which ad
        // identifier and cache entry it concerns.
        return object : PartnerAdapterAdListener {
            override fun onAdapterClosedAd(ad: Any?, error: HeliumAdError?) {
                // The adapter's error is not forwarded; a close is always reported with a null
                // error.
                partnerProxyListener.onPartnerProxyClosedAd(
                    bid.adIdentifier,
                    null
                )
                // Remove all cached ads with the same ad identifier
                for (knownBids in cachedAds.keys) {
                    // Every bid whose adIdentifier equals this one is dropped, not just the
                    // captured bid. ConcurrentHashMap lets entries be removed during this
                    // iteration.
                    if (knownBids.adIdentifier == bid.adIdentifier) {
                        cachedAds.remove(knownBids)
                    }
                }
            }

            /**
             * Closes loadMetrics for every outcome and reports exactly one listener call per
             * callback.
             */
            override fun onAdapterLoadedAd(ad: Any?, error: HeliumAdError?) {
                loadMetrics?.end = System.currentTimeMillis()
                loadMetrics?.duration = loadMetrics?.end?.minus(loadMetrics?.start ?: 0) ?: 0
                loadMetrics?.success = error == null
                if (error != null) {
                    loadMetrics?.heliumErrorCode = HeliumErrorCode.PARTNER_ERROR
                    loadMetrics?.errorMessage = error.message
                    partnerProxyListener.onPartnerProxyLoadedAd(bid, null, error)
                    // Clears anything cached under this bid so that a failed load leaves no stale
                    // ad for show or readyToShow.
                    cachedAds.remove(bid)
                } else if (ad == null) {
                    loadMetrics?.heliumErrorCode = HeliumErrorCode.PARTNER_ERROR
                    loadMetrics?.errorMessage = HeliumErrorCode.PARTNER_ERROR.message
                    partnerProxyListener.onPartnerProxyLoadedAd(
                        bid, null,
                        HeliumAdError("onPartnerLoadedAdError", 7)
                    )
                    cachedAds.remove(bid)
                }else {
                    // Only a banner (ad type 2) delivered as a View is passed on; other ads are reported with a null view
                    if (bid.adIdentifier.adType == 2 && ad is View) {
                        // The ad is cached in both branches; only the view argument differs. A
                        // non-View ad of type 2, or a View of another type, takes the else branch.
                        cachedAds[bid] = ad
                        partnerProxyListener.onPartnerProxyLoadedAd(bid, ad as View?, null)
                    } else {
                        cachedAds[bid] = ad
                        partnerProxyListener.onPartnerProxyLoadedAd(bid, null, null)
                    }
                }
            }

            override fun onAdapterRecordedImpression(ad: Any?, error: HeliumAdError?) {
                // The ad and error arguments from the adapter are forwarded as given by error
                // only; the ILRD comes from the matching cached bid.
                partnerProxyListener.onPartnerProxyRecordedImpression(
                    bid.adIdentifier,
                    bidILRD = getUpdatedBid(bid).ilrd,
                    error
                )
            }

            override fun onAdapterRewardedAd(ad: Any?, rewardLabel: String?, error: HeliumAdError?) {
                // Rewards are only forwarded for ad type 1
                if (bid.adIdentifier.adType == 1) {
                    // rewardLabel is passed through, while the adapter's error is ignored.
                    partnerProxyListener.onPartnerProxyRewarded(
                        bid.adIdentifier,
                        rewardLabel,
                        bid,
                        null
                    )
                }
            }

            override fun onAdapterShowedAd(ad: Any?, error: HeliumAdError?) {
                // showMetrics are closed here on success and failure alike, and the error code is
                // set only on failure.
                showMetrics?.success = error == null
                showMetrics?.end = System.currentTimeMillis()
                showMetrics?.duration = showMetrics?.end?.minus(showMetrics?.start ?: 0) ?: 0
                if (error != null) {
                    showMetrics?.heliumErrorCode = HeliumErrorCode.PARTNER_ERROR
                    showMetrics?.errorMessage = error.message
                }
                // The error is forwarded as-is, and null means success. The cached ad is not
                // removed on show.
                partnerProxyListener.onPartnerProxyShowedAd(
                    bid.partnerName,
                    bid.adIdentifier,
                    error
                )
            }

            override fun onAdapterClickedAd(ad: Any?, error: HeliumAdError?) {
                // The adapter's error is not forwarded.
                partnerProxyListener.onPartnerProxyClickedAd(bid.adIdentifier, null)
            }
        }
    }

    /**
     * Established communication with partner adapters in an async manner and retrieve bid request specific data.
     */
    suspend fun updateBidderInfo(adIdentifier: AdIdentifier, metrics: Metrics) {
        // The whole fetch, including the timeout, runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            val start = System.currentTimeMillis()
            // Example: a prebidFetchTimeoutSeconds of 3 gives a limit of 3000 ms.
            // withTimeoutOrNull returns null on timeout. With an adapter present, the block's
            // result is non-null; without one, let is skipped and the null result is recorded as a
            // timeout.
            val timedOut = withTimeoutOrNull(
                AppConfig.prebidFetchTimeoutSeconds * 1000
            ) {
                partnerAdapter?.let {
                    try {
                        // A failed cast throws ClassCastException, which the catch below records
                        // as PARTNER_ERROR.
                        partner.bidderMutables = (it as HeliumAdapter).getBidderMutables(adIdentifier)
                        metrics.end = System.currentTimeMillis()
                        metrics.success = true
                    } catch (e: Exception) {
                        metrics.end = System.currentTimeMillis()
                        metrics.success = false
                        metrics.heliumErrorCode = HeliumErrorCode.PARTNER_ERROR
                        metrics.errorMessage = e.message
                    }
                }
            }

            // On timeout metrics.end is left unchanged; only success, the code and the message are
            // set.
            if (timedOut == null) {
                metrics.success = false
                metrics.heliumErrorCode = HeliumErrorCode.PARTNER_SDK_TIMEOUT
                metrics.errorMessage = HeliumErrorCode.PARTNER_SDK_TIMEOUT.message
            }
            // Measured from the local start taken inside the IO context, not from metrics.start,
            // so it covers the fetch or the full timeout.
            val durationMillis = System.currentTimeMillis() - start
            metrics.duration = durationMillis
        }
    }

    companion object {
        // Expected number of methods declared by HeliumAdapter
        private const val HELIUM_ADAPTER_METHOD_COUNT = 14
        /**
         * Prefixed to adapterClassPath with a dot to form the adapter class name in init.
         */
        private const val HELIUM_PACKAGE = "com.chartboost.heliumsdk"
    }
}
