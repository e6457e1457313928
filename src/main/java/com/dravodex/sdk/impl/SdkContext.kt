/*
 * Supplies SDK-wide dependencies from one Context: the preferences, a main-looper handler and the
 * DownloadRequest instance. Each is created only on first access and then reused.
 */
package com.dravodex.sdk.impl

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat
import ads.DownloadRequest
import ads.SdkProvider

/**
 * Lazily provides the shared preferences, the main-thread handler and the SDK core instance.
 */
class SdkContext(private val context: Context): SdkProvider {

    private val prefs : Lazy<SharedPreferences> = lazy {
        // A private-mode preferences file named cbPrefs, opened through getContext so it uses the
        // stored context.
        getContext().getSharedPreferences("cbPrefs", Context.MODE_PRIVATE)
    }

    override fun getSharedPreferences2(): SharedPreferences {
        return prefs.value
    }

    private val sdkInstance : Lazy<DownloadRequest> = lazy {
        DownloadRequest.instance()
    }

    override val handler : Handler by lazy {
        // Messages on an async handler are not held back by the looper's synchronization barriers.
        HandlerCompat.createAsync(Looper.getMainLooper())
    }

    override fun getContext(): Context {
        return context
    }

    override val sdkCore: DownloadRequest
        get() = sdkInstance.value
}
