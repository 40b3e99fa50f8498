package com.belritra.datacapture.core.internal.module.https.belritra;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class HttpsSessionImpl implements HttpsSession {
    public final Lazy lazyHandler = LazyKt.b(new HttpsRetryPolicy(0));
    /**
     * SslSocketFactoryProvider receives this before the constructor body has run.
     */
    public final Lazy lazyRetryPolicy = LazyKt.b(new SslSocketFactoryProvider(this));

    public HttpsSessionImpl(HostManager hostManager) {
    }
}
