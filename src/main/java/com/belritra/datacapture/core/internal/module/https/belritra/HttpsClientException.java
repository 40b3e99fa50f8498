/*
 * Gives failures the type HttpsClientException and wraps the cause unchanged.
 */
package com.belritra.datacapture.core.internal.module.https.belritra;

public final class HttpsClientException extends HttpsException {
    public HttpsClientException(Throwable throwable) {
        super(throwable);
    }
}
