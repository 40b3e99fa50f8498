/*
 * Checked HttpsException subtype whose only job is to wrap a given cause.
 */
package com.belritra.datacapture.core.internal.module.https.belritra;

public final class HttpsNetworkException extends HttpsException {
    public HttpsNetworkException(Throwable throwable) {
        super(throwable);
    }
}
