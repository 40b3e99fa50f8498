package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui

import android.text.TextUtils
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.pelvarel.mobileapp.core.common.composeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.isValidAddress
import com.pelvarel.mobileapp.core.common.isValidCity
import com.pelvarel.mobileapp.core.common.isValidEmail
import com.pelvarel.mobileapp.core.common.isValidName
import com.pelvarel.mobileapp.core.common.isValidPhoneNumber
import com.pelvarel.mobileapp.core.common.isValidZipCode
import com.pelvarel.mobileapp.core.common.showToast
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressParameters
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.model.AddShippingAddressModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressValidationState

/**
 * Null, empty, digits-only, or failing isValidName each count as an error.
 */
private fun hasFirstNameError(firstName: String?): Boolean {
    return firstName.isNullOrEmpty() || !firstName.isValidName() || TextUtils.isDigitsOnly(firstName)
}

private fun hasLastNameError(lastName: String?): Boolean {
    return lastName.isNullOrEmpty() || !lastName.isValidName() || TextUtils.isDigitsOnly(lastName)
}

/**
 * True only when all four error flags are false.
 */
private fun isFormDataValid(
    isNameError: Boolean,
    isErrorPhoneNumberError: Boolean,
    isAddressError: Boolean,
    isEmailError: Boolean
) = !(isNameError || isErrorPhoneNumberError || isAddressError || isEmailError)

@Composable
fun AddressBodyComponent(
    addressParameters: AddAddressParameters,
    sheetContent: (BottomSheetContent) -> Unit,
    shippingAddressState: ShippingAddressState,
    shippingAddressViewModel: ShippingAddressViewModel,
    confirmClicked: () -> Unit
) {
    // Every dialog callback clears this flag. Only onConfirm also deletes, using the edit address
    // id.
    val showDeleteDialog = remember {
        mutableStateOf(false)
    }

    val context = LocalContext.current

    // Remembered so that field errors survive recomposition. Confirm replaces it with a copy, so
    // fields it does not set keep their earlier values.
    val validationState = remember {
        mutableStateOf(ShippingAddressValidationState())
    }
    // Read on each recomposition and shared by the address, zip and state checks.
    val countryCode = shippingAddressViewModel.getCountryCode()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FLAlertDialog(
            showAlertDialog = showDeleteDialog.value,
            titleText = composeLocalizedString(R.string.delete_from_account),
            bodyText = composeLocalizedString(R.string.delete_from_account_message),
            widthFraction = 0.99f,
            confirmButtonText = composeLocalizedString(R.string.delete_address_button_title),
            dismissButtonText = composeLocalizedString(R.string.btn_cancel),
            onDismissRequest = {
                showDeleteDialog.value = false
            },
            onConfirm = {
                showDeleteDialog.value = false
                shippingAddressViewModel.deleteAddress(addressParameters.getAddressIdForEdit())
            },
            onDismiss = {
                showDeleteDialog.value = false
            }
        )
        val addressModel =
            AddShippingAddressModel(
                parameters = addressParameters,
                state = shippingAddressState,
                sheetContent = sheetContent,
                model = shippingAddressViewModel
            )
        BodyAddShippingAddressComponent(
            addressModel,
            validation = validationState.value,
            { validationState.value = it },
            Modifier
                .fillMaxWidth()
                .weight(1f)
        )
        FooterComponent(
            shippingAddressState
                .isUserLoggedIn(),
            Pair(addressParameters.isEdit(), addressParameters.isMyAddresses()),
            onConfirmAddressClick = {
                val isFirstNameError = hasFirstNameError(shippingAddressState.getFirstName())
                val isLastNameError = hasLastNameError(shippingAddressState.getLastName())
                val isPhoneNumberError =
                    !shippingAddressState.getPhoneNumber().isValidPhoneNumber(shippingAddressViewModel.getCountryCode())
                val isEmailError =
                    (!shippingAddressState.getEmail().isNullOrEmpty() && (shippingAddressState.isConfirmButtonEnable()
                        .not() || shippingAddressState.getEmail().isValidEmail()))
                        .not()
                val isAddressLine1Error =
                    shippingAddressState.getAddressLine1()?.isValidAddress(countryCode)?.not() ?: false
                val isZipCodeValid =
                    (shippingAddressState.getZipCode() ?: "").isValidZipCode(countryCode)
                val isCityError = (shippingAddressState.getCity() ?: "").isValidCity().not()
                val isStateError =
                    shippingAddressState.getState().isNullOrEmpty() && isStateFieldApplicable(countryCode)
                val isRegionError =
                    shippingAddressState.getRegion().isNullOrEmpty()
                // Fields not listed here keep their previous validation result
                validationState.value = validationState.value.copy(
                    firstNameErrorMessage = isFirstNameError,
                    lastNameErrorMessage = isLastNameError,
                    phoneNumberErrorMessage = isPhoneNumberError,
                    emailErrorMessage = isEmailError,
                    addressLine1ErrorMessage = isAddressLine1Error,
                    zipCodeErrorMessage = isZipCodeValid.not(),
                    cityErrorMessage = isCityError,
                    stateErrorMessage = isStateError,
                    regionErrorMessage = isRegionError
                )
                val isNameDataError = isFirstNameError || isLastNameError
                val isAddressDataError =
                    if (isZipCodeValid && !(isCityError && isRegionError) && !isAddressLine1Error) {
                        false
                    } else {
                        true
                    }

                if (
                    isFormDataValid(
                        isNameError = isNameDataError,
                        isErrorPhoneNumberError = isPhoneNumberError,
                        isAddressError = isAddressDataError,
                        isEmailError = if (shippingAddressState.isUserLoggedIn()) false else isEmailError
                    )
                ) {
                    // Runs only when every gating check passes. validationState has already been
                    // updated either way, so the field errors show whenever confirmation is
                    // refused.
                    confirmClicked()
                }
            },
            onDeleteAddressClick = {
                if (addressParameters.getAddressListSize() == 1) {
                    context.showToast(
                        getLocalizedString(R.string.single_address_validation, context),
                        Toast.LENGTH_SHORT
                    )
                } else if (!shippingAddressState.isShippingCheckBoxEditable() && !shippingAddressState.isBillingCheckBoxEditable()) {
                    showDeleteDialog.value = true
                } else {
                    context.showToast(
                        getLocalizedString(R.string.default_address_validation, context),
                        Toast.LENGTH_SHORT
                    )
                }
            }
        )
    }
}
