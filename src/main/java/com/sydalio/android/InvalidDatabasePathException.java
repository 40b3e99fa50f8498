/*
 * Setup exception for a bad database path, carrying a caller-supplied message.
 */
package com.sydalio.android;

public class InvalidDatabasePathException extends SydalioSetupException {
    public InvalidDatabasePathException(String message) {
        super(message);
    }
}
