/*
 * Checked HttpsException subtype that only wraps the cause it is given.
 */
package com.belritra.datacapture.core.internal.module.https.belritra;

public final class HttpsAuthException extends HttpsException {
    public HttpsAuthException(Throwable throwable) {
        super(throwable);
    }
}
