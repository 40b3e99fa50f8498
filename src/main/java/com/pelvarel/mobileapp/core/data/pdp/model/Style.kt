/*
 * Describes one product style as a kotlinx serializable data class, where every property has a
 * default, so a payload that lacks any key still decodes.
 */
package com.pelvarel.mobileapp.core.data.pdp.model

import com.pelvarel.mobileapp.core.common.promotions.api.Badging
import kotlinx.serialization.Serializable

/**
 * When a key is absent, text, list, imageUrl and badging fields fall back to null and active to
 * false, while price, flags, launch attributes, payment types and vendor attributes get a
 * no-argument instance, so those five are non-nullable and callers can read them without null
 * checks.
 */
@Serializable
data class Style(
    val id: String? = null,
    val sku: String? = null,
    val styleWebKey: String? = null,
    val modelWebKey: String? = null,
    val modelDocumentId: String? = null,
    val companyNumber: String? = null,
    val banner: String? = null,
    val languageIsoCode: String? = null,
    val active: Boolean = false,
    val description: String? = null,
    val color: String? = null,
    val primaryColor: String? = null,
    val secondaryColors: List<String>? = null,
    val width: String? = null,
    val leagueName: String? = null,
    val playerName: String? = null,
    val teamName: String? = null,
    val fitVariant: String? = null,
    val productDesignator: String? = null,
    val newArrivalDate: String? = null,
    val price: Price = Price(),
    val flagsAndRestrictions: FlagsAndRestrictions = FlagsAndRestrictions(),
    val launchAttributes: LaunchAttributes = LaunchAttributes(),
    val eligiblePaymentTypes: EligiblePaymentTypes = EligiblePaymentTypes(),
    val imageUrl: ImageUrl? = null,
    val vendorAttributes: VendorAttributes = VendorAttributes(),
    val ageBuckets: List<AgeBuckets>? = null,
    val giftCardDenominations: List<Long>? = null,
    val badging: Badging? = null
)
