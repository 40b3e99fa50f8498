@file:JvmName("PaymentInfoStateKt")

package com.pelvarel.mobileapp.universalapplication.features.payment.state

/**
 * Basic/Standard result-to-state handler for loading.
 *
 * Simply sets whether [PaymentInfoState.isLoading]
 */
internal fun PaymentInfoState.setLoading(
    isLoading: Boolean,
) = copy(
    isLoading = isLoading,
)
