/*
 * Suspends until the flow completes, sending every emitted Payment, null included, to a new
 * UpdateDefaultCardCollector.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.Payment
import kotlinx.coroutines.flow.Flow

internal class UpdateDefaultCardCollectJob(private val flow: Flow<Payment?>) {
    suspend fun run() {
        flow.collect(UpdateDefaultCardCollector())
    }
}
