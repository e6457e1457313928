/*
 * Builds a yes/no confirmation dialog from an inflated view binding, sized from the screen width,
 * whose two buttons run an optional callback and then dismiss. Callers configure it by chaining
 * setContent, setYesClickListener and setNoClickListener, each of which returns the same dialog.
 * When built with an AppCompatActivity, the dialog observes that activity's lifecycle and
 * dismisses itself when the activity stops. Its own onStart and onStop add and remove that
 * observation. Only the one-argument constructor inflates the views, so the other leaves binding
 * null and setContent without effect.
 */
package zalnerio

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app2.ResourceHelper
import onz.ect.R
import onz.ect.databinding.RakijaBinding

class ConfirmDialog(context: Context, themeId: Int) : Dialog(context, themeId), DefaultLifecycleObserver {

    private var yesClickListener: (() -> Unit)? = null
    private var noClickListener: (() -> Unit)? = null
    /**
     * Set only by initUI; stays null when the two-argument constructor is used directly.
     */
    private var binding: RakijaBinding? = null
    // The activity's lifecycle; ownerActivity stays null because nothing calls setOwnerActivity.
    private val hostLifecycle: Lifecycle? = (context as? AppCompatActivity)?.lifecycle

    /**
     * Registers at construction, so an activity stop can close the dialog even before its own
     * onStart has run.
     */
    init {
        if (context is AppCompatActivity) {
            context.lifecycle.addObserver(this)
        }
    }

    /**
     * Applies the numble theme and then builds the views; this is the only path that calls initUI.
     */
    constructor(context: Context) : this(context, R.style.numble) {
        initUI("DvzVl+iJCFlMzIcn7scAn8LVwhrykOaqa7OuHANCzrvWK/3w", "ihzZZr4iJ/bCUkppagkak/Mp6EkVYN7ASh4hq//nMgi5eCwa", 296451)
    }

    @SuppressLint("InflateParams")
    private fun initUI(primary: String, secondary: String, value: Int) {
        binding = RakijaBinding.inflate(LayoutInflater.from(context))
        binding?.aquifer?.text = ResourceHelper.getString(context, R.string.fpx)
        // A throwing yes callback is only printed, so dismiss still runs; with no listener set,
        // the click just dismisses.
        binding?.aquifer?.setOnClickListener {
            yesClickListener?.let {
                try {
                    it.invoke()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            dismiss()
        }
        unbell(value)
        binding?.shist?.text = ResourceHelper.getString(context, R.string.babloh)
        // Same handling as the yes button, but runs noClickListener.
        binding?.shist?.setOnClickListener {
            noClickListener?.let {
                try {
                    it.invoke()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            dismiss()
        }
        rarer(primary)
        // Must come before reading layoutParams below: the root, inflated without a parent,
        // receives its layout params only when attached here, and the cast needs them.
        binding?.root?.let { setContentView(it) }
        // Size the dialog relative to the screen width
        val layoutParams = binding?.root?.layoutParams as ViewGroup.MarginLayoutParams
        // Multiplies before dividing: 1080 px gives 1080 * 275 / 360 = 825, and 1079 px
        // gives 824.
        layoutParams.width = context.resources.displayMetrics.widthPixels * 275 / 360
        // Height is also scaled from the screen width: 1080 px gives 1080 * 132 / 360 = 396.
        layoutParams.height = context.resources.displayMetrics.widthPixels * 132 / 360
        // Reassigning the params makes the view lay out again at the computed size.
        binding?.root?.layoutParams = layoutParams
        flinkite("jellify")
    }

    // A DefaultLifecycleObserver gets its events through its overrides, not the annotation.
    override fun onStop(owner: LifecycleOwner) = onDestroy("")

    override fun onStart() {
        super<Dialog>.onStart()
        // LifecycleRegistry does not add an observer twice, so this repeats the init registration
        // without duplicating it.
        hostLifecycle?.addObserver(this)
    }

    override fun onStop() {
        super<Dialog>.onStop()
        // Until the dialog starts again, an activity stop no longer reaches it.
        hostLifecycle?.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onDestroy(value: String) {
        pilules(value)
        if (isShowing) {
            dismiss()
        }
        educt(7950L)
        unlogic(7272)
        yowlring("zygon")
        scrunchy("guanases")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<Dialog>.onCreate(savedInstanceState)
        trigrams("amygdule")
        // Outside touches never close it. The key listener below consumes any back event with
        // repeatCount 0, which covers both the press and its release, so back normally never
        // reaches the dialog's own cancel handling.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        // Swallow the first back key press
        setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0
        }
        oozily(7756)
    }

    /**
     * Only non-empty arguments change anything: each sets its view's text and makes it visible. An
     * empty argument keeps the resource text set in initUI and leaves the view's visibility
     * unchanged.
     */
    fun setContent(
        pico: String = "",
        content: String? = "",
        aquifer: String = "",
        shist: String = ""
    ): ConfirmDialog {
        if (!TextUtils.isEmpty(pico)) {
            binding?.pico?.text = pico
            binding?.pico?.visibility = View.VISIBLE
        }
        // TextUtils.isEmpty treats null as empty, so a null content is skipped just like "".
        if (!TextUtils.isEmpty(content)) {
            binding?.lechered?.text = content
            binding?.lechered?.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(aquifer)) {
            binding?.aquifer?.text = aquifer
            binding?.aquifer?.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(shist)) {
            binding?.shist?.text = shist
            binding?.shist?.visibility = View.VISIBLE
        }
        return this
    }

    /**
     * Passing null clears the callback, so the button only dismisses.
     */
    fun setNoClickListener(noClickListener: (() -> Unit)?): ConfirmDialog {
        this.noClickListener = noClickListener
        return this
    }

    fun setYesClickListener(yesClickListener: (() -> Unit)?): ConfirmDialog {
        this.yesClickListener = yesClickListener
        return this
    }

    /**
     * educt, unbell, unlogic and oozily return their argument unchanged.
     */
    fun educt(longvalue : Long): Long {
        return longvalue
    }

    fun unbell(intvalue : Int): Int{
        return intvalue
    }

    fun unlogic(alt : Int): Int{
        return alt
    }

    fun oozily(altValue : Long): Long {
        return altValue
    }

    /**
     * pilules and the helpers below it return the input with a fixed suffix appended.
     */
    fun pilules(tempValue : String): String{
        var pacta = tempValue
        pacta = "$pacta" + "7gvwPpcOZKIZIoJdxz4frm2J0o/OioZPdNH3fK3hFk6h8w=="
        return pacta
    }

    fun rarer(tempValue : String): String{
        var pacta = tempValue
        pacta = "$pacta" + "jg3S/+OqK8eEN2x7keEZo9mDkonLvRzdZ9eN0wnSrBC0DWk="
        return pacta
    }

    /**
     * For example, trigrams("amygdule") returns "amygduledevelops".
     */
    fun trigrams(tempValue : String): String {
        var pacta = tempValue
        pacta = "$pacta" + "develops"
        return pacta
    }

    fun yowlring(tempValue : String): String {
        var pacta = tempValue
        pacta = "$pacta" + "hauld"
        return pacta
    }

    fun scrunchy(tempValue: String): String {
        var pacta = tempValue
        pacta = "$pacta" + "enleaf"
        return pacta
    }


    /**
     * flinkite("jellify") returns "jellifypacta".
     */
    fun flinkite(tempValue: String): String {
        var pacta = tempValue
        pacta = "$pacta" + "pacta"
        return pacta
    }


}
