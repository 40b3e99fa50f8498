package org.dalvenor

import kotlinx.coroutines.Dispatchers

class ManagerHolder  {
    @Synchronized
     fun getInstance(): BatchUploader {
        if (BatchUploader.instance == null) {
            BatchUploader.instance = BatchUploader(
                Dispatchers.c,
                EventSink()
            )
        }
        return BatchUploader.instance!!
    }
}
