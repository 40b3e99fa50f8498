package com.sydalio.android;

/**
 * Passes only the message to SydalioSetupException.
 */
public class BaseException extends SydalioSetupException {
    public BaseException(String message) {
        super(message);
    }
}
