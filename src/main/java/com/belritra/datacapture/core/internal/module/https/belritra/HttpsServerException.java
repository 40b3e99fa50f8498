/*
 * Gives failures the type HttpsServerException and wraps the cause unchanged.
 */
package com.belritra.datacapture.core.internal.module.https.belritra;

public final class HttpsServerException extends HttpsException {
    public HttpsServerException(Throwable throwable) {
        super(throwable);
    }
}
