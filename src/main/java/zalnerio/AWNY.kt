package zalnerio

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view showing a number in a format string; setting number redraws the text, which lets an
 * ObjectAnimator count it (see showNumberWithAnimation).
 */
class AWNY @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var format: String = "%1\$01.2f"

    var number: Float = 0f
        set(value) {
            field = value
            text = String.format(format, value)
        }
}

/**
 * Counts the view up to value over one second, shown with format. fromCurrent starts at the number
 * already shown, otherwise at 0. The animator is started and returned.
 */
fun AWNY.showNumberWithAnimation(value: Float, format: String, fromCurrent: Boolean = true): ObjectAnimator {
    this.format = format
    val animator = ObjectAnimator.ofFloat(this, "number", if (fromCurrent) number else 0f, value)
    animator.duration = 1000
    animator.start()
    return animator
}
