/*
 * HttpsSession implementation that holds two Kotlin lazy values, each created on first access; the
 * second initializer receives this session.
 */
package com.belritra.datacapture.core.internal.module.https.belritra;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class HttpsSessionImpl implements HttpsSession {
    public final Lazy lazyHandler = LazyKt.lazy(new HttpsRetryPolicy(0));
    public final Lazy lazyRetryPolicy = LazyKt.lazy(new SslSocketFactoryProvider(this));

    public HttpsSessionImpl(HostManager hostManager) {
    }
}
