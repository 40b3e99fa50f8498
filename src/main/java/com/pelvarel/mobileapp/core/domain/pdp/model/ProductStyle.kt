/*
 * Holds one style of a product as a single immutable value built from data-layer models for price,
 * vendor, launch, flags, images and payment types.
 */
package com.pelvarel.mobileapp.core.domain.pdp.model

import com.pelvarel.mobileapp.core.data.pdp.model.AgeBuckets
import com.pelvarel.mobileapp.core.data.pdp.model.EligiblePaymentTypes
import com.pelvarel.mobileapp.core.data.pdp.model.FlagsAndRestrictions
import com.pelvarel.mobileapp.core.data.pdp.model.ImageUrl
import com.pelvarel.mobileapp.core.data.pdp.model.LaunchAttributes
import com.pelvarel.mobileapp.core.data.pdp.model.Price
import com.pelvarel.mobileapp.core.data.pdp.model.VendorAttributes

/**
 * Only sku, color, price and vendorAttributes must be passed. The other optional parts default to
 * null, but eligiblePaymentTypes defaults to a new EligiblePaymentTypes() and is never null.
 * giftCardDenominations may be null and may also contain null entries.
 */
data class ProductStyle(
    val sku: String,
    val styleWebkey : String? = null,
    val color: String,
    val imageUrl: ImageUrl? = null,
    val price: Price,
    val vendorAttributes: VendorAttributes,
    val launchAttributes: LaunchAttributes? = null,
    val flagsAndRestrictions: FlagsAndRestrictions? = null,
    val ageBuckets: List<AgeBuckets>? = null,
    val giftCardDenominations: List<Long?>? = null,
    val eligiblePaymentTypes : EligiblePaymentTypes = EligiblePaymentTypes()
) {
}
