/*
 * Gives failures its own type, HttpsCancelException, and wraps the cause unchanged.
 */
package com.belritra.datacapture.core.internal.module.https.belritra;

public final class HttpsCancelException extends HttpsException {
    public HttpsCancelException(Throwable throwable) {
        super(throwable);
    }
}
