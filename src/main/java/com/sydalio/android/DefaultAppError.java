/*
 * Exception in the SDK's base exception hierarchy; its protected constructor passes a null message
 * up.
 */
package com.sydalio.android;

public class DefaultAppError extends SydalioBaseException {

    protected DefaultAppError() {
        super(null);
    }
}
