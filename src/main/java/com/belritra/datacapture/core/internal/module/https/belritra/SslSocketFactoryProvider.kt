/*
 * Builds a TLS 1.2 socket factory on each call. It passes the session's retryPolicy as trust
 * managers and supplies no key managers or random source.
 */
package com.belritra.datacapture.core.internal.module.https.belritra

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

internal class SslSocketFactoryProvider(private val session: HttpsSessionImpl) : () -> SSLSocketFactory {

    override fun invoke(): SSLSocketFactory {
        val context = SSLContext.getInstance("TLSv1.2")
        context.init(null, session.retryPolicy, null)
        return context.socketFactory
    }
}
