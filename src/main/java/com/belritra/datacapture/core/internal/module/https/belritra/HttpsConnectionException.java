package com.belritra.datacapture.core.internal.module.https.belritra;

/**
 * Checked through HttpsException, so catch sites for HttpsException also receive this type.
 */
public final class HttpsConnectionException extends HttpsException {
    public HttpsConnectionException(Throwable throwable) {
        super(throwable);
    }
}
