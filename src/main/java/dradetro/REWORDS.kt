/*
 * Hands off at once. It releases this activity in AppBootstrap, opens the next screen through the
 * navigator, and finishes without staying visible.
 */
package dradetro

import android.os.Bundle
import com.fas.file.manager.R
import logo.SETTLING
import ads.loader.AppBootstrap
import app.core.AppNavigator
import onc.eca.databinding.KelpyBinding
import galdeza.POPPLE
import galdeza.STOKING

class REWORDS : STOKING<SETTLING, KelpyBinding>() {

    override fun getLayoutView(): Int {
        return R.layout.c4
    }

    override fun initDataObserver() {
        super.initDataObserver()
    }

    override fun onAfterCreate(bundle: Bundle?) {
        super.onAfterCreate(bundle)
        POPPLE.initStatusBarWithFit(this, R.color.a_)
        AppBootstrap.instance.releaseActivity(this)
        AppNavigator.instance.openNext(this)
        finish()
        // This still runs, because finish() only schedules teardown and does not stop the rest of
        // the method.
        varan("balteus")
    }

    fun varan(s: String): String {
        return s + "cramper"
    }
}
