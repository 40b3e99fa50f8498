/*
 * Turns checkout address form state into address submissions and chooses which address composable
 * runs. ValidAddress derives useSuggestedAddress from the address check result, then sends
 * logged-in users to the edit or add components and guests to CartAddressGuest, which builds one
 * CartAddress and hands it to ShippingAddressViewModel.addCheckoutAddress. GuestAddress reads the
 * navigation argument: the shipping-screen flow can only show the edit component. The other flow
 * either copies the address carried in the back stack route into the view model or falls back to
 * showing the edit component. All data comes in through ShippingAddressState and the route, and
 * all results leave through view model calls.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressArgument
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressParameters
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartAddress
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalBuildConfigValues
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation.ShippingAddressArgs
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.getCountryName
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.getGuestUserCity
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.updateAdditionalAddress
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState

/**
 * For isShippingAddress = true, isBilling is always true and isShipping follows
 * state.sameAsBilling. For false, isShipping is always true and isBilling follows
 * state.sameAsShipping.
 */
@Composable
fun CartAddressGuest(
    isShippingAddress: Boolean,
    shippingAddressViewModel: ShippingAddressViewModel,
    shippingAddressState: ShippingAddressState,
    useSuggestedAddress: Boolean = false // Used for verify address validation.
) {

    // The build config country fills the country code and prefixes the region code whenever the
    // form values are used instead of a suggestion.
    val config = LocalBuildConfigValues.current
    // An empty list yields null here; only the first suggestion is ever used.
    val suggestedAddresses =
        shippingAddressState.verifyAddressResponse?.suggestedAddresses?.firstOrNull()

    // This call runs once when CartAddressGuest enters the composition, not on each recomposition.
    LaunchedEffect(Unit) {
    // Each address field takes either the first suggestion or the form state, based on
    // useSuggestedAddress. Name, phone and email always come from the form state. If a suggestion
    // is requested but the response has none, every address field is sent as null. Because the
    // effect is keyed on Unit, later changes to the state or to useSuggestedAddress do not send
    // the address again.
    shippingAddressViewModel.addCheckoutAddress(
        CartAddress(
            line1 = if (useSuggestedAddress) {
                suggestedAddresses?.line1
            } else {
                shippingAddressState.addressLine1
            },
            isFPO = shippingAddressState.isApoFpo,
            line2 = if (useSuggestedAddress) {
                suggestedAddresses?.line2
            } else {
                shippingAddressState.addressLine2
            },
            postalCode = if (useSuggestedAddress) {
                suggestedAddresses?.postalCode
            } else {
                shippingAddressState.zipCode
            },
            city = if (useSuggestedAddress) {
                suggestedAddresses?.town
            } else {
                shippingAddressViewModel.getGuestUserCity(shippingAddressState)
            },
            firstName = shippingAddressState.firstName,
            lastName = shippingAddressState.lastName,
            phone = shippingAddressState.phoneNumber,
            email = shippingAddressState.email,
            regionName = if (useSuggestedAddress) {
                suggestedAddresses?.region?.name
            } else {
                shippingAddressState.region
            },
            regionIsocode = if (useSuggestedAddress) {
                suggestedAddresses?.region?.isocode
            } else {
                "${config.country}-${shippingAddressState.state}"
            },
            countryIsocode = if (useSuggestedAddress) {
                suggestedAddresses?.country?.isocode
            } else {
                config.country
            },
            countryName = if (useSuggestedAddress) {
                suggestedAddresses?.country?.name
            } else {
                // The display name is looked up from the same country code that is sent in
                // countryIsocode, so the two fields agree.
                shippingAddressViewModel.getCountryName(config.country)
            },
            addressType = "NORMAL",
            regionIsocodeShort = if (useSuggestedAddress) {
                suggestedAddresses?.region?.isocodeShort
            } else {
                // The short code is the bare state value, while regionIsocode prefixes the
                // country: country "US" and state "CA" give "CA" here and "US-CA" above.
                shippingAddressState.state
            },
            isShipping = !isShippingAddress || shippingAddressState.sameAsBilling,
            isBilling = isShippingAddress || shippingAddressState.sameAsShipping,
            saveInAddressBook = false,
        )
    )
    }
}

/**
 * Routes on the navigation argument. Only this composable reads the back stack entry's route, and
 * the sameAs flags in the state decide whether an edit address is copied or edited.
 */
@Composable
fun GuestAddress(
    addAddressArgumentResponse: AddAddressArgument,
    navBackStackEntry: NavBackStackEntry,
    shippingAddressState: ShippingAddressState,
    shippingAddressViewModel: ShippingAddressViewModel,
    useSuggestedAddress: Boolean,
) {
    // The comparison with true sends a null showShippingScreen to the non-shipping flow, the same
    // as false.
    if (addAddressArgumentResponse.showShippingScreen == true) {
        HandleShippingScreenFlow(
            addAddressArgumentResponse,
            navBackStackEntry,
            shippingAddressViewModel,
            useSuggestedAddress
        )
    } else {
        HandleNonShippingScreenFlow(
            addAddressArgumentResponse,
            navBackStackEntry,
            shippingAddressState,
            shippingAddressViewModel,
            useSuggestedAddress
        )
    }
}

/**
 * Nothing is composed unless isEdit is true. This flow is only reached when showShippingScreen is
 * true, so isShippingAddress is always true here and the false fallback never applies.
 */
@Composable
private fun HandleShippingScreenFlow(
    argument: AddAddressArgument,
    navBackStackEntry: NavBackStackEntry,
    shippingAddressViewModel: ShippingAddressViewModel,
    useSuggestedAddress: Boolean,
) {
    if (argument.isEdit == true) {
        SetEditComponent(
            isFirstShippingAddress = useSuggestedAddress,
            // We display the component based on whether the address is shipping or not.
            isShippingAddress = argument.showShippingScreen ?: false,
            navBackStackEntry = navBackStackEntry,
            shippingAddressViewModel = shippingAddressViewModel
        )
    }
}


/**
 * The edit address is decoded from the route on each composition. It may be null when the route
 * carries no shipping address.
 */
@Composable
private fun HandleNonShippingScreenFlow(
    argument: AddAddressArgument,
    navBackStackEntry: NavBackStackEntry,
    shippingAddressState: ShippingAddressState,
    shippingAddressViewModel: ShippingAddressViewModel,
    useSuggestedAddress: Boolean,
) {
    val editAddress =
        navBackStackEntry.toRoute<ShippingAddressArgs>().shippingAddressData.shippingAddress
    // Copying takes priority over editing. When sameAsShipping is set and an address is present,
    // the edit component is not shown.
    if (shouldUpdateFromShippingAddress(shippingAddressState, editAddress)) {
        // The helper already checked for null, but the compiler cannot see that check across the
        // function call. This test lets editAddress be smart cast to non-null.
        if (editAddress != null) {
            // This call runs directly in composition rather than in an effect, so it repeats each
            // time this branch recomposes. In this flow showShippingScreen is null or false, so
            // isShippingAddress is always false.
            shippingAddressViewModel.updateAdditionalAddress(
                editAddress,
                // We display the component based on whether the address is shipping or not.
                isShippingAddress = argument.showShippingScreen ?: false
            )
        }
    } else {
        HandleEditModeForNonShippingScreen(
            argument,
            navBackStackEntry,
            shippingAddressState,
            shippingAddressViewModel,
            useSuggestedAddress
        )
    }
}

/**
 * The edit component is skipped when the address was already carried over as "same as" from the
 * previous screen, even if isEdit is true.
 */
@Composable
private fun HandleEditModeForNonShippingScreen(
    argument: AddAddressArgument,
    navBackStackEntry: NavBackStackEntry,
    shippingAddressState: ShippingAddressState,
    shippingAddressViewModel: ShippingAddressViewModel,
    useSuggestedAddress: Boolean,
) {
    if (argument.isEdit == true && !shippingAddressState.sameAsShippingOrBillingFromPreviousScreen) {
        SetEditComponent(
            isFirstShippingAddress = useSuggestedAddress,
            // We display the component based on whether the address is shipping or not.
            isShippingAddress = argument.showShippingScreen ?: false,
            navBackStackEntry = navBackStackEntry,
            shippingAddressViewModel = shippingAddressViewModel
        )
    }
}

/**
 * The address passed with the navigation arguments is only applied when the user
 * opted for 'same as shipping' and such an address is present.
 */
private fun shouldUpdateFromShippingAddress(
    shippingAddressState: ShippingAddressState,
    editAddress: AdditionalAddress?
) = shippingAddressState.sameAsShipping && editAddress != null

/**
 * Chooses between the logged-in components and the guest path, and passes each of them the same
 * suggestion flag.
 */
@Composable
fun ValidAddress(
    addAddressParameters: AddAddressParameters,
    shippingAddressViewModel: ShippingAddressViewModel,
    shippingAddressState: ShippingAddressState,
) {
    val validAddress = shippingAddressState.isValidAddress
    // Only an isValidAddress of exactly 0 keeps the user's own entry. A null result, or any other
    // value such as 1 or -1, selects the first suggested address.
    val useSuggestedAddress = validAddress == null || validAddress != 0
    if (shippingAddressState.isUserLoggedIn) {
        // Only logged-in users reach the edit and add components. Those components receive the
        // address id and the first-address flag from the parameters.
        if (addAddressParameters.isEdit) {
            EditAddressComponent(
                addAddressParameters.addressIdForEdit,
                addAddressParameters.isFirstAddress,
                shippingAddressViewModel,
                shippingAddressState,
                useSuggestedAddress
            )
        } else {
            AddAddressComponent(
                addAddressParameters.isFirstAddress,
                shippingAddressViewModel,
                shippingAddressState,
                useSuggestedAddress
            )
        }
    } else {
        // Guests always go through CartAddressGuest, whether or not the parameters mark the call
        // as an edit, and isShippingAddress sets that call's shipping and billing flags.
        CartAddressGuest(
            isShippingAddress = addAddressParameters.isShippingAddress,
            shippingAddressViewModel = shippingAddressViewModel,
            shippingAddressState = shippingAddressState,
            useSuggestedAddress = useSuggestedAddress,
        )
    }
}
