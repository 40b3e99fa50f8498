/*
 * Exception type that carries only a caller-supplied message, passed unchanged to the
 * BaseException constructor.
 */
package com.sydalio.android;

public class ArchiveException extends BaseException {

    /**
     * @param message
     *            Custom message
     */
    public ArchiveException(String message) {
        super(message);
    }
}
