package galdeza

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Base of the app's fragments. The layout comes from getLayoutId(). Once the view is created the
 * view hooks run (initView, clusters), then the observer hooks (initObserver, observeData,
 * employed); subclasses override the ones they use.
 */
abstract class BaseFragment : Fragment() {

    abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        clusters(view)
        initObserver()
        observeData()
        employed()
    }

    open fun initView(view: View) {
    }

    open fun clusters(view: View) {
    }

    open fun initObserver() {
    }

    open fun observeData() {
    }

    open fun employed() {
    }

    /**
     * Same check as the activities': below API 23 it is always true; otherwise the write
     * permission is checked.
     */
    fun checkPermission(): Boolean {
        return Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }
}
