/*
 * Gives failures the type HttpsSslException and wraps the cause unchanged.
 */
package com.belritra.datacapture.core.internal.module.https.belritra;

public final class HttpsSslException extends HttpsException {
    public HttpsSslException(Throwable throwable) {
        super(throwable);
    }
}
