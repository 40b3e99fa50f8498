/*
 * Setup exception subtype that only passes its message up to SydalioSetupException.
 */
package com.sydalio.android;

public class SdkException extends SydalioSetupException {
    public SdkException(String message) {
        super(message);
    }
}
