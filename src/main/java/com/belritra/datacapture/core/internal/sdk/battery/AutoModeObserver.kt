package com.belritra.datacapture.core.internal.sdk.battery

import com.belritra.datacapture.core.source.BatterySavingMode

/**
 * Has the Boolean listener shape that addListener expects; does nothing when the handler's
 * listener is null.
 */
class AutoModeObserver(private val handler: BatterySavingHandlerImpl) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        // State changes are only forwarded while the handler follows the system setting.
        if (handler.mode == BatterySavingMode.AUTO) {
            handler.listener?.invoke(enabled)
        }
    }
}
