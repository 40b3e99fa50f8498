/*
 * Lazily creates and returns the shared BatchUploader, built on the IO dispatcher with a new
 * EventSink.
 */
package org.dalvenor

import kotlinx.coroutines.Dispatchers

class ManagerHolder  {
    /**
     * The null check and the creation share this object's lock, so concurrent calls through one
     * holder build only one uploader.
     */
    @Synchronized
     fun getInstance(): BatchUploader {
        if (BatchUploader.instance == null) {
            BatchUploader.instance = BatchUploader(
                Dispatchers.IO,
                EventSink()
            )
        }
        return BatchUploader.instance!!
    }
}
