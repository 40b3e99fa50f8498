package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState

/**
 * Bundles the state and callbacks for the edit-entry content. headStartsRedeemed is nullable, but
 * the boosts callback takes an Int, so the caller must resolve null first.
 */
data class EditEntryContentParams(
    val navigateToReleasesEntryScreen: () -> Unit,
    val releasesPDPState: ReleasesPDPState,
    val additionalAddress: SavedShippingAddressResponse?,
    val cancelEntry: () -> Unit,
    val navigateToAddXtraBoostsScreen: (headStartsRedeemed: Int) -> Unit,
    val headStartsRedeemed: Int?,
    val navigateTnCBottomSheet: (Boolean) -> Unit,
)
