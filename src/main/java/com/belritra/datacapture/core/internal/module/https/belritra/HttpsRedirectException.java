/*
 * Gives failures the type HttpsRedirectException and wraps the cause unchanged.
 */
package com.belritra.datacapture.core.internal.module.https.belritra;

public final class HttpsRedirectException extends HttpsException {
    public HttpsRedirectException(Throwable throwable) {
        super(throwable);
    }
}
