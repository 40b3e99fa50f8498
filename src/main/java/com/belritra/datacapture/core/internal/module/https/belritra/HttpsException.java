/*
 * Abstract checked exception base that only carries a wrapped cause.
 */
package com.belritra.datacapture.core.internal.module.https.belritra;

public abstract class HttpsException extends Exception {
    public HttpsException(Throwable throwable) {
        super(throwable);
    }
}
