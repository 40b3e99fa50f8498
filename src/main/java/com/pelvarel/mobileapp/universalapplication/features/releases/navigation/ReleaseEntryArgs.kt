/*
 * Bundles what the release entry destination receives: an optional reservation wrapper, the
 * required launched products, optional address, payment and reservation-product responses, and two
 * flags.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.navigation

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse
import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.PaymentDetailsResponse
import com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata.ReleasesReservationProductResponse
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import kotlinx.serialization.Serializable

/**
 * Only launchedProducts has no default, so callers must always supply it; when decoding JSON,
 * omitted defaulted fields take their default values.
 */
@Serializable
data class ReleaseEntryArgs(
    val args: ReleaseEntryArg? = null,
    val launchedProducts: LaunchedProducts,
    val isEdit: Boolean = false,
    val address: SavedShippingAddressResponse? = null,
    val cards: PaymentDetailsResponse? = null,
    val releaseResponse: ReleasesReservationProductResponse? = null,
    val isAddressApiFailed: Boolean = false
)
