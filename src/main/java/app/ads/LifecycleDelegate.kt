/*
 * Forwards a host activity's lifecycle events to UiManager, passing along the activity taken from
 * hostView. Every handler wraps its work in a try/catch that logs the exception and carries on, so
 * a failure in the ad UI does not reach the host activity.
 */
package app.ads

import app.impression.AdError2

class LifecycleDelegate(val hostView: AdDisplay, private val uiManager: UiManager) {

    private val logTag = LifecycleDelegate::class.java.simpleName

    fun onAttachedToWindow() {
        try {
            // A host view that is not ready ends the current impression, if one exists, with a
            // hardware-acceleration error and is then hidden.
            if (!hostView.isReady()) {
                AdLog2.logInfo(
                    logTag,
                    "The activity passed down is not hardware accelerated, so Chartboost cannot show ads"
                )
                uiManager.currentImpression()?.onShowFailed(AdError2.AssetErrorType.HARDWARE_ACCELERATION_DISABLED)
                hostView.hide()
            }
        } catch (e: Exception) {
            AdLog2.logInfo(logTag, "onAttachedToWindow: $e")
        }
    }

    fun onBackPressed(): Boolean {
        try {
            // Returns whatever UiManager decides; if it throws, the method falls through to false,
            // so the back press is reported as unhandled.
            return uiManager.handleBackPressed()
        } catch (e: Exception) {
            AdLog2.logInfo(logTag, "onBackPressed: $e")
        }
        return false
    }

    fun onConfigurationChanged() {
        try {
            uiManager.currentImpression()?.getViewProtocol()?.onViewReady()
        } catch (e: Exception) {
            AdLog2.logInfo(logTag, "onConfigurationChange: $e")
        }
    }

    fun onCreate() {
        try {
            uiManager.registerActivity(hostView.getActivity())
            uiManager.onActivityCreated()
        } catch (e: Exception) {
            AdLog2.logInfo(logTag, "onCreate: $e")
        }
        // Runs outside the try, so the view is still shown when registering the activity fails.
        hostView.show()
    }

    fun onDestroy() {
        try {
            uiManager.onActivityDestroyed(hostView.getActivity())
        } catch (e: Exception) {
            AdLog2.logInfo(logTag, "onDestroy: $e")
        }
    }

    fun onResume() {
        try {
            // The activity is set before the resume event so the manager acts on this activity;
            // onPause does the same before pausing.
            uiManager.setActivity(hostView.getActivity())
            uiManager.onActivityResumed()
        } catch (e: Exception) {
            AdLog2.logInfo(logTag, "onResume: $e")
        }
    }

    fun onPause() {
        try {
            uiManager.setActivity(hostView.getActivity())
            uiManager.onActivityPaused()
        } catch (e: Exception) {
            AdLog2.logInfo(logTag, "onPause: $e")
        }
    }

    fun onStart() {
        try {
            uiManager.onActivityStarted(hostView.getActivity())
        } catch (e: Exception) {
            AdLog2.logInfo(logTag, "onStart: $e")
        }
    }

    fun onStop() {
        try {
            uiManager.onActivityStopped(hostView.getActivity())
        } catch (e: Exception) {
            AdLog2.logInfo(logTag, "onStop: $e")
        }
    }

}
