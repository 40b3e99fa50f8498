package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddressArgument
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel.SavedShippingAddressViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation.ShippingAddressData

/**
 * The saved-address list, reached from checkout (AddAddressArgument: pick the shipping or billing
 * address) and from the account (MyAddressesArgument). The top bar's back arrow and the system back
 * leave it (setting a newly picked checkout address on the bag first); SavedShippingAddressBody loads
 * the list and hands an add or edit request to onRouteRequest.
 */
@Composable
fun SavedShippingAddressScreen(
    args: AddressArgument,
    navController: NavController,
    onRouteRequest: (ShippingAddressData) -> Unit,
    savedShippingAddressViewModel: SavedShippingAddressViewModel = hiltViewModel(),
) {
    val title = when {
        args.isMyAddresses -> getComposeLocalizedString(R.string.my_addresses)
        // A null flag counts as the billing list, as in SavedShippingAddressBody.
        args.showShippingScreen == true -> getComposeLocalizedString(R.string.title_select_shipping_address)
        else -> getComposeLocalizedString(R.string.title_select_billing_address)
    }
    // On the checkout list, leaving with another address picked than the bag's (args.addressId) sets
    // it on the bag (the body returns to checkout once that is saved); otherwise back pops one entry.
    val onBack: () -> Unit = {
        val picked = savedShippingAddressViewModel.currentState.addressSelected
        if (!args.isMyAddresses && picked != null && picked.id != args.addressId) {
            savedShippingAddressViewModel.addCheckoutAddress(picked, args.showShippingScreen == true)
        } else {
            navController.popBackStack()
        }
    }
    BackHandler(onBack = onBack)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FLTheme.colorSchemes.palette.background)
    ) {
        CentreAlignedTopBarComponent(
            title = title,
            actions = emptyList(),
            subtitle = getComposeLocalizedString(R.string.go_back_one_page),
            showBack = true,
            onBackClick = onBack,
        )
        SavedShippingAddressBody(
            navController = navController,
            addressArgument = args,
            shippingAddressViewModel = savedShippingAddressViewModel,
            onNavigateToAddressDetails = onRouteRequest,
        )
    }
}
