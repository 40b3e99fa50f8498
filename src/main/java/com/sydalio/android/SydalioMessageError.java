/*
 * Exception in the SDK's base exception hierarchy that passes its message to the superclass
 * constructor.
 */
package com.sydalio.android;

public class SydalioMessageError extends SydalioBaseException {

    public SydalioMessageError(String message) {
        super(message);
    }
}
