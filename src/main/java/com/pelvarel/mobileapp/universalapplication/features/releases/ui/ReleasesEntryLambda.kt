/*
 * Closes a dialog and then flips one delivery option through setSize, passing the other two slots
 * on from their current state values. Variant 0 flips ship-to-me, and any other variant flips
 * store pickup. The Boolean argument is ignored.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.setSize

class ReleasesEntryLambda(
    val onDismiss: () -> Unit,
    val params: ReleasesEntryScreenContentParams,
    val viewModel: ReleasesViewModel,
    val variant: Int
    ) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        onDismiss()
        when(variant){
            0 -> {
                // A current value of true becomes null, and false or null becomes true.
                viewModel.setSize(
                    params.releasesState.enableStorePickup,
                    params.releasesState.generalSelected,
                    if (params.releasesState.enableShipToMe == true) null else true
                )
            }
            else -> {
                viewModel.setSize(
                    if (params.releasesState.enableStorePickup == true) null else true,
                    params.releasesState.generalSelected,
                    params.releasesState.enableShipToMe
                )
            }
        }
    }
}
