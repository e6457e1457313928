/*
 * Holds an application-wide graph of SDK objects, each built lazily on first read and then cached.
 * setApplicationContext must run before configHolder2 is read, and setCredentials supplies the id
 * and signature that sessionStore needs. setCredentials also reads clock3, which builds
 * configHolder2, sessionStore, contextHolder and factory in turn.
 */
package app.ads

import ads.SdkProvider as AndroidComponent

import android.app.Application
import android.content.Context
import com.dravodex.sdk.impl.SdkContext

open class AppComponent {

    /**
     * If no application is set, error throws IllegalStateException. A lazy whose initializer
     * throws stays uninitialized, so a later read retries.
     */
    private val prefsLazy = lazy {
        SdkContext(
            requireApplication()
                ?: error("Missing application. Call setApplicationContext before accessing configHolder2.")
        )
    }

    open val configHolder2: AndroidComponent by prefsLazy

    private val componentLazy = lazy {
        // The !! operators throw NullPointerException if this is first read before setCredentials.
        SdkComponent(
            appId!!,
            appSignature!!,
            configHolder2,
            contextHolder,
            factory
        )
    }

    open val sessionStore: AdProvider by componentLazy

    var appId: String? = null
        private set

    var appSignature: String? = null
        private set

    private val contextLazy = lazy { LazyPrivacyApiProvider(configHolder2) }

    val factory: PrivacyApiProvider by contextLazy

    private val factoryLazy = lazy { ExecutorProvider2() }

    val contextHolder: ExecutorProvider by factoryLazy

    private val sessionLazy2 = lazy {
        AdLoadComponent(
            configHolder2,
            sessionStore,
            contextHolder,
            factory.privacyApi()
        )
    }

    open val clock3 by sessionLazy2

    private val storeLazy = lazy { SdkComponents2(configHolder2, contextHolder, sessionStore) }

    open val store: SdkComponents by storeLazy

    private val clockLazy2 = lazy { RenderComponentImpl(configHolder2, sessionStore) }

    open val preferences: RenderComponent by clockLazy2

    /**
     * componentLazy caches its result, so a second call after sessionStore exists changes appId
     * but not the credentials sessionStore was built with.
     */
    open fun setCredentials(id: String, signature: String) {
        appId = id
        appSignature = signature

        clock3.unit
    }

    private var application: Application? = null

    open fun setApplicationContext(context: Context) {
        // The cast throws ClassCastException if applicationContext is not an Application.
        application = context.applicationContext as Application
    }

    fun requireApplication(): Application? {
        if (application == null) {
            try {
                throw MissingApplicationException()
            } catch (e: Exception) {
                "Missing application. Cannot start Chartboost SDK: $e"
            }
        }
        return application
    }

    open fun isApplicationSet() =
        application != null

    open fun hasCredentials() = appId != null && appSignature != null

    companion object {
        fun unwrapApplication(component: AppComponent) = component.requireApplication()
    }
}
