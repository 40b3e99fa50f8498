/*
 * Checked HttpsException subtype that only carries the cause it is given.
 */
package com.belritra.datacapture.core.internal.module.https.belritra;

public final class HttpsDnsException extends HttpsException {
    public HttpsDnsException(Throwable throwable) {
        super(throwable);
    }
}
