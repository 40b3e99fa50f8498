/*
 * Gives failures the type HttpsParseException and wraps the cause unchanged.
 */
package com.belritra.datacapture.core.internal.module.https.belritra;

public final class HttpsParseException extends HttpsException {
    public HttpsParseException(Throwable throwable) {
        super(throwable);
    }
}
