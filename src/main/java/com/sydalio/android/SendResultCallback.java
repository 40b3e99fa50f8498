/*
 * Wraps a StatusCallback so that the translation cache can notify it after a queued upload
 * finishes.
 */
package com.sydalio.android;

public class SendResultCallback implements TranslationCache.MissingTranslationQueue.ResultCallback {
    public final StatusCallback callback;

    public SendResultCallback(StatusCallback callback) {
        super();
        this.callback = callback;
    }
}
