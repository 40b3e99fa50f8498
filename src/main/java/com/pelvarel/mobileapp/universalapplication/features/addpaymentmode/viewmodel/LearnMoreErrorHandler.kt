/*
 * Logs a learn-more failure as a warning with its message and throwable, changing no state.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.common.logging.FlxLog

internal class LearnMoreErrorHandler {
    suspend operator fun invoke(error: Throwable) {
        FlxLog.warnWithThrowable("AddPaymentViewModel", error.localizedMessage, error)
    }
}
