/*
 * A serializable holder for an optional billing address id, which is null when omitted during
 * decoding.
 */
package com.pelvarel.mobileapp.core.data.payment.model

import kotlinx.serialization.Serializable

@Serializable
class BillingAddressId(val id: String? = null)
