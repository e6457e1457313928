/*
 * Shows the storage screen: a three-column grid of file-category shortcuts, a button that opens
 * the external storage root, a used/total capacity bar and a list of recent-file groups, with ad
 * slots around them. A tap on a shortcut first goes through showFullAd, then after a 300 delay
 * reaches a handler that picks an action by the item's order value. Each action opens its target
 * only when checkPermission passes. Otherwise it records its Tier type in pendingPermissionType
 * and calls requestPermission, whose callback acts only if that type is still pending. Capacity
 * and recent-file data come from the shared SLAYER view model through initObserver, which needs
 * the binding set in initView and the view model set in onCreate.
 */
package app.home

import ads.callback2.AdLoadCallback
import adlisteners.AdEventListener
import ads.loader2.AdLoader2
import ads.model.AdMeta as AdRequestInfo
import app.ad2.AdStateListener
import android.app.Activity
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.ItemCache
import com.fas.file.manager.R
import app.core.AdManager
import app.core.AppNavigator
import app.core.ConfigKeys
import app.core.FormatUtils
import app.core.StorageScanner
import app.listeners.ViewItemListener
import ug.FIGGERY
import app.menuitem.MenuItemInfo
import model.AdBeanHolder
import onc.eca.databinding.TominBinding
import nordavel.SLAYER
import priority.Tier
import galdeza.EventBusFragment
import app.strings.StringConstants
import OooO.RateLimiter
import ads.tracking.AdEventTracker
import adapter.RecentFileAdapter
import adapter.StorageMenuAdapter

class StorageFragment : EventBusFragment() {

    /**
     * Set in initView from mDataBinding. Any access before that throws, which is why onDestroy
     * checks isInitialized first.
     */
    lateinit var storageBinding: TominBinding

    private lateinit var menuAdapter: StorageMenuAdapter
    /**
     * Source list for the category grid, rebuilt by initStorageMenuData.
     * handleStorageMenuItemClick indexes it by adapter position, so its order must match what the
     * grid shows.
     */
    private var menuItems = mutableListOf<MenuItemInfo>()

    private lateinit var recentAdapter: RecentFileAdapter
    /**
     * Backing list for recentAdapter. The recent-file observer clears and refills it in place and
     * then notifies the adapter, and the item click reads from it by position.
     */
    private val recentFiles = ArrayList<AdBeanHolder>()

    private lateinit var viewModel: SLAYER

    /**
     * Holds the Tier type of the action that last asked for permission, or Tier0 when nothing
     * is waiting. Each permission callback checks it still matches, so if a later tap replaces it,
     * the older callback does nothing.
     */
    private var pendingPermissionType = Tier.Tier0.INSTANCE.type

    override fun getLayoutId(): Int = R.layout.fw

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        echoBeforeViewModel(9703)
        // The view model is scoped to the host FIGGERY, so it is shared with that activity.
        // Under any other host it stays unset, and initObserver would throw
        // UninitializedPropertyAccessException.
        if (requireActivity() is FIGGERY) {
            viewModel = ViewModelProvider(requireActivity() as FIGGERY).get(SLAYER::class.java)
        }
        echoAfterViewModel(3756)
        echoCreateEnd(645)
    }

    override fun initView(view: View) {
        super.initView(view)
        // mDataBinding is provided by the base class for the layout from getLayoutId. The cast
        // assumes that layout produces a TominBinding.
        storageBinding = mDataBinding as TominBinding
        // Fills menuItems before the adapter is built, so the grid has its six entries on the
        // first bind.
        initStorageMenuData("/Vtpmxp2gz5lsxep7S5kkkdrKM02yYpNMyuPH2eC9ScnSlR+", 907596, "i1xK/8Ffady/mzJo0Q+FyHOz18rsWL2goppjBR+vSF5aIA==")
        // With three columns, the six category entries fill two rows.
        storageBinding.vacuole.setLayoutManager(GridLayoutManager(requireContext(), 3))
        menuAdapter = StorageMenuAdapter(requireContext(), menuItems)
        menuAdapter.setItemViewClickListener(object : ViewItemListener {
            override fun onItemLongClick(view: View, position: Int) {
                // The menu action runs only after showFullAd calls back, whether the ad was
                // skipped, failed or closed, and then only after a further 300 delay posted on the
                // tapped view.
                showFullAd {
                    view.postDelayed({
                        handleStorageMenuItemClick(position)
                    }, 300)
                }
            }
        })
        storageBinding.vacuole.setAdapter(menuAdapter)

        storageBinding.decadent.setOnClickListener {
            // With permission, the storage root opens at once. Without it, the tap records Tier70
            // and defers the same navigation to the permission callback.
            if (checkPermission()) {
                AppNavigator.openFolder(requireActivity(), Environment.getExternalStorageDirectory().absolutePath, getString(R.string.guttie))
                echoFolderOpened(7949)
                echoFolderShown(378)
            } else {
                pendingPermissionType = Tier.Tier70.INSTANCE.type
                requestPermission {
                    if (Tier.Tier70.INSTANCE.type == pendingPermissionType) {
                        AppNavigator.openFolder(requireActivity(), Environment.getExternalStorageDirectory().absolutePath, getString(R.string.guttie))
                    }
                }
            }
        }

        storageBinding.wirespun.setLayoutManager(LinearLayoutManager(requireContext()))
        recentAdapter = RecentFileAdapter(requireContext(), recentFiles)
        // Uses the g0 drawable as the divider when resources return it; otherwise the decoration
        // keeps its default drawable.
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val listDivider = ResourcesCompat.getDrawable(resources, R.drawable.g0, null)
        if (listDivider != null) dividerItemDecoration.setDrawable(listDivider)
        storageBinding.wirespun.addItemDecoration(dividerItemDecoration)
        recentAdapter.setItemViewClickListener(object : ViewItemListener {
            override fun onItemLongClick(view: View, position: Int) {
                // Title and path come from the group at the tapped position. Without permission
                // the tap opens nothing and makes no request, unlike the category actions.
                val path = recentFiles[position].path
                val title = recentFiles[position].title
                if (checkPermission()) {
                    AppNavigator.openFolder(requireActivity(), path, title)
                }
                appendAlloy("cerasein")
                echoRecentClick(5579)
                appendCetaceum("compline")
            }
        })
        storageBinding.wirespun.setAdapter(recentAdapter)
    }

    /**
     * Dispatches by the item's order value rather than its position, so reordering menuItems keeps
     * each icon tied to its action, and an order with no branch is ignored. Example: position 2
     * holds the document entry with Tier10, so documentMenuClick runs.
     */
    private fun handleStorageMenuItemClick(position: Int) {
        val order = menuItems[position].order
        when (order) {
            Tier.Tier30.INSTANCE.type -> {
                photoMenuClick()
            }

            Tier.Tier20.INSTANCE.type -> {
                videoMenuClick()
            }

            Tier.Tier10.INSTANCE.type -> {
                documentMenuClick()
            }

            Tier.Tier40.INSTANCE.type -> {
                audioMenuClick()
            }

            Tier.Tier50.INSTANCE.type -> {
                apkMenuClick()
            }

            Tier.Tier60.INSTANCE.type -> {
                downloadMenuClick()
            }
        }
    }

    /**
     * Clears and rebuilds the six entries in the grid order photo, video, document, audio, apk,
     * download. Each entry pairs an icon and a label with the Tier type that
     * handleStorageMenuItemClick dispatches on.
     */
    private fun initStorageMenuData(label: String, code: Int, extra: String) {
        val photoString = getString(R.string.unboy)
        val videoString = getString(R.string.xof)
        val documentString = getString(R.string.leadier)
        val audioString = getString(R.string.suite)
        val apkString = getString(R.string.kellies)
        val downloadString = getString(R.string.swayback)
        menuItems.clear()
        menuItems.add(MenuItemInfo(R.drawable.mx, photoString, Tier.Tier30.INSTANCE.type))
        menuItems.add(MenuItemInfo(R.drawable.fm, videoString, Tier.Tier20.INSTANCE.type))
        menuItems.add(MenuItemInfo(R.drawable.d1, documentString, Tier.Tier10.INSTANCE.type))
        menuItems.add(MenuItemInfo(R.drawable.mo, audioString, Tier.Tier40.INSTANCE.type))
        menuItems.add(MenuItemInfo(R.drawable.kv, apkString, Tier.Tier50.INSTANCE.type))
        menuItems.add(MenuItemInfo(R.drawable.mh, downloadString, Tier.Tier60.INSTANCE.type))
    }

    /**
     * askPermission is true for taps. handleResumeRecheckRPermission passes false, so a recheck
     * opens the screen if permission now holds but never starts another request.
     */
    private fun photoMenuClick(askPermission: Boolean = true) {
        if (checkPermission()) {
            AppNavigator.openPhoto(requireActivity())
        } else if (askPermission) {
            pendingPermissionType = Tier.Tier30.INSTANCE.type
            requestPermission {
                if (Tier.Tier30.INSTANCE.type == pendingPermissionType) {
                    AppNavigator.openPhoto(requireActivity())
                }
            }
        }
    }

    /**
     * Same pattern as photoMenuClick, using Tier20 and the video screen.
     */
    private fun videoMenuClick(askPermission: Boolean = true) {
        if (checkPermission()) {
            AppNavigator.openVideo(requireActivity())
        } else if (askPermission) {
            pendingPermissionType = Tier.Tier20.INSTANCE.type
            requestPermission {
                if (Tier.Tier20.INSTANCE.type == pendingPermissionType) {
                    AppNavigator.openVideo(requireActivity())
                }
            }
        }
    }

    /**
     * Same pattern as photoMenuClick, using Tier10 and the document screen.
     */
    private fun documentMenuClick(askPermission: Boolean = true) {
        if (checkPermission()) {
            AppNavigator.openDocument(requireActivity())
        } else if (askPermission) {
            pendingPermissionType = Tier.Tier10.INSTANCE.type
            requestPermission {
                if (Tier.Tier10.INSTANCE.type == pendingPermissionType) {
                    AppNavigator.openDocument(requireActivity())
                }
            }
        }
    }

    /**
     * Same pattern as photoMenuClick, using Tier40 and the audio screen.
     */
    private fun audioMenuClick(askPermission: Boolean = true) {
        if (checkPermission()) {
            AppNavigator.openAudio(requireActivity())
        } else if (askPermission) {
            pendingPermissionType = Tier.Tier40.INSTANCE.type
            requestPermission {
                if (Tier.Tier40.INSTANCE.type == pendingPermissionType) {
                    AppNavigator.openAudio(requireActivity())
                }
            }
        }
    }

    /**
     * Same pattern as photoMenuClick, using Tier50 and the apk screen.
     */
    private fun apkMenuClick(askPermission: Boolean = true) {
        if (checkPermission()) {
            AppNavigator.openApk(requireActivity())
        } else if (askPermission) {
            pendingPermissionType = Tier.Tier50.INSTANCE.type
            requestPermission {
                if (Tier.Tier50.INSTANCE.type == pendingPermissionType) {
                    AppNavigator.openApk(requireActivity())
                }
            }
        }
    }

    /**
     * With permission, opens the Download folder under the external storage root. The permission
     * callback instead opens the public Downloads directory from Environment. The helper calls in
     * the no-permission branch run even when askPermission is false.
     */
    private fun downloadMenuClick(askPermission: Boolean = true) {
        if (checkPermission()) {
            AppNavigator.openFolder(requireActivity(), Environment.getExternalStorageDirectory().absolutePath + "/Download", getString(R.string.swayback))
        } else {
            appendInvades("beaniest")
            echoDownloadDenied(7410)
            echoDownloadPending(7445)
            if (askPermission) {
                pendingPermissionType = Tier.Tier60.INSTANCE.type
                requestPermission {
                    if (Tier.Tier60.INSTANCE.type == pendingPermissionType) {
                        AppNavigator.openFolder(requireActivity(), Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath, getString(R.string.swayback))
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // bullish is the container that loadFeedAd passes to showScreenAd, so its children are
        // removed here. The check covers a destroy that happens before initView has set the
        // binding.
        if (::storageBinding.isInitialized) storageBinding.bullish.removeAllViews()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        echoResumeStart(87L)
        echoResumeValue(9986)
        echoResumeEnd(8944L)
    }

    /**
     * Replays the action recorded in pendingPermissionType without asking again, then resets it to
     * Tier0 so the same action is not replayed twice. Tier70 repeats the storage-root check inline
     * because it has no click method with an askPermission flag. Nothing happens while Tier0 is
     * pending.
     */
    private fun handleResumeRecheckRPermission() {
        appendHillo("bantered")
        echoRecheckStart(8289L)
        echoRecheckPrepare(818L)
        if (pendingPermissionType != Tier.Tier0.INSTANCE.type) {
            if (pendingPermissionType == Tier.Tier70.INSTANCE.type) {
                if (checkPermission()) {
                    AppNavigator.openFolder(requireActivity(), Environment.getExternalStorageDirectory().absolutePath, getString(R.string.guttie))
                }
            } else if (pendingPermissionType == Tier.Tier30.INSTANCE.type) {
                photoMenuClick(false)
            } else if (pendingPermissionType == Tier.Tier20.INSTANCE.type) {
                videoMenuClick(false)
            } else if (pendingPermissionType == Tier.Tier10.INSTANCE.type) {
                documentMenuClick(false)
            } else if (pendingPermissionType == Tier.Tier40.INSTANCE.type) {
                audioMenuClick(false)
            } else if (pendingPermissionType == Tier.Tier50.INSTANCE.type) {
                apkMenuClick(false)
            } else if (pendingPermissionType == Tier.Tier60.INSTANCE.type) {
                downloadMenuClick(false)
            }
            pendingPermissionType = Tier.Tier0.INSTANCE.type
        }
    }

    override fun initObserver() {
        // The label shows used and total space, each formatted by FormatUtils and joined by a
        // slash.
        viewModel.mStorageCapacity.observe(this) {
            storageBinding.cnida.text = "${FormatUtils.instance.formatSize(it.usedSpace)}/${FormatUtils.instance.formatSize(it.totalSpace)}"
            // The guard skips the progress update when totalSpace is 0, so there is no division by
            // zero and the bar keeps its previous value. Example: used 300 of total 1200 gives 300
            // / 1200.0 * 100 = 25.
            if (it.totalSpace > 0) {
                storageBinding.berime.progress = (it.usedSpace / (it.totalSpace * 1.0f) * 100).toInt()
            }
        }

        // Only a non-empty list replaces recentFiles. An empty one just shows cyanus and leaves
        // the adapter's current rows in place.
        viewModel.mRecentAddFileList.observe(this) {
            val empty = it.isEmpty()
            if (!empty) {
                if (it.size > 1)
                    // The incoming list is sorted in place by size, largest first, before
                    // buildUsageGroups turns the files into the AdBeanHolder groups the adapter
                    // shows.
                    it.sortByDescending { file -> file.size }

                val categories = StorageScanner.INSTANCE.buildUsageGroups(it)
                recentFiles.clear()
                recentFiles.addAll(categories)
                recentAdapter.notifyDataSetChanged()
                storageBinding.cyanus.visibility = View.GONE
            } else {
                storageBinding.cyanus.visibility = View.VISIBLE
            }
            echoRecentUpdate(7782)
            appendPikelet("numerose")
            echoRecentRefresh(6499L)
            echoRecentUpdateEnd(779)
        }
    }

    /**
     * Requests the feed ad only when ItemCache has its key. An enabled result is shown straight
     * into bullish using the title from the result. Otherwise a draw ad is loaded, and once it is
     * ready it is shown into bullish with the unit it reports.
     */
    fun loadFeedAd(activity: Activity) {
        val key = StringConstants.feedAdKey()
        if (ItemCache.getInstance().isCached(key)) {
            AdLoader2.getInstance().requestAd(activity, key, object : AdLoadCallback {
                override fun notifyLoaded(meta: AdRequestInfo) {
                    if (meta.isEnabled) {
                        AdLoader2.getInstance().showScreenAd(
                            activity,
                            key,
                            meta.title,
                            storageBinding.bullish,
                            AdEventTracker()
                        )
                    } else {
                        AdLoader2.getInstance().loadDrawAd(
                            context,
                            key,
                            "",
                            true,
                            object : AdEventListener {
                                override fun onAdReady(adUnit: String) {
                                    AdLoader2.getInstance().showScreenAd(
                                        activity,
                                        key,
                                        adUnit,
                                        storageBinding.bullish,
                                        AdEventTracker()
                                    )
                                }

                                override fun onAdError(message: String?) {}
                            })
                    }
                }
            })
        }
    }

    /**
     * Calls onAdDisplayFinished at once when the 10000 interval from RateLimiter has not elapsed,
     * when the key is not cached, or when the cached value is empty or not available. Otherwise
     * the call comes from onAdError or onAdClose of the full-screen ad.
     */
    private fun showFullAd(onAdDisplayFinished: () -> Unit) {
        if (!RateLimiter.getInstance().isIntervalElapsed(ConfigKeys.fullAdIntervalKey(), 10000)) {
            onAdDisplayFinished()
            return
        }
        val key = StringConstants.fullAdKey()
        if (ItemCache.getInstance().isCached(key)) {
            val cachedValue = AdLoader2.getInstance().getCachedValue(key)
            if (!TextUtils.isEmpty(cachedValue) && AdLoader2.getInstance()
                    .isAdAvailable(cachedValue)
            ) {
                AdLoader2.getInstance().showFullScreenAd(activity, key, cachedValue,
                    object : AdStateListener {
                        override fun onAdError(errorMsg: String?) {
                            onAdDisplayFinished()
                        }

                        override fun onAdLoaded() {
                        }

                        override fun onAdShow() {
                            // Marks the cache entry for this key when the ad appears.
                            ItemCache.getInstance().touchEntry(key)
                        }

                        override fun onAdClose() {
                            onAdDisplayFinished()
                            // After the pending action has been handed back, a fresh full ad is
                            // requested for the same key so a later tap can show one.
                            AdManager.instance.loadAd(key, requireActivity())
                        }
                    })
            } else {
                onAdDisplayFinished()
            }
        } else {
            onAdDisplayFinished()
        }
    }

    /**
     * Returns its argument unchanged. The other echo helpers below follow the same pattern, and
     * the append helpers return their argument followed by a fixed suffix.
     */
    fun echoRecentUpdate(input: Int) = input

    fun echoRecheckStart(input: Long) = input

    fun echoRecentClick(input: Int) = input

    fun echoCreateEnd(input: Int) = input

    fun echoResumeValue(input: Int) = input

    fun appendHillo(string: String) = "${string}hillo"

    fun echoAfterViewModel(input: Int) = input

    fun echoDownloadDenied(input: Int) = input

    fun echoRecentUpdateEnd(input: Int) = input

    fun appendPikelet(string: String) = "${string}pikelet"

    fun echoFolderOpened(input: Int) = input

    fun echoDownloadPending(input: Int) = input

    fun appendCetaceum(string: String) = "${string}cetaceum"

    fun echoFolderShown(input: Int) = input

    fun echoBeforeViewModel(input: Int) = input

    fun appendInvades(string: String) = "${string}invades"

    fun appendAlloy(string: String) = "${string}alloy"

    fun echoRecentRefresh(input: Long) = input

    fun echoResumeEnd(input: Long) = input

    fun echoRecheckPrepare(input: Long) = input

    fun echoResumeStart(input: Long) = input

}
