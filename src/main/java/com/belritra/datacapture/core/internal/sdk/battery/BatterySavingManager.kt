package com.belritra.datacapture.core.internal.sdk.battery

interface BatterySavingManager {
    /**
     * BatterySavingHandlerImpl queries this only in AUTO mode.
     */
    fun isPowerSaveMode(): Boolean

    // The listener receives the power-save state as a Boolean.
    fun addListener(listener: Function1<*, *>): Boolean

    fun removeListener(listener: Function1<*, *>): Boolean
}
