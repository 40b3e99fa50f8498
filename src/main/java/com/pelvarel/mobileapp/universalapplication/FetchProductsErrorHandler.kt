package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.common.logging.FlxLog

internal object FetchProductsErrorHandler {

    fun log(cause: Throwable) {
        FlxLog.error("MainViewModel", "@error: ${cause.message}")
    }
}
