package com.sydalio.android;

/**
 * Upload callback for the missing-translation queue. On SUCCESS it empties the queue's entries,
 * and for every status it passes the result on to any waiting callback.
 */
public class MissingTranslationsResultHandler implements Uploader.ResultCallback {
    public final TranslationCache.MissingTranslationQueue queue;

    public MissingTranslationsResultHandler(TranslationCache.MissingTranslationQueue queue) {
        super();
        this.queue = queue;
    }

    @Override
    public final void onResult(RequestStatus status) {
        if (status == RequestStatus.SUCCESS) {
            // Entries are cleared only after a successful upload, so failed entries stay queued
            // for the next send.
            synchronized(this.queue.missingEntries) {
                SydalioLogger.info("Updated missing Translations.");
                this.queue.missingEntries.clear();
            }
        }
        // A callback registered through registerCallback receives the status for any result,
        // including failure.
        SendResultCallback pendingCallback = this.queue.pendingCallback;
        if (pendingCallback != null) {
            pendingCallback.callback.onStatus(status);
        }
    }
}
