/*
 * Fragment base that inflates a data-binding layout for its view and can register with the event
 * bus. Registration happens in onCreate and removal in onDestroy, so it lasts for the whole
 * fragment instance and survives onDestroyView and a rebuilt view. onCreateView stores the binding
 * for the layout from getLayoutId, and initView forwards to initUi for subclasses. Helpers request
 * storage permissions and show a confirm dialog that leads to the settings screen.
 */
package galdeza

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.permissionx.guolindev.PermissionX

import app.dialog.ConfirmDialog2

import app.events.EventBusManager

import app.callback.DialogListener

import app.core.ExternalOpener

abstract class EventBusFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; it is typed as plain ViewDataBinding, so subclasses cast it to
     * their generated binding.
     */
    lateinit var mDataBinding: ViewDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isNeedEventBus() && !EventBusManager.getDefault().isRegistered(this)) {
            EventBusManager.getDefault().register(this)
        }
        appendFragmentCreateSuffix("shearers")
        echoAryDelay(3205L)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mDataBinding.root
    }

    override fun initView(view: View) {
        initUi()
    }

    /**
     * 初始化UI
     */
    open fun initUi() {
    }

    /**
     * Checked in both onCreate and onDestroy; the answer must not change between them.
     */
    open fun isNeedEventBus() = false

    override fun onDestroy() {
        super.onDestroy()
        if (isNeedEventBus() && EventBusManager.getDefault().isRegistered(this)) {
            EventBusManager.getDefault().unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The callback gets requestCode, which defaults to -1, only when both storage permissions are
     * granted.
     */
    fun requestPermission(requestCode:Int=-1,callback: (Int) -> Unit) {
        PermissionX.init(this).permissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).request { isGranted, deniedList, foreverDeniedList ->
            if (isGranted) {
                callback.invoke(requestCode)
            }
        }
    }

    fun showRPermissionDialog() {
        // Exceptions from creating or showing the dialog are printed and swallowed.
        try {
            ConfirmDialog2(requireContext(), object : DialogListener {
                override fun onConfirm() {
                    ExternalOpener.SettingsOpener.openSettings(requireContext())
                }

            }).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun appendFragmentCreateSuffix(id: String): String {
        val tempId = id + "striae"
        return tempId
    }

    fun echoAryDelay(id: Long): Long {
        val tempId = id
        return tempId
    }

}
