/*
 * Checked exception that carries only a message string passed to Exception.
 */
package com.sydalio.android;

public class InvalidRequestUrlException extends Exception {

    public InvalidRequestUrlException(String message) {
        super(message);
    }
}
