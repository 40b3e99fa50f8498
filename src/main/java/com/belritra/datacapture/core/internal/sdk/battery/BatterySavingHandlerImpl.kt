/*
 * Holds the battery-saving mode and decides whether saving is active: OFF and ON are fixed, and
 * AUTO asks the manager. modeObserver passes power-save changes to listener only while mode is
 * AUTO.
 */
package com.belritra.datacapture.core.internal.sdk.battery

import com.belritra.datacapture.core.source.BatterySavingMode

class BatterySavingHandlerImpl(val manager: BatterySavingManager) : BatterySavingHandler {
    var listener: ((Boolean) -> Unit)? = null
    var mode = BatterySavingMode.OFF

    fun isBatterySavingActive(): Boolean = when(mode) {
        BatterySavingMode.OFF -> false
        BatterySavingMode.ON -> true
        BatterySavingMode.AUTO -> manager.isPowerSaveMode()
    }

    val modeObserver = AutoModeObserver(this)
}
