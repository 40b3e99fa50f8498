/*
 * Warning-level exception that passes its message up through BaseException unchanged.
 */
package com.sydalio.android;

public class SydalioWarningException extends BaseException {
    public SydalioWarningException(String message) {
        super(message);
    }
}
