/*
 * Serializable bag item count; a missing totalItemsCount decodes as 0.
 */
package com.pelvarel.mobileapp.core.data.bag.model

import kotlinx.serialization.Serializable

@Serializable
data class BagItemCount(val cartId: String?, val totalItemsCount: Int = 0)
