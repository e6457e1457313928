package airing

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import dc.GLADRAGS
import ug.FIGGERY

/**
 * Where the notice screens and the cleaner notifications send the user. The extras name the
 * feature ("vasalled", a GLADRAGS key) and, for the app analysis, the package ("animized"); the
 * notification itself ("madwomen" tag, "governor" id) is removed. Without a feature the main
 * screen opens.
 */
open class HomeActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val governor = intent.getIntExtra("governor", 0)
        if (intent.hasExtra("madwomen")) {
            NotificationManagerCompat.from(this)
                .cancel(intent.getIntExtra("madwomen", 0).toString(), governor)
        }
        val feature = intent.getStringExtra("vasalled")
        if (TextUtils.isEmpty(feature)) {
            startActivity(android.content.Intent(this, FIGGERY::class.java))
        } else {
            GLADRAGS.Companion.launch(this, feature, intent.getStringExtra("animized") ?: "", "")
        }
        finish()
    }
}
