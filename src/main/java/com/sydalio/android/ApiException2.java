package com.sydalio.android;

/**
 * Setup exception carrying only a message, passed unchanged to its parent.
 */
public class ApiException2 extends SydalioSetupException {
    public ApiException2(String message) {
        super(message);
    }
}
