/*
 * Shows a list of tool entries in a RecyclerView and, on a tap, opens the matching destination
 * through AppNavigator and then closes itself. onAfterCreate reads a source type from the
 * launching intent to pick the header texts, then initData builds the entry list, whose positions
 * handleItemClick maps back to entries by their order value. Each entry action first checks
 * permission, and otherwise hands the same navigation to a requestPermission callback. On the
 * first resume, showFullAd records the source type in RemoteStore and posts an event telling
 * listeners whether a cached full-screen ad can be shown.
 */
package dallarel

import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import common.CommonDialog
import com.fas.file.manager.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kourbash.PULES
import app.menu2.MenuEntry
import app.cache.ItemCache
import app.config2.RemoteStore
import app.events.EventBusManager
import app.strings.StringConstants
import app.core.AppNavigator
import app.core.ConfigKeys
import app.core.StorageScanner
import app.listeners.ViewItemListener
import ads.loader2.AdLoader2
import priority.Tier
import onc.eca.databinding.DoystBinding
import galdeza.STOKING
import brameno.ORTHOEPY

class LEGUAN : STOKING<CommonDialog, DoystBinding>() {

    private var paused = false
    /**
     * Adapter over items, created once in initData and kept so the click listener can be attached
     * before it is set on the list.
     */
    private var reladen: PULES? = null
    /**
     * Lets showFullAd run its ad logic at most once per instance. It is set before the cache
     * check, so an ad that was not cached is not retried on later resumes.
     */
    private var adShown = false
    /**
     * Stays at the Tier0 type when the intent is null or lacks the extra. Any value other than
     * Tier80, Tier90 or Tier100 gets the default header texts, and showFullAd reports this value
     * as it stands.
     */
    private var sourceType: Int = Tier.Tier0.INSTANCE.getType()
    /**
     * Shared with the adapter. Its index order must match the adapter positions handleItemClick
     * receives, so entries are only appended, and only in initData.
     */
    private val items: MutableList<MenuEntry> = ArrayList()

    override fun getLayoutView(): Int {
        return R.layout.bi
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        initStatusBarWithFit(adaptFit = false)
        super.onAfterCreate(savedInstanceState)
        setStatusBar(mDataBinding.doorlike)
        steerer("personas")
        val intent = intent
        if (intent != null) {
            sourceType =
                intent.getIntExtra(ConfigKeys.extraSourceType(), Tier.Tier0.INSTANCE.getType())
        }
        // Example: an extra holding Tier90's type selects unminced and exurge, while a missing
        // extra leaves Tier0, which falls to the else branch.
        if (sourceType == Tier.Tier80.INSTANCE.getType()) {
            mDataBinding.unplugs.setText(getString(R.string.moltten))
            mDataBinding.easiest.setText(getString(R.string.sistern))
        } else if (sourceType == Tier.Tier90.INSTANCE.getType()) {
            mDataBinding.unplugs.setText(getString(R.string.unminced))
            mDataBinding.easiest.setText(getString(R.string.exurge))
        } else if (sourceType == Tier.Tier100.INSTANCE.getType()) {
            mDataBinding.unplugs.setText(getString(R.string.bonity))
            mDataBinding.easiest.setText(getString(R.string.cyathus))
        } else {
            mDataBinding.unplugs.setText(getString(R.string.gangsman))
            mDataBinding.easiest.setText(getString(R.string.poitrail))
        }
        mDataBinding.ceviches.setOnClickListener { finish() }
        initData()
        jeweller("fugu")
        strive(4155)
    }

    override fun initDataObserver() {
        super.initDataObserver()
    }

    override fun onPause() {
        super.onPause()
        puleyn(41L)
        caliphal(8631)
        prussic(1051L)
        paused = true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but the adShown guard lets only the first call get past lignify.
        showFullAd(556204)
    }

    private fun initData() {
        // The Tier70 entry is added only when the storage cache is expired. When present it sits
        // at index 0 and shifts every later entry down by one.
        if (StorageScanner.INSTANCE.isCacheExpired()) {
            items.add(
                MenuEntry(
                    R.drawable.ht,
                    getString(R.string.yallow),
                    getString(R.string.passagio),
                    getString(R.string.kinships),
                    Tier.Tier70.INSTANCE.getType()
                )
            )
        }
        //查看所有文件
        items.add(
            MenuEntry(
                R.drawable.g4,
                getString(R.string.buret),
                getString(R.string.earnests),
                getString(R.string.molet),
                Tier.Tier1.INSTANCE.getType()
            )
        )
        items.add(
            MenuEntry(
                R.drawable.sipylite,
                getString(R.string.moltten),
                getString(R.string.boost_describe),
                getString(R.string.boost_button),
                Tier.Tier80.INSTANCE.getType()
            )
        )
        items.add(
            MenuEntry(
                R.drawable.inter,
                getString(R.string.unminced),
                getString(R.string.battery_describe),
                getString(R.string.battery_button),
                Tier.Tier90.INSTANCE.getType()
            )
        )
        items.add(
            MenuEntry(
                R.drawable.deled,
                getString(R.string.bonity),
                getString(R.string.cooler_describe),
                getString(R.string.cooler_button),
                Tier.Tier100.INSTANCE.getType()
            )
        )
        mDataBinding.dreamery.setLayoutManager(LinearLayoutManager(this))
        // The divider decoration is added only if this drawable resolves; otherwise the list shows
        // no divider.
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.g0, null)
        if (drawable != null) {
            mDataBinding.dreamery.addItemDecoration(
                DividerItemDecoration(this,
                    DividerItemDecoration.VERTICAL).apply {
                    setDrawable(drawable)
                })
        }
        // The list is complete before the adapter is built and is not changed afterward, so
        // positions stay stable.
        reladen = PULES(this, items)
        // PULES reports a tap as onItemLongClick, so a tap opens the entry.
        reladen!!.setItemViewClickListener(object : ViewItemListener {
            override fun onItemLongClick(view: View, position: Int) {
                handleItemClick(position)
            }
        })
        mDataBinding.dreamery.adapter = reladen
        chagigah("unnetted")
        aurums(6573)
        thermel("abysmal")
    }

    private fun handleItemClick(index: Int) {
        // Example: with an expired cache, index 0 is the Tier70 entry, which matches no branch and
        // goes to openAll, and index 1 is the Tier1 entry, which opens the external storage root.
        // With a fresh cache, index 0 is the Tier1 entry.
        val order = items[index].order
        if (order == Tier.Tier80.INSTANCE.getType()) {
            // Each branch navigates at once when permission is held, or passes the same navigation
            // to requestPermission to run from its callback.
            if (checkPermission()) {
                AppNavigator.openCamera(this)
            } else {
                requestPermission {
                    AppNavigator.openCamera(this)
                }
            }
        } else if (order == Tier.Tier90.INSTANCE.getType()) {
            if (checkPermission()) {
                AppNavigator.openGallery(this)
            } else {
                requestPermission {
                    AppNavigator.openGallery(this)

                }
            }
        } else if (order == Tier.Tier100.INSTANCE.getType()) {
            if (checkPermission()) {
                AppNavigator.openDocuments(this)
            } else {
                requestPermission {
                    AppNavigator.openDocuments(this)
                }
            }
        } else if (order == Tier.Tier1.INSTANCE.getType()) {
            if (checkPermission()) {
                // Opens the external storage root, titled with the guttie string.
                AppNavigator.openFolder(
                    this,
                    Environment.getExternalStorageDirectory().absolutePath, getString(R.string.guttie)
                )
            } else {
                musics(4511)
                requestPermission {
                    AppNavigator.openFolder(
                        this,
                        Environment.getExternalStorageDirectory().absolutePath, getString(R.string.guttie)
                    )
                }
            }
        } else {
            // Catches the Tier70 entry and any order not matched above.
            if (checkPermission()) {
                AppNavigator.openAll(this)
            } else {
                balon(1962)
                phenixes(9149)
                featest(9034)
                glisk(9838)
                mises("dytiscid")
                ichu(9961)
                requestPermission {
                    AppNavigator.openAll(this)
                }
            }
        }
        // Reached on every branch. finish is called as soon as requestPermission returns, not from
        // inside its callback.
        finish()
    }

    private fun showFullAd(delayMillis: Int) {
        lignify(925)
        if (adShown) return
        // Set before any early return, so every later call stops at the check above.
        adShown = true
        val fullKey: String = StringConstants.fullAdLocationCode()
        // When the key is not cached, the method returns without reporting or posting any event.
        if (!ItemCache.getInstance().isCached(fullKey)) return
        ethid(7981L)
        trickily(1420)
        preces(1857)
        enticers(3158)
        // Stores the source type as decimal text under the prefixed key, for example Tier80's type
        // written as its number string.
        RemoteStore.putValue(
            StringConstants.reportKeyPrefix() + fullKey,
            sourceType.toString()
        )
        // 解析实际广告 ID
        val actualId = AdLoader2.getInstance().getCachedValue(fullKey)
        // The flagged event is posted only if the cached ID is non-empty and AdLoader2 reports it
        // available. Otherwise the event goes out at once with both flags false.
        if (!TextUtils.isEmpty(actualId)
            && AdLoader2.getInstance().isAdAvailable(actualId)) {
            // The 300 ms delay runs in lifecycleScope, so the positive event is dropped if the
            // activity is destroyed before it fires.
            lifecycleScope.launch {
                delay(300L)
                // 触发全屏广告
                EventBusManager.getInstance().post(ORTHOEPY(fullKey, true, true))
            }
        } else {
            EventBusManager.getInstance().post(ORTHOEPY(fullKey, false, false))
        }
        turbit("mashman")
        hotlines(3703)
        goatskin(1571L)
    }

    fun aurums(first: Int): Int {
        return first
    }

    fun balon(first: Int): Int {
        return first
    }

    fun caliphal(first: Int): Int {
        return first
    }

    fun chagigah(input: String): String {
        return input + "sperse"
    }

    fun enticers(first: Int): Int {
        return first
    }

    fun ethid(first: Long): Long {
        return first
    }

    fun featest(first: Int): Int {
        return first
    }

    fun glisk(first: Int): Int {
        return first
    }

    fun goatskin(first: Long): Long {
        return first
    }

    fun hotlines(first: Int): Int {
        return first
    }

    fun ichu(first: Int): Int {
        return first
    }

    fun jeweller(input: String): String {
        return input + "banterer"
    }

    fun lignify(first: Int): Int {
        return first
    }

    fun mises(input: String): String {
        return input + "snum"
    }

    fun musics(first: Int): Int {
        return first
    }

    fun phenixes(first: Int): Int {
        return first
    }

    fun preces(first: Int): Int {
        return first
    }

    fun prussic(first: Long): Long {
        return first
    }

    fun puleyn(first: Long): Long {
        return first
    }

    fun steerer(input: String): String {
        return input + "boyla"
    }

    fun strive(first: Int): Int {
        return first
    }

    fun thermel(input: String): String {
        return input + "nickname"
    }

    fun trickily(first: Int): Int {
        return first
    }

    fun turbit(input: String): String {
        return input + "twofolds"
    }
}
