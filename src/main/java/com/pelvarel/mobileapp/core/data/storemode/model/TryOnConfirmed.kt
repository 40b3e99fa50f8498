/*
 * Wraps a single try-on request id as an immutable value.
 */
package com.pelvarel.mobileapp.core.data.storemode.model

data class TryOnConfirmed(
    val tryOnRequestId: String
)
