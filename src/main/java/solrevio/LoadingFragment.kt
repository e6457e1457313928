/*
 * Shows a staged loading screen for one of several variants, then either switches to another
 * fragment or launches a target through AppLauncher. The Bundle built by create sets the variant,
 * the mode, a byte size and isSingleMode; stylion picks texts and animations from them, and
 * afounde observes the shared app-list and cache-size LiveData. Outside "sdp" mode a coroutine
 * waits until about 5 s after requestMillis and then switches fragments. In "sdp" mode one of
 * three things runs: the uiHandler icon loop, a count-up animation, or a direct message. Each of
 * these ends in finishAnimation, whose one-shot animation calls goResult. The flags
 * navigationPending, animationFinished and timeoutReached are shared between these paths and the
 * back dialog in returnEvent, which holds navigation back while it is open.
 */
package solrevio

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.DisposableHandle as Disposable
import app.toolkit.AppInfo
import app.toolkit.DateUtils
import app.toolkit.PrefsStore
import angst.AppLauncher
import evlalio.WHEELERS as IncitesScreen
import solrevio.AppListViewModel as AppListViewModel
import calvomex.CORYMBS as BaseFragment
import welriro.SERGER as FollesScreen
import zalnerio.ConfirmDialog
import zalnerio.showNumberWithAnimation
import syvoria.CEASING as OneismScreen
import torberel.ZIRCALOY as CacheViewModel
import app2.AnimatorEndAdapter
import app2.FileSizeHelper
import app2.ResourceHelper
import app2.ViewAnimator
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import onz.ect.R
import onz.ect.databinding.CountorBinding

/**
 * Fragment over CountorBinding whose mutable fields are read and written from main-thread
 * callbacks: the main-looper handler, LiveData observers, animator listeners, dialog listeners and
 * lifecycleScope coroutines.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class LoadingFragment : BaseFragment<CountorBinding>() {
    /**
     * Both view models are activity-scoped, so the app list and cache size are shared with other
     * fragments of the same activity, including a new LoadingFragment that replaces this one.
     */
    private val appListViewModel by activityViewModels<AppListViewModel>()
    /**
     * Icons for the message-0 loop in sdp mode; only afounde's app-list observer fills it, from
     * the view model lists.
     */
    private val appList = mutableListOf<AppInfo>()
    private val cacheViewModel by activityViewModels<CacheViewModel>()
    /**
     * unit and size come from FileSizeHelper.formatSize of the dowage argument; cleanAnimation
     * shows unit and counts up to size, and skips the count when size is null.
     */
    private var unit: String? = null
    private var size: Double? = null
    /**
     * Cursor into appList for the icon loop; it also serves as the count shown beside each icon,
     * because it is advanced before the label is built.
     */
    private var imageIndex = 0
    private var dotAnimator: ValueAnimator? = null
    private var countObjectAnimator: ObjectAnimator? = null
    /**
     * Set at the end of stylion's non-sdp branch; afounde's timer subtracts it from
     * startTimeMillis so the whole wait stays near 5000 ms.
     */
    var requestMillis: Long? = null
    private var pendingSubscription: Disposable? = null
    private var socketSubscription: Disposable? = null
    private var prowarSubscription: Disposable? = null
    var startTimeMillis: Long? = null
    private var sharkishSubscription: Disposable? = null
    private var noctuidSubscription: Disposable? = null
    /**
     * Set when afounde's 5 s wait ends; after that, returnEvent goes to the result directly, and
     * requestUsage replaces the screen on resume.
     */
    var timeoutReached = false
    /**
     * True while the back dialog from returnEvent is pending. finishAnimation's end listener, the
     * enfranch listener and afounde's timer all skip navigation while it is set. The dialog's No
     * button and requestUsage clear it.
     */
    var navigationPending = false
    /**
     * Set when the final one-shot animation ends, so the dialog's No button knows it must do the
     * navigation that was held back.
     */
    private var animationFinished = false
    /**
     * Stops returnEvent from opening a second dialog; the dialog's dismiss listener clears it.
     */
    var isReturnDialogShow = false
    private var variant: String? = null
    private var mode: String? = null
    private var jumped = false
    /**
     * wasPaused and jumped gate the one-time launch in onResume.
     */
    private var wasPaused = false
    /**
     * Read from the portitor argument; when set, the dialog's Yes button reports back press 1
     * whatever eventType is.
     */
    private var isSingleMode = false

    /**
     * Main-looper handler with two jobs. Message 0 is a loop that reschedules itself and shows one
     * app icon every 300 ms. Message 1 ends the screen at once. onDetach removes both kinds so no
     * step runs after detach.
     */
    private val uiHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    try {
                        // Stop condition: every icon has been shown, or 30 have. With 12 apps,
                        // icons 1 to 12 appear 300 ms apart; on the 13th message imageIndex equals
                        // 12, so the views hide and finishAnimation runs 300 ms later. With an
                        // empty list the first message already stops.
                        if (imageIndex == appList.size || imageIndex == 30) {
                            mBinding.likable.visibility = View.GONE
                            mBinding.organise.visibility = View.GONE
                            dotAnimator!!.cancel()

                            // The 300 ms post lets the hidden views settle before the final
                            // animation replaces taillike's loop.
                            mBinding.likable.postDelayed({
                                finishAnimation(("8wu6W1N5U2m7FyuGY+6Yoqk3MCEGzb+H" + "2GDkxYUjwaODjeg=") as String, ("T+0rtL0X" + "HOccGz/ZLIUYKtJlDqExbrpjZ8/" + "ZPEcR4cA4xA4q") as String)
                            }, 300)
                        } else {
                            val imageView: ImageView = mBinding.organise
                            // Reads the current index and then advances it, so the label built
                            // below shows how many icons have been displayed so far.
                            imageView.setImageDrawable(appList[imageIndex++].icon)
                            // Caps the loop at 30 icons. For a list of 45, after the 30th icon
                            // imageIndex jumps to 45, the label reads 45, and the next message
                            // stops. With exactly 30 apps the jump leaves the value at 30.
                            if (appList.size > 29 && imageIndex == 30) imageIndex = appList.size
                            val apps: String = imageIndex.toString()
                            mBinding.likable.text = buildString {
                                append(apps + " ")
                                append(ResourceHelper.getString(context, (R.string.kulaite) as Int))
                            }
                            ViewAnimator.INSTANCE.fadeIn(imageView)
                            // Schedules the next step; the loop ends only through the stop branch
                            // above or the catch below.
                            sendEmptyMessageDelayed(0, 300)
                        }
                    } catch (e: Throwable) {
                        // A Throwable raised while stepping ends the loop. finishAnimation runs
                        // straight away and no further message is scheduled.
                        e.printStackTrace()
                        dotAnimator!!.cancel()
                        finishAnimation(("4rWDrikiHgrPBs6MtDu37EkdlKnTHK4" + "JvPzFW0jtgjD6xw==") as String, ("/UJKtxXt8CJPLBl76Dd5mHBLv" + "tYbyD5AvaO+HhDG+ew6g0YV") as String)
                    }
                    yez(3922L)
                }

                // Sent from stylion for the macoma variant. It skips the icon loop and count-up,
                // hides every progress view and goes to the final animation at once. The message
                // is queued, so it runs after stylion has created dotAnimator, which the cancel
                // below needs.
                1 -> {
                    try {
                        mBinding.likable.visibility = View.GONE
                        mBinding.organise.visibility = View.GONE
                        mBinding.puppetly.visibility = View.GONE
                        mBinding.sneezer.visibility = View.GONE
                        mBinding.dogleg.visibility = View.GONE
                        dotAnimator!!.cancel()
                        finishAnimation(("vcDk0i6AdRI/n+CiPze711wuGvz/ruJS" + "XCV2O4QnOrgfYBTj") as String, ("K33QHjnaAjO/MVvTYj2YZNahLkyWBhbd6Qo43PxDPr0JxDA" + "=") as String)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    spoky(8684)
                    zibeths(71L)
                    moilsome("swanned")
                    eroses(4255)
                }
            }
        }
    }

    /**
     * Starts the icon loop on uiHandler and a looping animation on taillike. The loop, not this
     * animation, decides when finishAnimation runs.
     */
    private fun boostAnimation(key: String, str2: String, number: Int) {
        loquat("snorkels")
        // sendEmptyMessage only queues message 0, so the first icon appears on a later main-loop
        // turn, after the visibility change below.
        uiHandler.sendEmptyMessage(0)
        mBinding.likable.visibility = View.VISIBLE

        mBinding.taillike.imageAssetsFolder = ("oc_ioped" + "/") as String
        mBinding.taillike.setAnimation(("oc_oa" + "m.json") as String)
        // -1 repeats the Lottie animation until finishAnimation loads a different one onto the
        // same view.
        mBinding.taillike.repeatCount = -1
        mBinding.taillike.playAnimation()
        oncost(key)
    }

    /**
     * Used by the blotched, lunk and chiliast variants in sdp mode. It stops the dot animator,
     * shows unit and counts sneezer up to size; when the count ends it hides the counter and calls
     * finishAnimation. dotAnimator must already exist, and stylion creates it just before this
     * call.
     */
    private fun cleanAnimation(json: String) {
        periapts(json)
        dotAnimator!!.cancel()
        mBinding.lechered.text = ""
        mBinding.bonanza.text = ""
        mBinding.dogleg.text = unit
        size?.let {
            val ff = it.toFloat()
            // The format %1$01.2f prints two decimals, so a size of 12.3456 shows as 12.35. The
            // returned ObjectAnimator is kept so onPause and onResume can pause and resume it.
            countObjectAnimator = mBinding.sneezer.showNumberWithAnimation(ff, ("%1" + "\$01" + ".2f") as String, false)
            // This listener is the only way on from the count. When size is null no animator
            // exists, so finishAnimation is not reached from here.
            countObjectAnimator!!.addListener(object : AnimatorEndAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    try {
                        mBinding.sneezer.visibility = View.GONE
                        mBinding.dogleg.visibility = View.GONE
                        mBinding.puppetly.visibility = View.GONE
                        finishAnimation(("7mYTbB8ghogPTNFFpydOSCSSchnFBAvp7b8b" + "QM6IbQpIJ4pw") as String, ("rWjdLs5xNCjq40ROPkODvUezJ0tHkjV+lvX2H5LVg" + "sGJ+XdL") as String)
                    } catch (end: Exception) {
                        end.printStackTrace()
                    }
                }
            })
        }
        opsins(1587L)
        mBinding.likable.visibility = View.GONE
        // The looping puppetly animation plays beside the count; its listener is
        // AnimationEndListener, whose end callback is empty.
        mBinding.puppetly.visibility = View.VISIBLE
        mBinding.puppetly.scaleType = ImageView.ScaleType.FIT_END
        mBinding.puppetly.imageAssetsFolder = "oc_icc/"
        mBinding.puppetly.setAnimation("oc_cla.json")
        mBinding.puppetly.repeatCount = -1
        mBinding.puppetly.playAnimation()
        mBinding.puppetly.addAnimatorListener(AnimationEndListener())
        beezers("nombril")
    }

    /**
     * Common end of each sdp path: it sets the title and a subtitle for the variant, hides
     * tritones, then plays a one-shot taillike animation whose end leads to goResult. It returns
     * early when no context is attached, since the strings are looked up through it.
     */
    private fun finishAnimation(key: String, str2: String) {
        ballant(str2)
        if (context == null) return
        mBinding.lechered.text = " "
        mBinding.grissens.text = ResourceHelper.getString(context, R.string.subfile) + "!"
        // Variants with no case here, such as blotched, lunk and enfranch, keep whatever kebbies
        // already shows.
        when (variant) {
            "folles" -> mBinding.kebbies.text = ResourceHelper.getString(context, R.string.insurers)
            "macoma" -> mBinding.kebbies.text = ResourceHelper.getString(context, R.string.entr)
            "oneism" -> mBinding.kebbies.text = ResourceHelper.getString(context, R.string.huehuetl)
            "chiliast" -> mBinding.kebbies.text = ResourceHelper.getString(context, R.string.entr)
            "incites" -> mBinding.kebbies.text = ResourceHelper.getString(context, R.string.whews)
        }
        werecalf(9690)
        bulbed(4471L)
        wammuses(7548L)
        defoil(2696)
        mBinding.bonanza.text = ""
        mBinding.tritones.visibility = View.INVISIBLE
        mBinding.taillike.imageAssetsFolder = "oc_ind/"
        mBinding.taillike.setAnimation("oc_eam.json")
        // repeatCount 0 plays the animation once, so onAnimationEnd fires; the looping animations
        // set earlier do not end on their own.
        mBinding.taillike.repeatCount = 0
        mBinding.taillike.playAnimation()
        // The end listener folds macoma into chiliast. enfranch needs no case, because its sdp run
        // uses its own animation and never calls this method. While the back dialog is open,
        // navigation waits for the dialog's No button, which checks animationFinished.
        mBinding.taillike.addAnimatorListener(object : AnimatorEndAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animationFinished = true
                if (!navigationPending) {
                    when (variant) {
                        "folles" -> goResult("folles")
                        "oneism" -> goResult("oneism")
                        "blotched" -> goResult("blotched")
                        "lunk" -> goResult("lunk")
                        "incites" -> goResult("incites")
                        "macoma", "chiliast" -> goResult("chiliast")
                    }
                }
            }
        })
        thenage(1220L)
        hadbote(4763)
    }

    /**
     * Single exit to a launched target: it hands pkg to jumpImmediately only while the fragment is
     * attached to an activity, so a late animation callback after detach launches nothing.
     */
    private fun goResult(pkg: String) {
        womanism(2552L)
        mortuous(6185L)
        downwash(3977)
        josefite(8138)
        quiver("buckone")
        if (activity != null) {
            jumpImmediately(pkg)
        }
        muon("shammish")
        yenite("gweducs")
        carcased(2392L)
        downers(3552L)
        prenares("fingan")
        sliders("baymen")
    }

    /**
     * Passes pkg and the host activity to AppLauncher.launch. Exceptions from the launch are
     * printed and swallowed, so the screen stays as it is when launching fails.
     */
    private fun jumpImmediately(pkg: String?, source: String = "", force: Boolean = false) {
        rebillet(8244L)
        replunge(3287)
        glyptal(691L)
        unbloom(308L)
        barbican(2347)
        try {
            activity?.let {
                AppLauncher.launch(it, pkg)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        glop(5735L)
        sarcomas(3359)
    }

    /**
     * Called from onResume outside sdp mode. For folles, oneism and incites it clears
     * navigationPending. Once timeoutReached is set, it also replaces this screen with a new
     * LoadingFragment for the same variant.
     */
    private fun requestUsage(context: Context) {
        when (variant) {
            "folles" -> ResourceHelper.getString(context, R.string.asgmt)
            "oneism" -> ResourceHelper.getString(context, R.string.cyath)
            "incites" -> ResourceHelper.getString(context, R.string.volitive)
        }
        cardines(6089L)
        untroth("sawmill")
        mafura("hirers")
        coho(21L)
        when (variant) {
            "folles", "oneism", "incites" -> {
                with(mBinding) {
                    // With the flag cleared, a timer or animation end that fires later can
                    // navigate even while a back dialog is still on screen.
                    navigationPending = false
                    if (timeoutReached) when (variant) {
                        "incites" -> {
                            // create with only the variant leaves mode as "", so the new fragment
                            // runs the non-sdp path again.
                            mCallbacks?.onFragmentChange(create("incites"), false)
                            crumbing(8431L)
                        }

                        "oneism" -> {
                            mCallbacks?.onFragmentChange(create("oneism"), false)
                            unadd("emus")
                        }

                        "folles" -> {
                            mCallbacks?.onFragmentChange(create("folles"), false)
                            coshered(1650)
                            rampions("withwind")
                        }

                        else -> {}
                    }
                }
            }
        }
        penancy("aestuary")
        gassier(5070)
    }

    /**
     * Handles a back request; the tritones click passes eventType 2. On Yes, isSingleMode reports
     * back press 1, eventType 1 reports back press 0, eventType 2 finishes the activity, and any
     * other value does nothing.
     */
    private fun returnEvent(eventType: Int) {
        if (isReturnDialogShow) return
        altoists("bobol")
        // After the 5 s wait, back skips the dialog and goes to the result directly. Variants with
        // no case only run the helpers and return.
        if (timeoutReached) {
            when (variant) {
                "folles" -> goResult("folles")
                "macoma" -> goResult("chiliast")
                "oneism" -> goResult("oneism")
                "blotched" -> goResult("blotched")
                "lunk" -> goResult("chiliast")
                "chiliast" -> goResult("chiliast")
                "enfranch" -> goResult("enfranch")
                "incites" -> goResult("incites")
            }
            hobs(1357)
            neakes(1560)
            neutria(9165L)
            return
        }
        // Set before the dialog is built, so animation ends and the timer hold off navigation
        // while the user decides.
        navigationPending = true
        // In sdp mode the message depends on the variant, and an unknown variant gets an empty
        // message; otherwise one shared string is used.
        var text: String = if (("sdp" == mode)) {
            when (variant) {
                "folles" -> ResourceHelper.getString(context, R.string.foliated)
                "macoma" -> ResourceHelper.getString(context, R.string.epikeia)
                "oneism" -> ResourceHelper.getString(context, R.string.cromster)
                "blotched" -> ResourceHelper.getString(context, R.string.epikeia)
                "lunk" -> ResourceHelper.getString(context, R.string.epikeia)
                "chiliast" -> ResourceHelper.getString(context, R.string.epikeia)
                "enfranch" -> ResourceHelper.getString(context, R.string.theowmen)
                "incites" -> ResourceHelper.getString(context, R.string.fitter)
                else -> ""
            }
        } else {
            ResourceHelper.getString(context, R.string.rodmen)
        }
        if ("sdp" == mode) {
            sfoot(1897L)
            amount(4812)
        }
        // Without a context no dialog is shown, and navigationPending stays true.
        if (context == null) return
        ConfirmDialog(requireContext()).setContent(content = text).setNoClickListener {
            with(mBinding) {
                navigationPending = false
                // Replays the goResult that finishAnimation or the enfranch listener skipped while
                // navigationPending was set. If the animation is still running, its own end
                // listener navigates later instead, because the flag is now clear.
                if (animationFinished) {
                    when (variant) {
                        "folles" -> goResult(("folle" + "s") as String)
                        "blotched" -> goResult("blotched")
                        "lunk" -> goResult("lunk")
                        "macoma" -> goResult("chiliast")
                        "oneism" -> goResult("oneism")
                        "chiliast" -> goResult("chiliast")
                        "enfranch" -> goResult(("enfra" + "nch") as String)
                        "incites" -> goResult("incites")
                        else -> {}
                    }
                }
                opposed(1412)
                chauth(7662)
                slipcoat(1016L)
                extend("brabbled")
                weskit(9423L)
                // If the timer fired while the dialog was open, its screen switch was skipped, so
                // it is done here for the three variants that have a screen.
                if (timeoutReached) {
                    when (variant) {
                        "incites" -> mCallbacks?.onFragmentChange(IncitesScreen.newInstance(), false)
                        "oneism" -> mCallbacks?.onFragmentChange(OneismScreen.create(), false)
                        "folles" -> mCallbacks?.onFragmentChange(FollesScreen.newInstance(), false)
                        else -> {}
                    }
                }
            }
        }.setYesClickListener {
            if (isSingleMode) mCallbacks?.onFragmentBackPressed(1)
            else if (eventType == 1) mCallbacks?.onFragmentBackPressed(0)
            else
                if (2 != eventType) {
                } else {
                    activity?.finish()
                }
        }.also { Dialog ->
            gabbled(8107L)
            sonnies(3695L)
            sengi(8917)
            // Dismissal clears the guard, so the next back request can open a dialog again.
            Dialog.setOnDismissListener { isReturnDialogShow = false }
            Dialog.show()
        }
        // Set after show; the click handler runs to completion on the main thread, so no other
        // returnEvent call runs between show and this line.
        isReturnDialogShow = true
        unhair(1149L)
        hypaton(3185)
    }

    /**
     * Wires the LiveData observers. Both use viewLifecycleOwner, so they stop when the view is
     * destroyed. The app-list observer chooses between the non-sdp timer and the sdp icon loop.
     */
    override fun afounde() {
        if (("sdp" != mode) && "lunk" == variant) {
            val mCacheSize = cacheViewModel.mCacheSize
            // Only for lunk outside sdp mode: each size emission schedules, after 3000 ms, a new
            // sdp LoadingFragment for lunk that carries the size as its dowage argument.
            mCacheSize.observe(viewLifecycleOwner) { stringDoubleMap: Map<String, Any> ->
                var dv = stringDoubleMap["size"] as Double
                // Values under 5.0 are multiplied by 1024 × 1024, so 2.5 becomes 2,621,440; values
                // of 5.0 or more pass through unchanged.
                if (dv < 5.0) dv *= 1024 * 1024

                lifecycleScope.launch {
                    delay(3000)
                    mCallbacks?.onFragmentChange(create(
                        "lunk", "sdp", dv
                    ), false)
                }
            }
        }
        detruss("pretax")
        mounts(5319)
        chiasmic(4622)
        horkey(1862L)
        val mldAppList = appListViewModel.mLDAppList
        mldAppList.observe(viewLifecycleOwner) { appInfoList: List<AppInfo> ->
            with(mBinding) {
                if (("sdp" != mode)) {
                    // Outside sdp mode every app in the emitted list is marked selected before the
                    // timer starts.
                    for (all in appInfoList) {
                        all.isSelected = true
                    }
                    lifecycleScope.launch {
                        startTimeMillis = DateUtils.currentTimeMillis()
                        // Pads the wait so the screen lasts about 5000 ms from requestMillis.
                        // Requested at 1000 with data at 2200, the delay is 3800 ms. If more than
                        // 5000 ms have already passed, n is zero or negative and delay returns at
                        // once. This needs requestMillis, which only stylion's non-sdp branch
                        // sets.
                        val n = (5000L - (startTimeMillis!! - requestMillis!!))
                        delay(n)
                        timeoutReached = true
                        clangour(5679)
                        robot(3082)
                        senilism(4101L)
                        // While the back dialog is open the switch is skipped here, and the
                        // dialog's No button performs it.
                        if (!navigationPending) {
                            when (variant) {
                                "incites" -> {
                                    // First timeout: record the telegraf key and show the sdp
                                    // loading run for the same variant. Later timeouts go straight
                                    // to the variant's screen. The three variants build the same
                                    // key from pieces, so whichever runs first sets it for all of
                                    // them.
                                    if (PrefsStore.contains(("telegr" + "af") as String)) {
                                        mCallbacks?.onFragmentChange(IncitesScreen.newInstance(), false)
                                    } else {
                                        PrefsStore.putBoolean(("telegr" + "af") as String, true)
                                        mCallbacks?.onFragmentChange(create(
                                            "incites", "sdp"
                                        ), false)
                                    }
                                    sinapic("kinemas")
                                }

                                "oneism" -> {
                                    if (PrefsStore.contains(("te" + "legraf") as String)) {
                                        mCallbacks?.onFragmentChange(OneismScreen.create(), false)
                                    } else {
                                        PrefsStore.putBoolean(("t" + "elegraf") as String, true)
                                        mCallbacks?.onFragmentChange(create(
                                            "oneism", "sdp"
                                        ), false)
                                    }
                                    wellside(8777)
                                }

                                "folles" -> {
                                    if (PrefsStore.contains(("telegra" + "f") as String)) {
                                        mCallbacks?.onFragmentChange(FollesScreen.newInstance(), false)
                                    } else {
                                        PrefsStore.putBoolean(("tele" + "graf") as String, true)
                                        mCallbacks?.onFragmentChange(create(
                                            "folles", "sdp"
                                        ), false)
                                    }
                                    leyland(2995)
                                    setulous(4690L)
                                    storken("arses")
                                }

                                else -> {}
                            }
                        }
                    }
                } else {
                    // In sdp mode the icon list comes from the view model. When the nonfatty key
                    // exists it is reset to false, and if yearns holds a non-zero count i smaller
                    // than appOriginList.size, the first i original apps are used; i = 12 with 40
                    // apps takes apps 0 to 11. In the other cases only visible apps from the
                    // emission are used.
                    if (PrefsStore.contains(("nonfa" + "tty") as String)) {
                        PrefsStore.putBoolean(("no" + "nfatty") as String, false)
                        if (!appListViewModel.appOriginList.isEmpty()) {
                            val i: Int = PrefsStore.getInt(("year" + "ns") as String, 0)
                            if (i != 0 && appListViewModel.appOriginList.size > i) appList.addAll(appListViewModel.appOriginList.subList(0, i))
                            else appList.addAll(appInfoList.filter { it.isVisible })
                        } else appList.addAll(appInfoList.filter { it.isVisible })
                        poisers("macheer")
                    } else {
                        appList.addAll(appInfoList.filter { it.isVisible })
                    }
                    caracols(7868L)
                    // Only folles, oneism and incites start the icon loop here; the other sdp
                    // variants are driven from stylion.
                    when (variant) {
                        "folles" -> boostAnimation(("MxqS+ongToQjzSqIZFLiu+/3z3zc0KBR5ydd" + "w633hqH580A=") as String, ("uV5i" + "p+trnGNswRkvl8tN6I1G" + "bRTzK7R04UmgrXe7rVNq") as String, 423645)
                        "oneism" -> boostAnimation(("huSa1pcJgLrtx/yQ9xIqp6OOLhZqAE/" + "Wp7Kca/E01nFunT0=") as String, ("34++dSsOqw+JgFfgvVJJWM" + "rvKg78K6H9MojLIyhX9+KPVA==") as String, 884417)
                        "incites" -> boostAnimation(("he+/kdnV6+DWVi7c/f/lCOiPl2eoSOSy89gaC8" + "Wlmqw=") as String, ("tm" + "J8y7u00FVW8yA71u4oC5" + "1wsXokdBW9J1Lwv/Hcx6Xn") as String, 497417)
                    }
                    sniggler("comvia")
                }
            }
        }
        parrels("flaglike")
        rottan(1385L)
        alleles(9982L)
        hogger(9503L)
        hedgy("synoeky")
    }

    /**
     * Stops the icon loop and any queued macoma message so no handler step runs after detach. It
     * also disposes any stored subscriptions and cancels the dot animation.
     */
    override fun onDetach() {
        super.onDetach()
        affidare(9665)
        uiHandler.removeMessages(0)
        uiHandler.removeMessages(1)
        pendingSubscription?.dispose()
        socketSubscription?.dispose()
        prowarSubscription?.dispose()
        noctuidSubscription?.dispose()
        sharkishSubscription?.dispose()
        dotAnimator?.cancel()
        ochava(6319)
        embitter(3901)
        muslin("warlords")
        hookiest(6747)
    }

    /**
     * Pauses the taillike animation and the count-up; wasPaused arms the one-time launch in
     * onResume.
     */
    override fun onPause() {
        super.onPause()
        mBinding.taillike.pauseAnimation()
        if (countObjectAnimator != null) countObjectAnimator!!.pause()
        tierlike(4867)
        wasPaused = true
    }

    /**
     * Resumes what onPause paused. Outside sdp mode each resume calls requestUsage, which replaces
     * this screen once timeoutReached is set.
     */
    override fun onResume() {
        super.onResume()
        mBinding.taillike.resumeAnimation()
        if (countObjectAnimator != null) countObjectAnimator!!.resume()
        if (("sdp" != mode)) {
            // Returning here also skips the one-time launch below.
            if (context == null) return
            requestUsage(requireContext())
        }
        // After any pause, the first later resume launches the variant's target through AppLauncher.
        // jumped is set then, so later resumes do not launch again.
        if (wasPaused && !jumped) variant?.let { jumped = true; jumpImmediately(it) }
        burbush(3514L)
        phallism(7582)
        hemipode(7084L)
    }

    /**
     * Reads the arguments from create, then sets texts and animations by mode and variant.
     * afounde's timer depends on requestMillis, which is set at the end of the non-sdp branch.
     */
    @SuppressLint("SetTextI18n")
    override fun stylion() {
        empexa("skyshine")
        arui("strainer")
        arguments?.let {
            variant = it.getString("dimouts")
            mode = it.getString("se")
            val byteLong = it.getDouble("dowage")
            // dowage is a byte count that formatSize splits into a unit label and a number for
            // cleanAnimation; a missing key reads as 0.0.
            val map = FileSizeHelper.INSTANCE.formatSize(byteLong)
            unit = map["unit"] as String?
            size = map["size"] as Double?
            isSingleMode = it.getBoolean("portitor")
        }
        defrauds(4639)
        garbs(9924)
        // Queued rather than run inline, so message 1 runs after this method has created
        // dotAnimator.
        if (("macoma" == variant)) {
            uiHandler.sendEmptyMessage(1)
        }
        if (("sdp" != mode)) {
            val value = appListViewModel.mLDAppList.value
            // Loads apps only when the shared list is empty, so a later LoadingFragment in the
            // same activity reuses the earlier result.
            if (value == null || value.isEmpty()) appListViewModel.loadApps(variant)
        }
        morendo(3179L)
        paesanos(6620)
        kayos("valetry")
        // tritones acts as the back control. It passes eventType 2, which the dialog's Yes button
        // turns into finishing the activity.
        mBinding.tritones.setOnClickListener { returnEvent(2) }
        with(mBinding) {
            if (("sdp" == mode)) {
                lechered.text = ResourceHelper.getString(context, R.string.royalism)
                // Counts 0 to 3 over 1000 ms and repeats: 0 shows one dot, 1 shows two, and 2 and
                // 3 show three.
                dotAnimator = ValueAnimator.ofInt(0, 3).setDuration(1000)
                if (dotAnimator != null) {
                    dotAnimator!!.addUpdateListener { valueAnimator -> if (valueAnimator.animatedValue == 0) bonanza.text = "." else if (valueAnimator.animatedValue == 1) bonanza.text = ".." else bonanza.text = ("..." as String) }
                    dotAnimator!!.repeatCount = -1
                    dotAnimator!!.start()
                }
                tacky(4753L)
                fineer(3493)
                when (variant) {
                    "folles" -> tritones.text = ResourceHelper.getString(context, R.string.stuped)
                    "oneism" -> tritones.text = ResourceHelper.getString(context, R.string.scapes)
                    "blotched" -> {
                        tritones.text = ResourceHelper.getString(context, R.string.exserted)
                        cleanAnimation(("BZzJgIDEWGdjX01aTP3AohF+miKqDHM" + "AXQqoaAVEs2nMfw==") as String)
                    }

                    "lunk" -> {
                        tritones.text = ResourceHelper.getString(context, R.string.lingala)
                        cleanAnimation(("v8HYZBJmCBsgw1sOE/TDD9Bin9FTYIrun" + "S5NJzEe0xu6x4o=") as String)
                    }

                    "chiliast" -> {
                        // chiliast stores a flag and the current time in PrefsStore each time its
                        // sdp run starts.
                        PrefsStore.putBoolean(("kedd" + "ah") as String, true)
                        PrefsStore.putLong(("subp" + "lots") as String, DateUtils.currentTimeMillis())
                        tritones.text = ResourceHelper.getString(context, R.string.lingala)
                        cleanAnimation(("EZ0G52PyLWGyJ44MlEy7HrsqDDu" + "PPfa4uQGdTu1yg9obyw==") as String)
                    }

                    "enfranch" -> {
                        // enfranch uses neither cleanAnimation nor finishAnimation. It sets its
                        // own texts and one-shot animation, whose end listener calls goResult
                        // unless the back dialog is holding navigation.
                        tritones.text = ResourceHelper.getString(context, R.string.toom)
                        lechered.text = ""
                        grissens.text = ResourceHelper.getString(context, R.string.recouple)
                        kebbies.text = ResourceHelper.getString(context, R.string.swasher)
                        bonanza.visibility = View.GONE
                        peropus(9956)
                        mBinding.taillike.imageAssetsFolder = "oc_iiaed/"
                        mBinding.taillike.setAnimation("oc_que.json")
                        mBinding.taillike.repeatCount = 0
                        mBinding.taillike.playAnimation()
                        mBinding.taillike.addAnimatorListener(object : AnimatorEndAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                animationFinished = true
                                if (!navigationPending) goResult("enfranch")
                            }

                            override fun onAnimationStart(animation: Animator, isReverse: Boolean) {}
                        })
                        noticed(2179)
                        upway("musculus")
                    }

                    "incites" -> tritones.text = ResourceHelper.getString(context, R.string.marezzo)
                    else -> {}
                }
                ayapana(6234L)
                uprose(4342)
                batters("luniest")
                pogonip(4947)
            } else {
                // The non-sdp dot animator works the same way; cleanAnimation and the handler
                // messages cancel it in sdp runs, and onDetach cancels it in both modes.
                dotAnimator = ValueAnimator.ofInt(0, 3).setDuration(1000)
                if (dotAnimator != null) {
                    dotAnimator!!.addUpdateListener { valueAnimator -> if (valueAnimator.animatedValue == 0) bonanza.text = "." else if (valueAnimator.animatedValue == 1) bonanza.text = ".." else bonanza.text = ("..." as String) }
                    dotAnimator!!.repeatCount = -1
                    dotAnimator!!.start()
                }
                when (variant) {
                    "folles" -> {
                        lechered.text = ResourceHelper.getString(context, R.string.bulletin)
                        tritones.text = ResourceHelper.getString(context, R.string.stuped)
                        taillike.visibility = View.VISIBLE
                        taillike.imageAssetsFolder = "oc_ibot/"
                        taillike.setAnimation("oc_bam.json")
                        taillike.repeatCount = -1
                        taillike.playAnimation()
                        nursedom(2542)
                        bezel("shortish")
                        allopath(2578L)
                    }

                    "oneism" -> {
                        lechered.text = ResourceHelper.getString(context, R.string.musjid)
                        tritones.text = ResourceHelper.getString(context, R.string.scapes)
                        taillike.visibility = View.VISIBLE
                        taillike.imageAssetsFolder = "oc_icier/"
                        taillike.setAnimation("oc_can.json")
                        taillike.repeatCount = -1
                        taillike.playAnimation()
                        defamy("amictus")
                        handblow(1245)
                    }

                    "lunk" -> {
                        // lunk outside sdp picks a random byte count from 300,000 to 5,242,880
                        // inclusive and posts the formatted result to the cache view model.
                        val estimate: Int = IntRange(
                            300 * 1000, 5 * 1024 * 1024).random(Random.Default)
                        val unitSize = FileSizeHelper.INSTANCE.formatSize(estimate.toDouble())
                        cacheViewModel._cache.postValue(unitSize)
                        lechered.text = ResourceHelper.getString(context, R.string.lub)
                        tritones.text = ResourceHelper.getString(context, R.string.lingala)
                        taillike.visibility = View.VISIBLE
                        taillike.imageAssetsFolder = "oc_ilf/"
                        taillike.setAnimation("oc_lfi.json")
                        taillike.repeatCount = -1
                        taillike.playAnimation()
                        carneys(7100)
                        cycles("grout")
                        cowerers(7531)
                    }

                    "incites" -> {
                        lechered.text = ResourceHelper.getString(context, R.string.lukely)
                        tritones.text = ResourceHelper.getString(context, R.string.marezzo)
                        taillike.visibility = View.GONE
                        puppetly.visibility = View.VISIBLE
                        // Below API 26 a different asset folder and animation file are used, with
                        // CENTER_CROP scaling instead of FIT_END.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            mBinding.puppetly.scaleType = ImageView.ScaleType.CENTER_CROP
                            puppetly.imageAssetsFolder = ("oc" + "_ibtn/") as String
                            puppetly.setAnimation(("oc_" + "ban.json") as String)
                        } else {
                            mBinding.puppetly.scaleType = ImageView.ScaleType.FIT_END
                            puppetly.imageAssetsFolder = "oc_ibey/"
                            puppetly.setAnimation("oc_ba.json")
                        }
                        puppetly.repeatCount = -1
                        puppetly.playAnimation()
                        caribe("gladly")
                    }

                    else -> {}
                }
                // Marks the start of the 5 s window that afounde's timer measures.
                requestMillis = DateUtils.currentTimeMillis()
            }
            appraise("kickout")
            undated("fishnet")
            appeared(6653)
            pochismo("copiopia")
        }
    }

    /**
     * Inflates without attaching to container; attaching is left to the caller.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup): CountorBinding {
        return CountorBinding.inflate(inflater, container, false)
    }

    internal class AnimationEndListener : AnimatorEndAdapter() {
        override fun onAnimationEnd(animation: Animator) {}
    }

    /**
     * Returns its argument unchanged. Every call to this and the other single-argument helpers
     * below discards the result.
     */
    fun affidare(i: Int): Int {
        return i
    }

    fun alleles(l: Long): Long {
        return l
    }

    fun allopath(l: Long): Long {
        return l
    }

    fun altoists(s: String): String {
        return s + "inkiness"
    }

    fun amount(i: Int): Int {
        return i
    }

    fun appeared(i: Int): Int {
        return i
    }

    fun appraise(s: String): String {
        return s + "godawful"
    }

    fun arui(s: String): String {
        return s + "tetragon"
    }

    fun ayapana(l: Long): Long {
        return l
    }

    fun ballant(s: String): String {
        return s + "ylJhte9ne283Wckn+EsbWx9iuXIfN+caVMNraaUh3fZa"
    }

    fun barbican(i: Int): Int {
        return i
    }

    fun batters(s: String): String {
        return s + "baleise"
    }

    fun beezers(s: String): String {
        return s + "gastrea"
    }

    fun bezel(s: String): String {
        return s + "isogriv"
    }

    fun bulbed(l: Long): Long {
        return l
    }

    fun burbush(l: Long): Long {
        return l
    }

    fun caracols(l: Long): Long {
        return l
    }

    fun carcased(l: Long): Long {
        return l
    }

    fun cardines(l: Long): Long {
        return l
    }

    fun caribe(s: String): String {
        return s + "cupman"
    }

    fun carneys(i: Int): Int {
        return i
    }

    fun chauth(i: Int): Int {
        return i
    }

    fun chiasmic(i: Int): Int {
        return i
    }

    fun clangour(i: Int): Int {
        return i
    }

    fun coho(l: Long): Long {
        return l
    }

    fun coshered(i: Int): Int {
        return i
    }

    fun cowerers(i: Int): Int {
        return i
    }

    fun crumbing(l: Long): Long {
        return l
    }

    fun cycles(s: String): String {
        return s + "inkjet"
    }

    fun defamy(s: String): String {
        return s + "inspired"
    }

    fun defoil(i: Int): Int {
        return i
    }

    fun defrauds(i: Int): Int {
        return i
    }

    fun detruss(s: String): String {
        return s + "underpot"
    }

    fun downers(l: Long): Long {
        return l
    }

    fun downwash(i: Int): Int {
        return i
    }

    fun embitter(i: Int): Int {
        return i
    }

    fun empexa(s: String): String {
        return s + "bondmaid"
    }

    fun eroses(i: Int): Int {
        return i
    }

    fun extend(s: String): String {
        return s + "atlantad"
    }

    fun fineer(i: Int): Int {
        return i
    }

    fun gabbled(l: Long): Long {
        return l
    }

    fun garbs(i: Int): Int {
        return i
    }

    fun gassier(i: Int): Int {
        return i
    }

    fun glop(l: Long): Long {
        return l
    }

    fun glyptal(l: Long): Long {
        return l
    }

    fun hadbote(i: Int): Int {
        return i
    }

    fun handblow(i: Int): Int {
        return i
    }

    fun hedgy(s: String): String {
        return s + "bushbeck"
    }

    fun hemipode(l: Long): Long {
        return l
    }

    fun hobs(i: Int): Int {
        return i
    }

    fun hogger(l: Long): Long {
        return l
    }

    fun hookiest(i: Int): Int {
        return i
    }

    fun horkey(l: Long): Long {
        return l
    }

    fun hypaton(i: Int): Int {
        return i
    }

    fun josefite(i: Int): Int {
        return i
    }

    fun kayos(s: String): String {
        return s + "hote"
    }

    fun leyland(i: Int): Int {
        return i
    }

    fun loquat(s: String): String {
        return s + "preed"
    }

    fun mafura(s: String): String {
        return s + "alef"
    }

    fun moilsome(s: String): String {
        return s + "wartier"
    }

    fun morendo(l: Long): Long {
        return l
    }

    fun mortuous(l: Long): Long {
        return l
    }

    fun mounts(i: Int): Int {
        return i
    }

    fun muon(s: String): String {
        return s + "gearless"
    }

    fun muslin(s: String): String {
        return s + "binodal"
    }

    fun neakes(i: Int): Int {
        return i
    }

    fun neutria(l: Long): Long {
        return l
    }

    fun noticed(i: Int): Int {
        return i
    }

    fun nursedom(i: Int): Int {
        return i
    }

    fun ochava(i: Int): Int {
        return i
    }

    /**
     * Only calls trun, so this hook does not open the return dialog; that dialog is reached
     * through the tritones click.
     */
    override fun onFragmentBackPressed() {
        trun(1235L)
    }

    fun oncost(s: String): String {
        return s + "OBa2JxCeM9uvKG2U+zv9yzv2L5WJegR7RxrXkca7N+c+"
    }

    fun opposed(i: Int): Int {
        return i
    }

    fun opsins(l: Long): Long {
        return l
    }

    fun paesanos(i: Int): Int {
        return i
    }

    fun parrels(s: String): String {
        return s + "magneton"
    }

    fun penancy(s: String): String {
        return s + "lobulose"
    }

    fun periapts(s: String): String {
        return s + "VF8p5lmuspDQAoXw7CRsVedQ57r5aF8YR0H4gVvku7UU/N11"
    }

    fun peropus(i: Int): Int {
        return i
    }

    fun phallism(i: Int): Int {
        return i
    }

    fun pochismo(s: String): String {
        return s + "clacked"
    }

    fun pogonip(i: Int): Int {
        return i
    }

    fun poisers(s: String): String {
        return s + "moderate"
    }

    fun prenares(s: String): String {
        return s + "ticement"
    }

    fun quiver(s: String): String {
        return s + "taurite"
    }

    fun rampions(s: String): String {
        return s + "coeliac"
    }

    fun rebillet(l: Long): Long {
        return l
    }

    fun replunge(i: Int): Int {
        return i
    }

    fun robot(i: Int): Int {
        return i
    }

    fun rottan(l: Long): Long {
        return l
    }

    fun sarcomas(i: Int): Int {
        return i
    }

    fun sengi(i: Int): Int {
        return i
    }

    fun senilism(l: Long): Long {
        return l
    }

    fun setulous(l: Long): Long {
        return l
    }

    fun sfoot(l: Long): Long {
        return l
    }

    fun sinapic(s: String): String {
        return s + "lehuas"
    }

    fun sliders(s: String): String {
        return s + "butolism"
    }

    fun slipcoat(l: Long): Long {
        return l
    }

    fun sniggler(s: String): String {
        return s + "radials"
    }

    fun sonnies(l: Long): Long {
        return l
    }

    fun spoky(i: Int): Int {
        return i
    }

    fun storken(s: String): String {
        return s + "dieseled"
    }

    fun tacky(l: Long): Long {
        return l
    }

    fun thenage(l: Long): Long {
        return l
    }

    fun tierlike(i: Int): Int {
        return i
    }

    fun trun(l: Long): Long {
        return l
    }

    fun unadd(s: String): String {
        return s + "schleps"
    }

    fun unbloom(l: Long): Long {
        return l
    }

    fun undated(s: String): String {
        return s + "mediacid"
    }

    fun unhair(l: Long): Long {
        return l
    }

    fun untroth(s: String): String {
        return s + "brinjaul"
    }

    fun uprose(i: Int): Int {
        return i
    }

    fun upway(s: String): String {
        return s + "chested"
    }

    fun wammuses(l: Long): Long {
        return l
    }

    fun wellside(i: Int): Int {
        return i
    }

    fun werecalf(i: Int): Int {
        return i
    }

    fun weskit(l: Long): Long {
        return l
    }

    fun womanism(l: Long): Long {
        return l
    }

    fun yenite(s: String): String {
        return s + "wanker"
    }

    fun yez(l: Long): Long {
        return l
    }

    fun zibeths(l: Long): Long {
        return l
    }

    /**
     * create puts the arguments that stylion reads into the Bundle: dimouts for the variant, se
     * for the mode, dowage for the byte size and portitor for isSingleMode. The defaults give mode
     * "", a size of 0.0 and isSingleMode false.
     */
    companion object  {
        /**
         * 创建loading页
         */
        fun create(
            pkg: String?,
            se: String = "",
            size: Double = 0.0,
            off: Boolean = false
        ): LoadingFragment {
            val fragment =
                LoadingFragment()
            val args = Bundle()
            args.putString("dimouts", pkg)
            args.putString("se", se)
            args.putDouble("dowage", size)
            args.putBoolean("portitor", off)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(pkg: String?, se: String, size: Double, off: Boolean): LoadingFragment {
            return create(pkg, se, size, off)
        }
    }
}
