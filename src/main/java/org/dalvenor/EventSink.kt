package org.dalvenor

/**
 * The trace uploader's batch state: when the pending traces were last sent, in milliseconds since the
 * epoch (0 until the first flush). BatchUploader.flushBatches reads and writes it under this object's lock.
 */
class EventSink {
    var lastFlushTime: Long = 0L
}
