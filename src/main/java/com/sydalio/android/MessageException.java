package com.sydalio.android;

/**
 * Adds nothing beyond passing the message to SetupException.
 */
public class MessageException extends SetupException {
    public MessageException(String message) {
        super(message);
    }
}
