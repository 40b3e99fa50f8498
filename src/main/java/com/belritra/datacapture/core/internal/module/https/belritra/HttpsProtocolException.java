/*
 * Checked HttpsException subtype that only carries the cause it is given.
 */
package com.belritra.datacapture.core.internal.module.https.belritra;

public final class HttpsProtocolException extends HttpsException {
    public HttpsProtocolException(Throwable throwable) {
        super(throwable);
    }
}
