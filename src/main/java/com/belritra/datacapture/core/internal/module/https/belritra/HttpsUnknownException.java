/*
 * Checked HttpsException subtype whose only job is to wrap a given cause.
 */
package com.belritra.datacapture.core.internal.module.https.belritra;

public final class HttpsUnknownException extends HttpsException {
    public HttpsUnknownException(Throwable throwable) {
        super(throwable);
    }
}
