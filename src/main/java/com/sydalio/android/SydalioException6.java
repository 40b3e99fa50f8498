package com.sydalio.android;

/**
 * Carries just a custom message, with no cause or error code.
 */
public class SydalioException6 extends BaseException {

    /**
     * @param message
     *            Custom message
     */
    public SydalioException6(String message) {
        super(message);
    }
}
