/*
 * Gives failures the type HttpsIOException and wraps the cause unchanged.
 */
package com.belritra.datacapture.core.internal.module.https.belritra;

public final class HttpsIOException extends HttpsException {
    public HttpsIOException(Throwable throwable) {
        super(throwable);
    }
}
