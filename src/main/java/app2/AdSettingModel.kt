package app2

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.core.ApplicationHolder

/**
 * Device state shown by the result and notification screens: the temperature (°C, from the
 * battery sensor) and the battery level (percent). Both are 0 when the system gives no battery
 * state.
 */
object AdSettingModel {

    private fun batteryState(): Intent? =
        ApplicationHolder.provider.currentApplication()
            ?.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

    fun getTemperature(): Int =
        (batteryState()?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) ?: 0) / 10

    fun getPercentage(): Int {
        val state = batteryState() ?: return 0
        val level = state.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = state.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        return if (level < 0 || scale <= 0) 0 else level * 100 / scale
    }
}
