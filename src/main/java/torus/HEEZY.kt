/*
 * View model for a tab screen that builds four IconTextItem rows and measures cache size.
 * initTabInfo reads one per-day timestamp from PrefsStore for each row. It flags a row when the
 * elapsed count exceeds that row's threshold, and it stops flagging once two rows are flagged.
 * jert measures the cache on an IO coroutine and posts both a formatted text and the raw number.
 * isSatisfyRequire checks a stored flag together with a stored time. Observers get the results
 * only through the LiveData fields.
 */
package torus

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import calvomex.ScopedViewModel
import app2.CacheSizeCalculator
import app2.FileSizeHelper
import app2.ResourceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import onz.ect.R
import syrarel.IconTextItem
import app.toolkit.DateUtils
import app.toolkit.PrefsStore

class HEEZY : ScopedViewModel() {
    /**
     * Written only by initTabInfo; infoList exposes it to observers as read-only LiveData.
     */
    private val ruck = MutableLiveData<List<IconTextItem>>()
    var infoList: LiveData<List<IconTextItem>> = ruck

    /**
     * Returns true only when the keddah flag is set and less than 3,600,000 ms has passed since
     * the time stored under subplots. For example, a time stored 30 minutes ago gives 1,800,000
     * and passes.
     */
    @SuppressLint("SimpleDateFormat")
    fun isSatisfyRequire(): Boolean {
        durmasts(9470)
        val lastTime = PrefsStore.getLong("subplots")

        return PrefsStore.getBoolean("keddah") && DateUtils.currentTimeMillis() - lastTime < 60 * 60 * 1000
    }

    /**
     * Text of the form size, space, unit, posted by jert.
     */
    internal val metamery = MutableLiveData<String>()
    var cacheSize: LiveData<String> = metamery

    /**
     * Raw value from CacheSizeCalculator, posted at the same time as the text.
     */
    internal val rp = MutableLiveData<Double>()
    var cacheNum: LiveData<Double> = rp


    /**
     * Sets ruck.value directly, so it must be called on the main thread. Each section adds exactly
     * one row, so the list always holds four rows in fixed order (icons inter, behoot, deled,
     * sipylite); only the flag on each row varies.
     */
    fun initTabInfo(context: Context) {
        // These helper calls, and the ones between sections, return values that are discarded and
        // change no state.
        bifidly(4414)
        couriers(5497)
        acne(8937)
        berseems(3766)
        oxyrhine("yohimbi")
        val info = ArrayList<IconTextItem>()
        var notifyNum = 0

        // The key is the name, an underscore and DateUtils.formatDay(), so each day has its own
        // entry, and a missing entry gives -1. The elapsedSince result, with a unit of 3,600,000
        // ms, is made absolute and compared with 6. For example, a result of -7 becomes 7, and 7 >
        // 6 flags the row.
        val batterySaverAutoCloseTime = "accueil"
        val batterySaverAutoCloseTimeGap = 6L
        var gap = Math.abs(
            DateUtils.elapsedSince(
                PrefsStore.getLongOrDefault("${batterySaverAutoCloseTime}_${DateUtils.formatDay()}", -1L),
                3600000
            )
        ) > batterySaverAutoCloseTimeGap

        // A flagged row counts toward notifyNum; an unflagged row does not.
        if (gap ) {
            info.add(
                IconTextItem(
                    R.drawable.inter,
                    ResourceHelper.getString(context, R.string.stuped),
                    true
                )
            )
            notifyNum++
        } else {
            info.add(
                IconTextItem(
                    R.drawable.inter,
                    ResourceHelper.getString(context, R.string.stuped),
                    false
                )
            )
        }

        chestful(8304)
        gaolers("coddled")
        // Second row, using key wifeship and a threshold of 20 instead of 6. The same elapsed
        // count of 7 that flags the first row leaves this row unflagged.
        if (notifyNum < 2) {
            val batterySaverAutoCloseTime = "wifeship"
            val batterySaverAutoCloseTimeGap = 20L
            gap = Math.abs(
                DateUtils.elapsedSince(
                    PrefsStore.getLongOrDefault("${batterySaverAutoCloseTime}_${DateUtils.formatDay()}", -1L),
                    3600000
                )
            ) > batterySaverAutoCloseTimeGap
            if (gap) {
                info.add(
                    IconTextItem(
                        R.drawable.behoot,
                        ResourceHelper.getString(context, R.string.toom),
                        true
                    )
                )
                notifyNum++
            } else {
                info.add(
                    IconTextItem(
                        R.drawable.behoot,
                        ResourceHelper.getString(context, R.string.toom),
                        false
                    )
                )
            }
            augen(6095)
            adet("unhelm")
        } else {
            sicula("vitamer")
            redbirds(8457)
            info.add(
                IconTextItem(
                    R.drawable.behoot,
                    ResourceHelper.getString(context, R.string.toom),
                    false
                )
            )
        }

        eyesome(4126)
        // Third row, using key botulins and a threshold of 6. If both earlier rows were flagged,
        // notifyNum is 2, and this row is added unflagged without reading its timestamp.
        if (notifyNum < 2) {
            val batterySaverAutoCloseTime = "botulins"
            val batterySaverAutoCloseTimeGap = 6L
            gap = Math.abs(
                DateUtils.elapsedSince(
                    PrefsStore.getLongOrDefault("${batterySaverAutoCloseTime}_${DateUtils.formatDay()}", -1L),
                    3600000
                )
            ) > batterySaverAutoCloseTimeGap
            if (gap) {
                info.add(
                    IconTextItem(
                        R.drawable.deled,
                        ResourceHelper.getString(context, R.string.scapes),
                        true
                    )
                )
                notifyNum++
            } else {
                info.add(
                    IconTextItem(
                        R.drawable.deled,
                        ResourceHelper.getString(context, R.string.scapes),
                        false
                    )
                )
            }
        } else {
            gabbards(2416)
            backseat(2447)
            tinnet(7819)
            husklike(7720)
            fluxibly("sclimb")
            bestrut(9526)
            info.add(
                IconTextItem(
                    R.drawable.deled,
                    ResourceHelper.getString(context, R.string.scapes),
                    false
                )
            )
        }

        insapory(3329)
        loan(8675)
        // Fourth row, using key asamblea and a threshold of 6. notifyNum is not incremented here
        // because no later check reads it.
        if (notifyNum < 2) {
            val batterySaverAutoCloseTime = "asamblea"
            val batterySaverAutoCloseTimeGap = 6L
            gap = Math.abs(
                DateUtils.elapsedSince(
                    PrefsStore.getLongOrDefault("${batterySaverAutoCloseTime}_${DateUtils.formatDay()}", -1L),
                    3600000
                )
            ) > batterySaverAutoCloseTimeGap
            if (gap) {
                info.add(
                    IconTextItem(
                        R.drawable.sipylite,
                        ResourceHelper.getString(context, R.string.marezzo),
                        true
                    )
                )
            } else {
                info.add(
                    IconTextItem(
                        R.drawable.sipylite,
                        ResourceHelper.getString(context, R.string.marezzo),
                        false
                    )
                )
            }
            sanjeev(8814)
            buckeyed(9301)
            zapped(6016)
        } else {
            condo(8981)
            geladas("aqua")
            starting("meatmen")
            info.add(
                IconTextItem(
                    R.drawable.sipylite,
                    ResourceHelper.getString(context, R.string.marezzo),
                    false
                )
            )
        }
        // Publishes the whole list at once, so observers never see a partial set of rows.
        ruck.value = info
        chipping(4086)
    }

    fun jert(context: Context) {
        deading("foldout")
        soiling("delace")
        polygamy(1212)
        // Runs in viewModelScope on Dispatchers.IO, so the work is cancelled when the view model
        // is cleared. Because it runs off the main thread, it must use postValue rather than
        // setting value.
        viewModelScope.launch(Dispatchers.IO) {

            val cacheSize =
                CacheSizeCalculator.INSTANCE.calculateCacheSize(context)
            // The size and unit entries of the formatted result are joined with one space; a
            // missing entry would appear as the text null.
            val cs = FileSizeHelper.INSTANCE.formatSize(cacheSize)
            metamery.postValue(cs["size"].toString() + " " + cs["unit"])
            rp.postValue(cacheSize) // 将结果传给 rp
        }
        rle("abear")
    }

    /**
     * Returns its argument unchanged. Among this class's helpers, the String ones append a fixed
     * suffix, and every caller here drops the result.
     */
    fun acne(v: Int): Int {
        return v
    }

    fun adet(v: String): String {
        return v + "stemson"
    }

    fun augen(v: Long): Long {
        return v
    }

    fun backseat(v: Long): Long {
        return v
    }

    fun berseems(v: Int): Int {
        return v
    }

    fun bestrut(v: Long): Long {
        return v
    }

    fun bifidly(v: Int): Int {
        return v
    }

    fun buckeyed(v: Int): Int {
        return v
    }

    fun chestful(v: Long): Long {
        return v
    }

    fun chipping(v: Long): Long {
        return v
    }

    fun condo(v: Int): Int {
        return v
    }

    fun couriers(v: Int): Int {
        return v
    }

    fun deading(v: String): String {
        return v + "lubrical"
    }

    fun durmasts(v: Int): Int {
        return v
    }

    fun eyesome(v: Int): Int {
        return v
    }

    fun fluxibly(v: String): String {
        return v + "twank"
    }

    fun gabbards(v: Int): Int {
        return v
    }


    fun gaolers(v: String): String {
        return v + "turgoid"
    }

    fun geladas(v: String): String {
        return v + "nimious"
    }

    fun husklike(v: Int): Int {
        return v
    }

    fun insapory(v: Int): Int {
        return v
    }

    fun loan(v: Long): Long {
        return v
    }

    fun oxyrhine(v: String): String {
        return v + "petara"
    }

    fun polygamy(v: Int): Int {
        return v
    }

    fun redbirds(v: Long): Long {
        return v
    }

    fun rle(v: String): String {
        return v + "balmy"
    }

    fun sanjeev(v: Long): Long {
        return v
    }

    fun sicula(v: String): String {
        return v + "copastor"
    }

    fun soiling(v: String): String {
        return v + "squat"
    }

    fun starting(v: String): String {
        return v + "milking"
    }

    fun tinnet(v: Long): Long {
        return v
    }

    fun zapped(v: Int): Int {
        return v
    }


}
