/*
 * Converts the stored exception with toFailure and passes that Failure to onPlaceOrderError; the
 * CoroutineScope given to invoke is ignored, so any scope can run it.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.exception.toFailure
import kotlinx.coroutines.CoroutineScope

internal class FailureReporter(
        private val onPlaceOrderError: (Failure) -> Unit,
        private val exception: Exception
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(executor: CoroutineScope) {
        onPlaceOrderError.invoke(exception.toFailure())
    }

}
