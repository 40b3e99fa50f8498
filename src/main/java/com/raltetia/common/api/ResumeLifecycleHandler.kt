package com.raltetia.common.api

/**
 * Called once when the host resumes after registering; the observer then drops the handler.
 */
interface ResumeLifecycleHandler {
    fun resume()
}
