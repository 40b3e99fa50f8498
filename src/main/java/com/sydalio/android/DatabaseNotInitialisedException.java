/*
 * Setup exception with a fixed message telling the caller to run initialisation first.
 */
package com.sydalio.android;

public class DatabaseNotInitialisedException extends SydalioSetupException {

    public DatabaseNotInitialisedException() {
        super("Database not initialised. Please call Sydalio.init() first.");
    }
}
