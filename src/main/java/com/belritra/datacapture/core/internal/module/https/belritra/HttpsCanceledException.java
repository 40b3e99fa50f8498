/*
 * Checked HttpsException subtype that offers one shared, prebuilt instance whose cause carries the
 * message Task canceled.
 */
package com.belritra.datacapture.core.internal.module.https.belritra;

public final class HttpsCanceledException extends HttpsException {
    public static final HttpsCanceledException CANCELED = new HttpsCanceledException(new IllegalStateException("Task canceled"));

    public HttpsCanceledException(Throwable throwable) {
        super(throwable);
    }
}
