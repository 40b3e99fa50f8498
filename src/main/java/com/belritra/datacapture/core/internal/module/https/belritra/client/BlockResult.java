/*
 * A ClientResult that turns a message into an HttpsClientException wrapping an IOException, and
 * prints that error in toString.
 */
package com.belritra.datacapture.core.internal.module.https.belritra.client;

import com.belritra.datacapture.core.internal.module.https.belritra.HttpsClientException;

import java.io.IOException;

public final class BlockResult implements ClientResult {
    public final HttpsClientException error;

    public BlockResult(String message) {
        this.error = new HttpsClientException(new IOException(message));
    }

    @Override
    public final String toString() {
        // The wrapper's message comes from its cause's toString, so the message "blocked" prints
        // as Block{error=java.io.IOException: blocked}.
        return "Block{error=" + this.error.getMessage() + "}";
    }
}
