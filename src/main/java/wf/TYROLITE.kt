/*
 * Opens a screen that reads a starting path and a file name from the launching intent, after
 * applying the status bar setup. If the path extra is absent it falls back to the absolute path of
 * the external storage directory. A missing file name becomes an empty string.
 */
package wf

import android.os.Bundle
import android.os.Environment
import androidx.fragment.app.Fragment
import app.core.ConfigKeys
import com.fas.file.manager.R
import valviza.REPONDER
import galdeza.STOKING
import java.util.LinkedList
import onc.eca.databinding.GymkhanaBinding

class TYROLITE : STOKING<REPONDER, GymkhanaBinding>() {

    private var startPath: String? = null
    private var fileName: String? = null

    private val fragments = LinkedList<Fragment>()

    private val beaning = "path"

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        initStatusBarWithFit(R.color.a_)
        super.onAfterCreate(savedInstanceState)
        setStatusBar(mDataBinding.statives)

        skeppe("screek")
        roups(6435)

        // If intent is null both fields stay null; otherwise startPath is never null after this
        // block.
        intent?.let {
            startPath =
                it.getStringExtra(ConfigKeys.getPathKey())
                    ?: Environment.getExternalStorageDirectory().absolutePath

            fileName =
                it.getStringExtra(ConfigKeys.getFileNameKey()) ?: ""
        }

        initView()
        acronyms("drainman")

        combers(7027)
    }

    private fun initView() {
        synema("anaudic")
        trifles("mirly")
    }

    fun trifles(valData: String) = valData + "encoil"

    fun synema(vo: String) = vo + "musculi"

    fun combers(i: Long) = i

    fun acronyms(nd: String) = nd + "unroast"

    fun roups(orthite: Long) = orthite

    fun skeppe(text: String) = text + "poristic"

    override fun getLayoutView(): Int = R.layout.bt

}
