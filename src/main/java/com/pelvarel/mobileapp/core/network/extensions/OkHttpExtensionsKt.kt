package com.pelvarel.mobileapp.core.network.extensions

import com.pelvarel.mobileapp.core.common.logging.FlxLog
import okhttp3.OkHttpClient
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Function which installs all user certificates into OkHttp's SSLSocketFactory and X509TrustManager.
 * Failures are logged and leave the builder unchanged.
 */
internal fun OkHttpClient.Builder.trustUserCertificates() {
    // Any failure, including first() finding no X509TrustManager, lands in the catch before
    // sslSocketFactory is called, so the builder is never half-configured.
    try {
        // A collection of default TrustManagers are getter first
        val defaultTrustManagerFactory = TrustManagerFactory.getInstance(
            TrustManagerFactory.getDefaultAlgorithm()
        )
        // A null KeyStore makes the factory use the platform's default trusted certificates.
        defaultTrustManagerFactory.init(null as KeyStore?)

        // This builds a list of all trust managers.  Each of the trust managers are X509TrustManager
        // implementations, so we're filtering out anything which isn't a X509TrustManager
        val systemTrustManager = defaultTrustManagerFactory.trustManagers.mapNotNull { trustManager ->
            return@mapNotNull trustManager as? X509TrustManager
        }.first()

        // here we're loading the AndroidCAStore KeyStore, which includes user certificates
        val userKeyStore: KeyStore = KeyStore.getInstance("AndroidCAStore").apply {
            // The AndroidCAStore is populated by the system, so no stream or password is passed.
            load(null, null)
        }

        // Creating a second TrustManagerFactory and passing it our User certificate KeyStore
        val userCertificateTrustManagerFactory: TrustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
                init(userKeyStore)
            }

        // Again, selecting out the available X509TrustManager implementations.
        // This TrustManager should include user-provided certificates
        val userCertificateTrustManager = userCertificateTrustManagerFactory.trustManagers.mapNotNull { caTrustManager ->
            return@mapNotNull caTrustManager as? X509TrustManager
        }.first()

        // Here we're creating a custom implementation of X509TrustManager.
        // This instance will perform client and server certificate validation using
        // a default certificate and fallback to a user certificate
        val trustManagers = arrayOf(
            object : X509TrustManager by systemTrustManager {
                override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {
                    try {
                        systemTrustManager.checkClientTrusted(chain, authType)
                    } catch (cce: CertificateException) {
                        // Client chains the system store rejects get a second check against the
                        // user store, and its exception propagates if that also fails.
                        userCertificateTrustManager.checkClientTrusted(chain, authType)
                    }
                }

                override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {
                    try {
                        systemTrustManager.checkServerTrusted(chain, authType)
                    } catch (cce: CertificateException) {
                        // Server chains that fail system validation pass only if the user-store
                        // manager accepts them, otherwise its CertificateException aborts the
                        // handshake.
                        userCertificateTrustManager.checkServerTrusted(chain, authType)
                    }
                }

                override fun getAcceptedIssuers(): Array<X509Certificate> {
                    // Issuers from both stores are listed, and one present in both appears twice.
                    return systemTrustManager.acceptedIssuers +
                            userCertificateTrustManager.acceptedIssuers
                }
            }
        )

        // Next, we initialize and SSLContext with the newly created TrustManager
        val sslContext: SSLContext = SSLContext.getInstance("TLS").apply {
            // Null key managers and SecureRandom fall back to provider defaults.
            init(null, trustManagers, null)
        }

        // We need an instance of SSLSocketFactory to be able to set our new TrustManager.
        val sslSocketFactory = sslContext.socketFactory

        // we configure the OkHttpClient.Builder instance with the desired
        // SSLSocketFactory and our custom trust manager
        this.sslSocketFactory(
            sslSocketFactory,
            trustManagers.map { it }.first()
        )
    } catch (exception: Exception) {
        // Errors are only logged, so the client keeps default trust.
        FlxLog.errorWithThrowable("OkHttpClient.Builder", "Failed to configure user certificate trust", exception)
    }
}
