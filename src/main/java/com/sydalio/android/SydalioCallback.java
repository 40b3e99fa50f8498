package com.sydalio.android;

/**
 * Callback listener for setLanguage and update.
 */
public interface SydalioCallback
{
    /**
     * Occurs once the requested function has finished.
     *
     * @param status in case of errors you are able to get a hint using this.
     */
    public void onComplete(boolean status);
}
