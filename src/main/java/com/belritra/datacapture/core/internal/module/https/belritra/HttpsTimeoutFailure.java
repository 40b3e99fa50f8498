/*
 * Gives failures the type HttpsTimeoutFailure and wraps the cause unchanged.
 */
package com.belritra.datacapture.core.internal.module.https.belritra;

public final class HttpsTimeoutFailure extends HttpsException {
    public HttpsTimeoutFailure(Throwable throwable) {
        super(throwable);
    }
}
