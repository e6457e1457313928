package app.config

import android.os.Build

/** TLS settings of the ad SDK's connections. */
object TlsConfig {
    /**
     * Before Lollipop the platform's default TLS set-up lacks TLS 1.2; there the SDK builds its
     * context with its own trust manager (which checks against the platform's trust store).
     */
    @JvmStatic
    fun useCustomTrustManager(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
}
