/*
 * Provides one shared TLSv1.2 socket factory, built on first request and cached in
 * sslSocketFactory. Depending on TlsConfig, its context uses either the trustManager here or the
 * platform defaults directly. That trustManager delegates every check to the platform's default
 * X509 trust manager.
 */
package app.ads

import app.config.TlsConfig
import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object SslUtils {

    /**
     * Volatile so that a factory published inside the lock is seen by threads that read it without
     * the lock.
     */
    @Volatile
    var sslSocketFactory: SSLSocketFactory? = null
        private set

    private val factoryHolder = SocketFactoryHolder()

    // Checks certificates against the platform's default trust store
    val trustManager: X509TrustManager = object : X509TrustManager {
        private val platformTrustManager: X509TrustManager by lazy {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory load the system's default trusted certificates;
            // first() throws if no X509 manager is returned.
            factory.init(null as KeyStore?)
            factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        }

        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
            platformTrustManager.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            platformTrustManager.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> = platformTrustManager.acceptedIssuers
    }

    fun getTrustedSocketFactory() = factoryHolder.getOrCreateSocketFactory()

    class SocketFactoryHolder
    {
        fun getOrCreateSocketFactory(): SSLSocketFactory {
            // Double-checked: the unlocked read is the fast path, and the second check inside the
            // lock keeps two racing threads from each building a factory.
            return sslSocketFactory ?: kotlin.run {
                synchronized(this) {
                    sslSocketFactory ?: kotlin.run {
                        val context = SSLContext.getInstance("TLSv1.2")
                        if (TlsConfig.useCustomTrustManager())
                            context.init(null, arrayOf(SslUtils.trustManager), null)
                        else
                            context.init(null, null, null)
                        context.createSSLEngine()
                        TlsSocketFactory(context.socketFactory).also {
                            SslUtils.sslSocketFactory = it
                        }
                    }
                }
            }
        }
    }
}
