package com.chartboost.heliumsdk.controllers

import android.content.Context
import android.os.Looper
import app.events.EventBusManager
import app.events.Subscribe
import backend.BackendServer
import com.chartboost.heliumsdk.HeliumSdk
import com.chartboost.heliumsdk.ad.HeliumBannerAd
import com.chartboost.heliumsdk.domain.AdIdentifier
import com.chartboost.heliumsdk.domain.AppConfig
import com.chartboost.heliumsdk.domain.Keywords
import com.chartboost.heliumsdk.domain.PartnerAd
import com.chartboost.heliumsdk.domain.PartnerAdListener
import com.chartboost.heliumsdk.domain.PartnerAdLoadRequest
import com.chartboost.heliumsdk.domain.PartnerAdapter
import com.chartboost.heliumsdk.domain.PartnerConfiguration
import com.chartboost.heliumsdk.domain.PlacementConfig
import com.chartboost.heliumsdk.domain.PreBidRequest
import com.chartboost.heliumsdk.events.PartnerSDKStartedEvent
import com.chartboost.heliumsdk.events.RankedListReadyEvent
import com.chartboost.heliumsdk.infrastructure.NetworkController
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import kotlin.jvm.internal.Ref

/** Job 24, the Helium mediation core: partner set-up, placement config and auction against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuctionControllerTest {
    /** A partner adapter whose set-up succeeds or fails; it never loads. */
    class Partner(override val partnerId: String, private val setUpFails: Boolean = false) : PartnerAdapter {
        override val partnerSdkVersion = "9.1.1"
        override val adapterVersion = "4.9.1.1.0"
        override suspend fun setUp(context: Context, partnerConfiguration: PartnerConfiguration): Result<Unit> =
            if (setUpFails) Result.failure(IllegalStateException("no app id")) else Result.success(Unit)
        override suspend fun fetchBidderInformation(context: Context, request: PreBidRequest) = emptyMap<String, String>()
        override suspend fun load(context: Context, request: PartnerAdLoadRequest, partnerAdListener: PartnerAdListener): Result<PartnerAd> =
            Result.failure(UnsupportedOperationException())
        override suspend fun show(context: Context, partnerAd: PartnerAd): Result<PartnerAd> = Result.failure(UnsupportedOperationException())
        override suspend fun invalidate(partnerAd: PartnerAd): Result<PartnerAd> = Result.failure(UnsupportedOperationException())
    }

    private val server = BackendServer(File("stubs/backend/data"), null)
    private val app = RuntimeEnvironment.getApplication()
    private val events = ArrayList<Any>()

    @Subscribe
    fun onAuction(event: RankedListReadyEvent) {
        events.add(event)
    }

    @Subscribe
    fun onPartnersStarted(event: PartnerSDKStartedEvent) {
        events.add(event)
    }

    @Before
    fun setUp() {
        server.start(0)
        System.setProperty("backend.url", server.baseUrl())
        HeliumSdk.start(app, "helium_app_1")
        EventBusManager.getInstance().register(this)
        AppConfig.useNewPartnerController = true
    }

    @After
    fun tearDown() {
        AppConfig.useNewPartnerController = false
        EventBusManager.getInstance().unregister(this)
        System.setProperty("backend.url", server.baseUrl())
        server.stop()
    }

    @Test
    fun partnersStartThenPlacementConfigAndAuctionComeFromTheBackend() {
        val partners = PartnerController_New()
        listOf(Partner("chartboost"), Partner("admob"), Partner("unity", setUpFails = true)).forEach { partners.adapters[it.partnerId] = it }
        val configuration = PartnerConfiguration(JSONObject())
        runBlocking {
            partners.setUpAdapters(setOf("admob"), Ref.BooleanRef(), partners.adapters.keys.associateWith { configuration }, app)
        }
        assertEquals(PartnerController_New.InitializationStatus.INITIALIZED, partners.initStatuses["chartboost"])
        assertEquals(PartnerController_New.InitializationStatus.FAILED, partners.initStatuses["unity"])
        assertEquals(PartnerController_New.InitializationStatus.SKIPPED, partners.initStatuses["admob"])
        assertEquals(1, events.filterIsInstance<PartnerSDKStartedEvent>().size)

        PlacementConfigController(app, NetworkController()).get()
        waitFor { PlacementConfig.getRefreshTime("home_banner") != null }
        assertEquals(30, PlacementConfig.getRefreshTime("home_banner"))

        AuctionController(PartnerController(), partners, PrivacyController(), NetworkController()).performAuction(
            Keywords(), AdIdentifier(2, "home_banner"), "load_1", HeliumBannerAd.HeliumBannerSize.STANDARD, 0, emptyMap()
        )
        waitFor { events.any { it is RankedListReadyEvent } }
        val auction = events.filterIsInstance<RankedListReadyEvent>().single()
        assertEquals(null, auction.error)
        assertEquals(listOf("admob" to 1.25, "chartboost" to 0.42), auction.bids.bids.map { it.partnerName to it.price })
        val sent = JSONObject(server.received("/helium/auctions").single().plain)
        assertEquals("home_banner", sent.getJSONArray("imp").getJSONObject(0).getString("tagid"))
        assertTrue(sent.getJSONObject("ext").getJSONObject("bidders").has("chartboost"))
        assertTrue(sent.getJSONObject("ext").getJSONObject("inactive_bidders").has("unity"))
    }

    @Test
    fun unreachableBackendFailsTheAuctionAndKeepsTheCachedPlacementConfig() {
        app.getSharedPreferences("HELIUM_PLACEMENTS_IDENTIFIER", Context.MODE_PRIVATE).edit()
            .putString("HELIUM_PLACEMENTS_IDENTIFIER", """{"placements":[{"helium_placement":"cached_banner","auto_refresh_rate":45}]}""")
            .commit()
        System.setProperty("backend.url", "http://127.0.0.1:1")

        PlacementConfigController(app, NetworkController()).get()
        AuctionController(PartnerController(), PartnerController_New(), PrivacyController(), NetworkController()).performAuction(
            Keywords(), AdIdentifier(2, "home_banner"), "load_2", HeliumBannerAd.HeliumBannerSize.STANDARD, 0, emptyMap()
        )
        waitFor { events.any { it is RankedListReadyEvent } && PlacementConfig.getRefreshTime("cached_banner") != null }
        val auction = events.filterIsInstance<RankedListReadyEvent>().single()
        assertNotNull(auction.error)
        assertFalse(auction.bids.bids.isNotEmpty())
        assertEquals(45, PlacementConfig.getRefreshTime("cached_banner"))
    }

    /** The requests run on their own threads and answer on the main looper. */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }
}
