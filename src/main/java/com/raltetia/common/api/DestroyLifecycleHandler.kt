package com.raltetia.common.api

/**
 * Called when the host lifecycle is destroyed.
 */
interface DestroyLifecycleHandler {
    fun destroy()
}
