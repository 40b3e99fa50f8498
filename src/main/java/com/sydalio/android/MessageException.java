/*
 * A setup exception that carries only a message text.
 */
package com.sydalio.android;

public class MessageException extends SydalioSetupException {
    public MessageException(String message) {
        super(message);
    }
}
