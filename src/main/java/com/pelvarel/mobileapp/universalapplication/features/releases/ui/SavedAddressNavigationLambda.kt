package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressArgument
import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState

/**
 * Runs the navigation for one of two address pickers chosen by selector. 0 opens the shipping
 * picker, and any other value opens the billing picker. The argument is the saved-address
 * destination's route (what checkout's navigateToSavedAddressScreen navigates to).
 */
class SavedAddressNavigationLambda(
    val params: FullFillMentParams,
    val navController: NavHostController,
    val releasesState: ReleasesState,
    val selector: Int
    ) : Function0<Unit> {
    override fun invoke() {
        when(selector){
            0 -> {
                params.resetValidationErrors()
                params.screenCallShippingAddress()
                // Falls back to an empty id when no shipping address is selected. fromRelease is
                // set to true in both branches.
                val shippingArgument =
                    AddAddressArgument(
                        showBackIcon = true,
                        showShippingScreen = true,
                        addressId = releasesState.selectedShippingAddress?.id ?: "",
                        fromRelease = true
                    )
                navController.navigate(shippingArgument)
            }
            else -> {
                params.resetValidationErrors()
                // Uses the selected billing address id, or an empty id when none is selected. This
                // branch does not make the screenCallShippingAddress call that selector 0 makes.
                val shippingArgument =
                    AddAddressArgument(
                        showBackIcon = true,
                        showShippingScreen = false,
                        addressId = releasesState.selectedBillingAddress?.id ?: "",
                        fromRelease = true
                    )
                navController.navigate(shippingArgument)
            }
        }
    }
}
