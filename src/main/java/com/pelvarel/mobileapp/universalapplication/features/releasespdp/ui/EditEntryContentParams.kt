package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState

/**
 * Bundles the state and callbacks for the edit-entry content. The boosts callback takes the boost
 * points as text, as the boost cards hand them on.
 */
data class EditEntryContentParams(
    val navigateToReleasesEntryScreen: () -> Unit,
    val releasesPDPState: ReleasesPDPState,
    val additionalAddress: SavedShippingAddressResponse?,
    val cancelEntry: () -> Unit,
    val navigateToAddXtraBoostsScreen: (boostsPoints: String) -> Unit,
    val headStartsRedeemed: Int?,
    val navigateTnCBottomSheet: (Boolean) -> Unit,
)
