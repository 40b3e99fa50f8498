/*
 * Checked HttpsException subtype that only carries the cause it is given.
 */
package com.belritra.datacapture.core.internal.module.https.belritra;

public final class HttpsTimeoutException extends HttpsException {
    public HttpsTimeoutException(Throwable throwable) {
        super(throwable);
    }
}
