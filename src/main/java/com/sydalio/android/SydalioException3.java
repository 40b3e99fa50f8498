package com.sydalio.android;

/**
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
public class SydalioException3 extends Exception {

    public SydalioException3(String message) {
        super(message);
    }
}
