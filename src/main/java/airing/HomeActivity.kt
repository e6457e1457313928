package airing

import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import calvomex.BOSHES
import dc.GLADRAGS
import onz.ect.databinding.ShintyBinding
import torus.CacheCleanFragment

/**
 * The cleaner's home: shows the tools grid (torus.CacheCleanFragment), whose cards open the
 * feature pages. The notice screens and the cleaner notifications send the user here; their
 * extras name the feature ("vasalled", a GLADRAGS key), opened at once over the grid, and for the
 * app analysis the package ("animized"); the notification itself ("madwomen" tag, "governor" id)
 * is removed.
 */
open class HomeActivity : BOSHES<ShintyBinding>() {

    override fun getViewBinding(): ShintyBinding = ShintyBinding.inflate(layoutInflater)

    override fun powsowdy() {
    }

    override fun dhooley() {
        val governor = intent.getIntExtra("governor", 0)
        if (intent.hasExtra("madwomen")) {
            NotificationManagerCompat.from(this)
                .cancel(intent.getIntExtra("madwomen", 0).toString(), governor)
        }
        onFragmentChange(CacheCleanFragment.newInstance(), false)
        val feature = intent.getStringExtra("vasalled")
        if (!TextUtils.isEmpty(feature)) {
            GLADRAGS.Companion.launch(this, feature, intent.getStringExtra("animized") ?: "", "")
        }
    }
}
