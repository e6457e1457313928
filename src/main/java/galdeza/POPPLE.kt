package galdeza

import android.app.Activity
import com.fas.file.manager.R

/**
 * Status-bar set-up called from outside the activity: the activity's own
 * initStatusBarWithFit with the given colour (R.color.a_ by default).
 */
object POPPLE {
    fun initStatusBarWithFit(activity: Activity, bgColor: Int = R.color.a_) {
        (activity as? BaseActivity<*, *>)?.initStatusBarWithFit(bgColor)
    }
}
