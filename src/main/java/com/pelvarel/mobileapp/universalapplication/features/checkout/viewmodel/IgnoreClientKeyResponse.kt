/*
 * Takes a collector of client key responses and returns immediately without emitting anything to
 * it.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.data.payment.model.ClientKeyResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ignoreClientKeyResponse(clientKeyResponse: FlowCollector<ClientKeyResponse>) {
}
