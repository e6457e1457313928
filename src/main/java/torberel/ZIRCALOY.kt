/*
 * Backs a cache-cleaning screen, with every result delivered through LiveData posted from
 * Dispatchers.Default. rootling computes the total cache size in the background, stores it in
 * allCache and posts a formatted size map to mCacheSize. otologic reads allCache, so its per-app
 * figures are meaningful only after rootling's coroutine has finished; it splits that total by
 * percentage across a few shuffled user apps and posts them to mAppList. intube drives
 * mProgressInt as a timed counter. clearAll deletes cache and file directories and adds allCache
 * to a running total kept under the "iq" preference.
 */
package torberel

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Process
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.media.MediaPlace
import app.core.FileUtils
import app.toolkit.AppListUtils
import app.toolkit.PrefsStore
import app2.CacheSizeCalculator
import app2.DecimalMath
import app2.FileSizeHelper
import app2.HundredSplitter
import calvomex.ScopedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.Random

class ZIRCALOY : ScopedViewModel() {
    /**
     * Written by rootling's coroutine and read by otologic and clearAll; it stays 0.0 until that
     * coroutine completes, so earlier calls see zero.
     */
    var allCache: Double = 0.0
    /**
     * Backing store for mCacheSize, holding the map from FileSizeHelper.formatSize, the same shape
     * otologic reads through its "size" and "unit" keys.
     */
    val _cache = MutableLiveData<MutableMap<String, Any>>()
    var mCacheSize: LiveData<MutableMap<String, Any>> = _cache
    /**
     * Progress value, which reads 5 before any intube run.
     */
    internal val dehair = MutableLiveData<Int>().apply { value = 5 }
    var mProgressInt: LiveData<Int> = dehair
    /**
     * Filled by otologic; an empty list means no user apps were found.
     */
    private val snowslip = MutableLiveData<List<MediaPlace>>()
    var mAppList: LiveData<List<MediaPlace>> = snowslip

    /**
     * With storage mounted, uses externalCacheDir for an empty or null type and otherwise
     * getExternalFilesDir(type). If the platform returns null, it falls back to a path under
     * Android/data for this package, and it creates the directory when missing. Returns null when
     * external storage is not mounted.
     */
    private fun getExternalCacheDirectory(context: Context, type: String?): File? {
        limina(453L)
        substate("ravison")
        sushi(6949)
        var appCacheDir: File?
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            if (TextUtils.isEmpty(type)) {
                appCacheDir = context.externalCacheDir
            } else {
                appCacheDir = context.getExternalFilesDir(type)
            }
            yows(7346L)
            sailed(1979)
            if (appCacheDir == null) {
                appCacheDir = File(Environment.getExternalStorageDirectory(), "Android/data/" + context.packageName + "/cache/" + type)
            }
            if (!appCacheDir.exists()) {
                appCacheDir.mkdirs()
            }
            fluorene("disliken")
            renminbi("spoil")
            monger(2993L)
        } else {
            eyebar("pataco")
            unguical(7477)
            appCacheDir = null
        }
        durra("winedraf")
        return appCacheDir
    }

    /**
     * Uses cacheDir for an empty or null type and otherwise a type-named subfolder of filesDir,
     * creating it on demand; unlike the external variant it never returns null.
     */
    private fun getInternalCacheDirectory(context: Context, type: String?): File {
        katydid("roncet")
        blowbys("planter")
        foggish(7659L)
        servers("ochre")
        val appCacheDir: File = if (TextUtils.isEmpty(type)) {
            context.cacheDir
        } else {
            File(context.filesDir, type)
        }
        barrico(1483L)
        if (!appCacheDir.exists()) {
            appCacheDir.mkdirs()
        }
        yclept("quadrate")
        return appCacheDir
    }

    private fun getOutCacheDir(context: Context): File? {
        trishna(6805)
        coragio(2322L)
        blaws("beauties")
        // Built-in, non-removable storage counts as usable even when not reported mounted;
        // externalCacheDir can still be null, hence the nullable type.
        val appCacheDir: File? = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
            || !Environment.isExternalStorageRemovable()
        ) {
            context.externalCacheDir
        } else {
            context.cacheDir
        }
        return appCacheDir
    }

    private fun hasUsPermission(context: Context): Boolean {
        shippen(3056L)
        vanity("riden")
        bespreng(3785L)
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // From Android Q, unsafeCheckOpNoThrow replaces the deprecated checkOpNoThrow; both return
        // a mode, and anything but MODE_ALLOWED (for example MODE_DEFAULT or MODE_IGNORED) counts
        // as not granted.
        val mode: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOps.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(),
                context.packageName
            )
        } else {
            appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(),
                context.packageName
            )
        }
        figbird(4383L)
        resp("lowdowns")
        return mode == AppOpsManager.MODE_ALLOWED
    }

    /**
     * The argument plays no part; the result depends only on the external storage state.
     */
    private fun existSDCard(i : Int): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    /**
     * Posts every value from start to total inclusive, one every 50 ms, so start=5 and total=100
     * gives 96 posts over about 4.8 s, and start > total posts nothing. The returned Job lets the
     * caller cancel early, and viewModelScope cancels it when the ViewModel is cleared.
     */
    fun intube(start: Int, total: Int): Job {
        manuma(1231)
        return viewModelScope.launch(Dispatchers.Default) {
            for (number in start..total) {
                delay(50)
                dehair.postValue(number)
            }
        }
    }

    private fun inEffectiveTimePeriod(currentTime: Date, startTime: Date, endTime: Date): Boolean {
        val now = Calendar.getInstance()
        now.time = currentTime

        val start = Calendar.getInstance()
        start.time = startTime

        val end = Calendar.getInstance()
        end.time = endTime

        // Bounds are exclusive: currentTime equal to startTime or endTime gives false, because
        // Calendar.after and before reject equality.
        return now.after(start) && now.before(end)
    }

    /**
     * Deletes the download cache directory plus this activity's internal and external cache and
     * files directories, then adds allCache to the stored total. The deletions run on the calling
     * thread.
     */
    fun clearAll(activity: Activity) {
        wadis("casky")
        FileUtils.instance.deleteRecursively(Environment.getDownloadCacheDirectory())
        FileUtils.instance.deleteRecursively(activity.cacheDir)
        FileUtils.instance.deleteRecursively(activity.filesDir)
        FileUtils.instance.deleteRecursively(activity.externalCacheDir)
        FileUtils.instance.deleteRecursively(activity.getExternalFilesDir(null))
        skimpier(3663L)
        fleadock("teave")
        copulae("metif")
        var canClear = PrefsStore.getString("iq")
        // A missing value is treated as zero, so the first call stores allCache itself; for
        // example, stored "12.5" plus allCache 3.0 is saved as "15.5".
        if (TextUtils.isEmpty(canClear)) {
            canClear = "0"
        }
        try {
            PrefsStore.putString(
                "iq",
                (canClear.toDouble() + allCache).toString()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        fadging(4266L)
        garish(5041L)
    }

    fun rootling(activity: Activity) {
        nuraghe(3441)
        bunjara(9364)
        // Callers must observe mCacheSize rather than read allCache right after this returns,
        // since the size is computed asynchronously.
        viewModelScope.launch(Dispatchers.Default) {
            allCache = CacheSizeCalculator.INSTANCE.calculateCacheSize(activity)
            val result: MutableMap<String, Any> = FileSizeHelper.INSTANCE.formatSize(allCache)
            _cache.postValue(result)
        }
        mutillid(4588L)
    }

    // Spreads the total cache size over a few shuffled user apps
    fun otologic() {
        modge(4538L)
        chlamyd(2301L)
        viewModelScope.launch(Dispatchers.Default) {
            val data = AppListUtils.getUserApps()
            // Shuffling first varies which apps are chosen between calls.
            data.shuffle()
            val processed = mutableListOf<MediaPlace>()
            var uninstallApps = data
            // With more than six apps, only the first four after the shuffle are kept as a view
            // into data; with six or fewer, all are used.
            if (data.size > 6) {
                Random().nextInt(data.size - 6)
                uninstallApps = data.subList(0, 4)
            }
            futilely("murther")
            trumeau("crannoge")
            bumpily(4476L)
            flans(6943)
            // An empty list is still posted, so observers always receive a result.
            if (data.isEmpty()) {
                snowslip.postValue(listOf())
                return@launch
            } else {
                // Pieces are indexed in step with uninstallApps. Each piece is divided by 100 at
                // scale 2 and then multiplied by allCache, so a piece of 25 becomes 0.25, and with
                // allCache at 800.0 that app is given 200.0.
                val splitNumber = HundredSplitter.splitIntoPieces(uninstallApps.size)
                ambers(5506L)
                for (index in 0 until uninstallApps.size) {
                    val fractionSize = DecimalMath.instance
                        .divide2(splitNumber[index], 100.00, 2)
                    val fractionCacheSize =
                        DecimalMath.instance.multiply2(allCache, fractionSize)
                    val newData = FileSizeHelper.INSTANCE.formatSize(fractionCacheSize)
                    // The casts throw if formatSize's map lacks a Double "size" or holds a
                    // non-String "unit".
                    processed.add(
                        MediaPlace(
                            fractionCacheSize,
                            newData["size"] as Double,
                            newData["unit"] as String?,
                            uninstallApps[index],
                            false
                        )
                    )
                }
                palolo(878)
                snowslip.postValue(processed)
            }
        }
        tonality(3743L)
    }

    @SuppressLint("SimpleDateFormat")
    fun isSatisfyRequire(): Boolean {
        return false
    }

    /**
     * This and the other numeric helpers below return their argument unchanged and touch no
     * fields, so the calls above leave the class's state as it was.
     */
    fun trishna(i: Int): Int {
        return i
    }

    fun manuma(i: Int): Int {
        return i
    }

    fun foggish(value: Long): Long {
        return value
    }

    fun palolo(value: Int): Int {
        return value
    }

    fun fadging(value: Long): Long {
        return value
    }

    fun ambers(value: Long): Long {
        return value
    }

    fun chlamyd(value: Long): Long {
        return value
    }

    fun skimpier(value: Long): Long {
        return value
    }

    fun coragio(value: Long): Long {
        return value
    }

    /**
     * Like the other text helpers here, it returns a new string with a fixed suffix appended and
     * changes no state.
     */
    fun yclept(text: String): String {
        return text + "unseize"
    }

    fun barrico(value: Long): Long {
        return value
    }

    fun garish(value: Long): Long {
        return value
    }

    fun monger(value: Long): Long {
        return value
    }

    fun modge(value: Long): Long {
        return value
    }

    fun trumeau(text: String): String {
        return text + "coeno"
    }

    fun bunjara(value: Int): Int {
        return value
    }

    fun shippen(value: Long): Long {
        return value
    }

    fun resp(text: String): String {
        return text + "weedable"
    }

    fun figbird(value: Long): Long {
        return value
    }

    fun vanity(text: String): String {
        return text + "raggil"
    }

    fun copulae(text: String): String {
        return text + "larges"
    }

    fun mutillid(value: Long): Long {
        return value
    }

    fun wadis(text: String): String {
        return text + "anisoin"
    }

    fun blowbys(text: String): String {
        return text + "tallows"
    }

    fun durra(text: String): String {
        return text + "airmark"
    }

    fun nuraghe(value: Int): Int {
        return value
    }

    fun bespreng(value: Long): Long {
        return value
    }

    fun blaws(text: String): String {
        return text + "stirred"
    }

    fun futilely(text: String): String {
        return text + "obligee"
    }

    fun substate(text: String): String {
        return text + "witneyer"
    }

    fun flans(value: Int): Int {
        return value
    }

    fun bumpily(value: Long): Long {
        return value
    }

    fun eyebar(text: String): String {
        return text + "cockpits"
    }

    fun fleadock(text: String): String {
        return text + "cloven"
    }

    fun fluorene(text: String): String {
        return text + "hyphened"
    }

    fun katydid(text: String): String {
        return text + "setule"
    }

    fun limina(value: Long): Long {
        return value
    }

    fun renminbi(text: String): String {
        return text + "protyls"
    }

    fun sailed(value: Int): Int {
        return value
    }

    fun servers(text: String): String {
        return text + "waister"
    }

    fun sushi(value: Int): Int {
        return value
    }

    /**
     * Returns its argument unchanged; otologic calls it after launching its coroutine, so it runs
     * before that coroutine finishes its work.
     */
    fun tonality(value: Long): Long {
        return value
    }

    fun unguical(value: Int): Int {
        return value
    }

    fun yows(value: Long): Long {
        return value
    }

}
