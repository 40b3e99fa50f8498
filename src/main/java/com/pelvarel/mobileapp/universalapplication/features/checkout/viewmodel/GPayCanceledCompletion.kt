package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.wrapper.GooglePayManagerWrapper
import kotlinx.coroutines.CoroutineScope

/**
 * Completes the GPay cancelation.
 */
internal class GPayCanceledCompletion(
private val googlePayProcessingComplete: ((newStatus: Boolean) -> Unit)?,
private val googlePayManagerWrapper: GooglePayManagerWrapper
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(executor: CoroutineScope) {
        // The callback is optional; when it is null, only the wrapper is told that Google Pay
        // ended without success.
        googlePayProcessingComplete?.invoke(false)
        // False with an empty email, since a cancelled payment gives no user info.
        googlePayManagerWrapper.googlePayStatus(false, "")
    }

}
