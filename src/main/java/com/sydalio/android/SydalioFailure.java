package com.sydalio.android;

/**
 * Failure carrying only a message, passed unchanged to SydalioException4.
 */
public class SydalioFailure extends SydalioBaseException {
    public SydalioFailure(String message) {
        super(message);
    }
}
