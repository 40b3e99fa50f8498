/*
 * Groups optional per-screen bootstrap entries, with one non-list home result, into a single
 * serializable model.
 */
package com.pelvarel.mobileapp.core.domain.shop.model.bootstrap

import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.Misc
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding succeeds when keys are absent; callers must null-check
 * each field.
 */
@Serializable
data class MiscellaneousData(
    val account: List<Account>? = null,
    val auth: List<Auth>? = null,
    val bag: List<Bag>? = null,
    val orderConfirmation: List<OrderConfirmation>? = null,
    val pdp: List<Pdp>? = null,
    val searchResults: List<SearchResults>? = null,
    val homeResults: HomeResults? = null,
    val misc: List<Misc>? = null
)
