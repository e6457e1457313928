/*
 * Adds optional event bus registration and a post-create hook on top of BaseActivity.
 * onContentReady is called by BaseActivity once the binding and the view model exist. It registers
 * this activity when isNeedEventBus is true, then calls onAfterCreate, whose default runs
 * initDataObserver. onDestroy removes the registration after the base teardown. Permission
 * requests go through PermissionX, and a private helper shows a confirm dialog that opens the
 * settings screen.
 */
package galdeza

import android.Manifest
import android.os.Bundle

import androidx.databinding.ViewDataBinding

import logo.BaseViewModel

import com.permissionx.guolindev.PermissionX

import app.dialog.ConfirmDialog2

import app.events.EventBusManager

import app.callback.DialogListener

import app.core.ExternalOpener

abstract class EventBusActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseActivity<VM, DB>() {

    override fun onContentReady(savedInstanceState: Bundle?) {
        // The isRegistered check keeps a repeated call from registering twice.
        if (isNeedEventBus() && !EventBusManager.getDefault().isRegistered(this)) {
            EventBusManager.getDefault().register(this)
        }
        onAfterCreate(savedInstanceState)
        createIntMarker(3920)
        createLongMarker(3863L)
    }

    open fun onAfterCreate(savedInstanceState: Bundle?) {
        initDataObserver()
    }

    /**
     * 子类重写，初始化数据观察
     */
    open fun initDataObserver() {

    }

    /**
     * Both registration and removal check this, so an override must give the same answer for the
     * whole lifecycle or the registration is never undone.
     */
    open fun isNeedEventBus() = false

    override fun onDestroy() {
        super.onDestroy()
        if (isNeedEventBus() && EventBusManager.getDefault().isRegistered(this)) {
            EventBusManager.getDefault().unregister(this)
        }
    }

    /**
     * The callback gets requestCode only when both storage permissions are granted.
     */
    fun requestPermission(requestCode: Int = -1, callback: (Int) -> Unit) {
        requestMarker(6905)
        PermissionX.init(this).permissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).request { isGranted, deniedList, foreverDeniedList ->
            if (isGranted) {
                callback.invoke(requestCode)
            }
        }
    }

    /**
     * Exceptions from building or showing the dialog are printed and swallowed.
     */
    private fun showRPermissionDialog(title: String, desc: String) {
        try {
            ConfirmDialog2(this, object : DialogListener {
                override fun onConfirm() {
                    ExternalOpener.SettingsOpener.openSettings(this@EventBusActivity)
                }
            }).show()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun requestMarker(id: Int): Int {
        val tempId = id
        return tempId
    }

    fun createLongMarker(id: Long): Long {
        val tempId = id
        return tempId
    }

    fun createIntMarker(id: Int): Int {
        val tempId = id
        return tempId
    }

}
