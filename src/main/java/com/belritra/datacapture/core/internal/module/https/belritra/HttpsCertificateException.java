/*
 * Checked HttpsException subtype whose only job is to wrap a given cause.
 */
package com.belritra.datacapture.core.internal.module.https.belritra;

public final class HttpsCertificateException extends HttpsException {
    public HttpsCertificateException(Throwable throwable) {
        super(throwable);
    }
}
