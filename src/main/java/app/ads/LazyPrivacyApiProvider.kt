/*
 * Builds one ConsentData on the first call and returns that same instance afterwards; four of its
 * five collaborators wrap a single ErrorSink over the platform's shared preferences.
 */
package app.ads

import ads.SdkProvider as AndroidComponent

class LazyPrivacyApiProvider(androidComponent: AndroidComponent) : PrivacyApiProvider {
    private val lazyPrivacyApi by lazy {
        val lazySharedPreferences = androidComponent.getSharedPreferences2()
        val dataLoggingStore = ErrorSink(lazySharedPreferences)
        val rateLimitStore = ConsentStore(dataLoggingStore)
        val sessionStore = ConsentWriter(dataLoggingStore)
        val rateLimitLogger = ErrorReporter(dataLoggingStore)
        val bmGateway = ConsentCallback()
        val ad = ConsentReader(dataLoggingStore)

        val privacyApi = ConsentData(rateLimitStore, sessionStore, rateLimitLogger, bmGateway, ad)
        // Set inside the lazy block, so no caller receives the instance before its callback is
        // attached.
        privacyApi.setCallback(AdState.DefaultCallback())
        privacyApi
    }

    override fun privacyApi(): ConsentData {
        return lazyPrivacyApi
    }
}
