/*
 * Shows the result of a shipping address check and lets the user keep either the verified
 * suggestion or the address they typed, then saves the chosen one. AddressVerificationScreen reads
 * ShippingAddressViewModel for the entered fields and AddressVerificationViewModel for the save
 * flow. It switches between a spinner, navigation after a successful save or cart call, a failure
 * dialog, and the choice UI. CustomRadioButton holds the picked option label and pushes it to
 * updateSelectedAddress. The confirm button compares that stored label with the verified-address
 * label to decide whether the first suggested address goes to addAddress.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.toTitleCase
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressParameters
import com.pelvarel.mobileapp.core.data.checkout.verifyaddress.VerifyShippingAddressResponse
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation.ShippingAddressArgs
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.AddressVerificationViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState

/**
 * Composable entry for the verification step; response may be null, and isUnrecognized limits the
 * choice to the entered address. Navigation targets are the ShippingAddressArgs destination and
 * the "checkout" route.
 */
@Composable
fun AddressVerificationScreen(
    addAddressParameters: AddAddressParameters,
    navController: NavHostController,
    shippingAddressViewModel: ShippingAddressViewModel,
    response: VerifyShippingAddressResponse?,
    isUnrecognized: Boolean = false,
    addressViewModel: AddressVerificationViewModel = hiltViewModel()
) {
    // Both states are collected against the current lifecycle. state supplies the entered address
    // fields for display and for addAddress, while addAddressState drives which branch below is
    // shown.
    val state by shippingAddressViewModel.collectAppStateWithLifecycle(LocalLifecycleOwner.current.lifecycle)
    val addAddressState by addressViewModel.collectAppStateWithLifecycle(LocalLifecycleOwner.current.lifecycle)
    // System back returns to the shipping address destination and keeps it on the stack (inclusive
    // = false), the same target as the top bar's back arrow.
    BackHandler {
        navController.popBackStack(route = ShippingAddressArgs::class, inclusive = false)
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CentreAlignedTopBarComponent(
            title = getComposeLocalizedString(R.string.verify_address),
            actions = arrayListOf(),
            subtitle = null,
            showBack = true,
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = FLTheme.colorSchemes.colors.topBarContainer,
                scrolledContainerColor = FLTheme.colorSchemes.colors.topBarContainer,
                navigationIconContentColor = FLTheme.colorSchemes.colors.topBarNavigationIcon,
                titleContentColor = FLTheme.colorSchemes.colors.topBarContent
            ),
            onBackClick = { navController.popBackStack(route = ShippingAddressArgs::class, inclusive = false) },
            textStyle = FLTheme.typography.topBarTitle,
        )
        Column(
            modifier = Modifier
                .background(FLTheme.colorSchemes.colors.screenBackground, RectangleShape)
                .fillMaxSize()
                .semantics {
                    testTag = "verify_shipping_address"
                }
        ) {
            // Only the first true branch runs, so isLoading hides every other flag, and a
            // successful add is checked before a successful cart call. When all flags are false,
            // the address choice UI is shown.
            when {
                addAddressState.isLoading -> {
                    ProgressIndicator()
                }

                addAddressState.onAddAddressApiSuccess -> {
                    // inclusive = true also removes the shipping address destination, so the user
                    // lands on whatever screen sat below it.
                    navController.popBackStack(route = ShippingAddressArgs::class, inclusive = true)

                }

                addAddressState.onCartApiSuccess -> {
                    // Opened from the saved-addresses flow, the user goes back to the shipping
                    // address screen. Otherwise the stack is unwound to the "checkout" route.
                    if(addAddressParameters.isMyAddresses) {
                        navController.popBackStack(route = ShippingAddressArgs::class, inclusive = false)
                    } else {
                        // saveState = false means the popped destinations' saved state is not kept
                        // for later restoration.
                        navController.popBackStack(
                            route = "checkout",
                            inclusive = false,
                            saveState = false
                        )
                        // The "param_call_updated_cart" flag is written after the pop to the
                        // checkout route. Its key and value are the same string.
                        navController.currentBackStackEntry?.savedStateHandle?.set(
                            "param_call_updated_cart",
                            "param_call_updated_cart"
                        )
                    }
                }

                addAddressState.onAddAddressApiFailure -> {
                    // The dialog stays in composition only while onAddAddressApiFailure is true.
                    // Its own visibility flag and onDialogClick close it.
                    ShowDialogAddAddressFailureForVerificationScreen(addressViewModel)
                }

                else -> {
                    // The heading text depends only on isUnrecognized, not on whether the response
                    // holds any suggestions.
                    val heading = if(isUnrecognized)  getComposeLocalizedString(R.string.heading_verify_address_unrecognized) else getComposeLocalizedString(R.string.heading_verify_address)
                    Text(
                        text = heading,
                        modifier = Modifier.padding(top= FLTheme.dimens.spacingDefault, start= FLTheme.dimens.headingStartPadding),
                        style = FLTheme.typography.heading,
                    )
                    CustomRadioButton(
                        response,
                        state,
                        isUnrecognized,
                        addressViewModel
                    )
                    // This is the same localized label CustomRadioButton uses as its first option.
                    // A matching selectedId therefore means the verified option is chosen, because
                    // the choice is tracked by displayed text.
                    val uspsAddedString = getComposeLocalizedString(R.string.usps_verified_address)
                    Box(
                        modifier = Modifier.fillMaxSize()  ,
                        contentAlignment = Alignment.TopStart,
                    ) {
                        val shape = RoundedCornerShape(FLTheme.dimens.buttonCornerRadius)
                        PrimaryButton(
                            text = getComposeLocalizedString(R.string.confirm),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal= FLTheme.dimens.spacingDefault, vertical= FLTheme.dimens.spacingDefault)
                                .height(FLTheme.dimens.buttonHeight)
                                .align(Alignment.BottomCenter)
                            ,
                            shape = shape,
                            colors = ButtonDefaults.buttonColors(
                                containerColor = FLTheme.colorSchemes.colors.buttonContainer,
                                contentColor = FLTheme.colorSchemes.colors.buttonContent
                            ),
                            onClick = {
                                if (addAddressState.selectedId == uspsAddedString) {
                                    // If response is null or has no suggestions, suggestedAddress
                                    // is null and is still passed to addAddress.
                                    val suggestedAddress = response?.suggestedAddresses?.firstOrNull()
                                    addressViewModel.addAddress(state, suggestedAddress, addAddressParameters)
                                } else {
                                    // The entered-address path passes no suggested address, so
                                    // addAddress builds the save from state and
                                    // addAddressParameters alone.
                                    addressViewModel.addAddress(
                                        shippingAddressState = state,
                                        addAddressParameters = addAddressParameters
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders one radio row per option with its address text, and keeps the view model's selected
 * label in step with the local choice.
 */
@Composable
fun CustomRadioButton(
    response: VerifyShippingAddressResponse?,
    shippingAddressState: ShippingAddressState,
    isUnrecognized: Boolean = false,
    addressViewModel: AddressVerificationViewModel = hiltViewModel()
) {
    // The suggestion is null when the response, its list or its first element is missing. For
    // line1 "12 main st", a blank line2 and town "springfield", the text is "12 main st,
    // springfield" before toTitleCase. If the town is blank, the text keeps a trailing ", ".
    val suggestedAddress =
        response?.suggestedAddresses?.firstOrNull()?.let {
            buildString {
                if (it.line1?.isNotBlank() == true) {
                    append(it.line1 + ", ")
                }
                if (it.line2?.isNotBlank() == true) {
                    append(it.line2 + ", ")
                }
                if (it.town?.isNotBlank() == true) {
                    append(it.town.toString())
                }
            }.toTitleCase()
        }
    // Each non-blank part is followed by ", ", and the zip code by a single space. For line1 "5
    // oak rd", city "austin", state "tx" and zip "73301", the text is "5 oak rd, austin, tx, 73301
    // " before toTitleCase. All blank parts give an empty string.
    val enteredAddress = buildString {
        if (!shippingAddressState.addressLine1.isNullOrBlank()) {
            append(shippingAddressState.addressLine1 + ", ")
        }
        if (!shippingAddressState.addressLine2.isNullOrBlank()) {
            append(shippingAddressState.addressLine2 + ", ")
        }
        if (!shippingAddressState.city.isNullOrBlank()) {
            append(shippingAddressState.city + ", ")
        }
        if (!shippingAddressState.state.isNullOrBlank()) {
            append(shippingAddressState.state + ", ")
        }
        if (!shippingAddressState.zipCode.isNullOrBlank()) {
            append(shippingAddressState.zipCode + " ")
        }
    }.toTitleCase()

    // The verified option is listed first, so it is the default selection whenever the address was
    // recognized.
    val radioOptions = listOf(
        getComposeLocalizedString(R.string.usps_verified_address),
        getComposeLocalizedString(R.string.address_you_entered)
    )
    // An unrecognized address can only be kept as entered
    val options = if(isUnrecognized) listOf(getComposeLocalizedString(R.string.address_you_entered)) else radioOptions
    // Remembered without keys, so the initial options[0] is taken once. The value then survives
    // recompositions even if isUnrecognized or the labels change.
    var selectedOption by remember { mutableStateOf(options[0]) }
    // Runs on every recomposition, so the view model holds the default label before any tap. It
    // keeps holding the current label afterwards.
    addressViewModel.updateSelectedAddress(selectedOption)
    Column(
        modifier = Modifier.padding(top = FLTheme.dimens.spacingDefault)
    ) {
        // Each row is made selectable as a whole, and a tap stores the row's label both locally
        // and in the view model.
        options.forEach { text ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(FLTheme.dimens.radioRowHeight)
                    .selectable(
                        selected = (text == selectedOption),
                        onClick = {
                            selectedOption = text
                            addressViewModel.updateSelectedAddress(selectedOption)
                        }
                    )
                    .padding(horizontal = FLTheme.dimens.spacingDefault),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onClick is null because the enclosing Row's selectable modifier handles taps.
                // The button only reflects the selection.
                RadioButton(
                    selected = (text == selectedOption),
                    onClick = null,

                    colors = RadioButtonDefaults.colors(
                        selectedColor = FLTheme.colorSchemes.colors.radioSelected,
                        unselectedColor = FLTheme.palette.radioUnselected
                    ),
                    modifier = Modifier
                        .padding(bottom = FLTheme.dimens.spacingDefault)
                        .semantics { testTag = "verify_shipping_address_radiobutton" }
                )
                Column {
                    Text(
                        text = text,
                        modifier = Modifier.padding(start = FLTheme.dimens.spacingDefault, top = FLTheme.dimens.optionTitleTopPadding),
                        style = if (text == selectedOption) {
                            // The selected row's label uses a different text style from the
                            // unselected one, while the colour stays the same.
                            FLTheme.typography.optionSelected
                        } else {
                            FLTheme.typography.optionUnselected
                        },
                        color = FLTheme.colorSchemes.colors.textPrimary
                    )
                    // The row is identified by comparing its label with the localized
                    // verified-address string. That row shows the suggestion text only when it
                    // exists. Every other row shows the entered address, even when that is empty.
                    if ((text == getComposeLocalizedString(R.string.usps_verified_address))) {
                        suggestedAddress?.let {
                            Text(
                                text = it,
                                modifier = Modifier.padding(
                                    start = FLTheme.dimens.spacingDefault,
                                    top = FLTheme.dimens.optionAddressTopPadding
                                ),
                                style = FLTheme.typography.optionAddress,
                                color = FLTheme.colorSchemes.colors.textSecondary
                            )
                        }
                    } else {
                        Text(
                            text = enteredAddress,
                            modifier = Modifier.padding(
                                start = FLTheme.dimens.spacingDefault,
                                top = FLTheme.dimens.optionAddressTopPadding
                            ),
                            style = FLTheme.typography.optionAddress,
                            color = FLTheme.colorSchemes.colors.textSecondary
                        )
                    }
                }
            }
        }
    }
}

/**
 * Error dialog for a failed save. Dismissing it in either way hides it locally and reports the
 * dismissal to the view model.
 */
@Composable
fun ShowDialogAddAddressFailureForVerificationScreen(addressViewModel: AddressVerificationViewModel) {
    // Starts true each time the dialog enters composition. Setting it false hides the dialog at
    // once, without waiting for the view model to clear onAddAddressApiFailure.
    var state by remember {
        mutableStateOf(true)
    }
    // The primary button and the outside dismiss do the same two steps, so both close the dialog
    // and call onDialogClick exactly once per action.
    FLAlertDialog(
        title = getComposeLocalizedString(R.string.error_saving_address),
        description = getComposeLocalizedString(R.string.error_saving_address_description),
        isVisible = state,
        primaryButtonText = getComposeLocalizedString(R.string.dismiss),
        onPrimaryClick = {
            state = false
            addressViewModel.onDialogClick()
        },
        onDismiss = {
            state = false
            addressViewModel.onDialogClick()
        },
    )
}
