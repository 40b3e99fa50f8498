package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressArgument
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.navigation.navigateToSavedAddressScreen
import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState

/**
 * Runs the navigation for one of two address pickers chosen by selector. 0 opens the shipping
 * picker, and any other value opens the billing picker.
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
                // Falls back to an empty id when no shipping address is selected. isTakeMeHome is
                // set to true in both branches.
                val shippingArgument =
                    AddAddressArgument(
                        isDefaultShipping = false,
                        isDefaultBilling = false,
                        isShipping = true,
                        isBilling = false,
                        releasesState.selectedShippingAddress?.id ?: "",
                        isTakeMeHome = true
                    )
                navController.navigateToSavedAddressScreen(shippingArgument)
            }
            else -> {
                params.resetValidationErrors()
                // Uses the selected billing address id, or an empty id when none is selected. This
                // branch does not make the screenCallShippingAddress call that selector 0 makes.
                val shippingArgument =
                    AddAddressArgument(
                        isDefaultShipping = false,
                        isDefaultBilling = false,
                        isShipping = false,
                        isBilling = false,
                        releasesState.selectedBillingAddress?.id ?: "",
                        isTakeMeHome = true
                    )
                navController.navigateToSavedAddressScreen(shippingArgument)
            }
        }
    }
}
