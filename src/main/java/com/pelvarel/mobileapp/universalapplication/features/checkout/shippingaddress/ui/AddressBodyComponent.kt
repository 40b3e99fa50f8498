/*
 * Builds the shipping-address form as a column: a delete confirmation dialog, the editable body,
 * and a footer whose confirm and delete actions are checked here. On confirm, each field of
 * ShippingAddressState is validated, the error flags are written into a remembered validation
 * state that the body reads, and the caller's confirmClicked runs only when no grouped error
 * remains. On delete, the address count and the two checkbox flags decide between a toast and the
 * dialog. Only the dialog's primary button calls deleteAddress on the view model.
 */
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
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.isValidAddressField
import com.pelvarel.mobileapp.core.common.isValidCityName
import com.pelvarel.mobileapp.core.common.isValidEmail
import com.pelvarel.mobileapp.core.common.isValidName
import com.pelvarel.mobileapp.core.common.isValidPhoneNumber
import com.pelvarel.mobileapp.core.common.isValidPostalCode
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
 * Flags the first name when it is null or empty, when isValidName rejects it, or when it is digits
 * only. For example, "123" fails through isDigitsOnly. The empty check comes first, so the later
 * calls only see a non-empty string.
 */
private fun hasFirstNameError(firstName: String?): Boolean {
    return firstName.isNullOrEmpty() || !firstName.isValidName() || TextUtils.isDigitsOnly(firstName)
}

/**
 * Same rule as the first name, applied to the last name.
 */
private fun hasLastNameError(lastName: String?): Boolean {
    return lastName.isNullOrEmpty() || !lastName.isValidName() || TextUtils.isDigitsOnly(lastName)
}

/**
 * Returns true only when all four grouped flags are false.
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
    // Holds the dialog's visibility across recompositions. The delete action sets it to true, and
    // every dialog button and the dismiss action clear it.
    val showDeleteDialog = remember {
        mutableStateOf(false)
    }

    val context = LocalContext.current

    // Keeps the per-field error flags across recompositions. Only the body's callback and the
    // confirm handler change them, so no error is shown before one of those runs.
    val validationState = remember {
        mutableStateOf(ShippingAddressValidationState())
    }
    // Read once per composition and used for the address line, postal code and state checks. The
    // phone check calls getCountryCode again when the button is clicked.
    val countryCode = shippingAddressViewModel.getCountryCode()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The primary button hides the dialog before asking the view model to delete
        // addressIdForEdit.
        FLAlertDialog(
            isVisible = showDeleteDialog.value,
            title = getComposeLocalizedString(R.string.delete_from_account),
            description = getComposeLocalizedString(R.string.delete_from_account_message),
            widthFraction = 0.99f,
            primaryButtonText = getComposeLocalizedString(R.string.delete_address_button_title),
            secondaryButtonText = getComposeLocalizedString(R.string.btn_cancel),
            onSecondaryClick = {
                showDeleteDialog.value = false
            },
            onPrimaryClick = {
                showDeleteDialog.value = false
                shippingAddressViewModel.deleteAddress(addressParameters.addressIdForEdit)
            },
            onDismiss = {
                showDeleteDialog.value = false
            }
        )
        // Rebuilt on every recomposition, bundling the parameters, state, sheet callback and view
        // model for the body.
        val addressModel =
            AddShippingAddressModel(
                addAddressParameters = addressParameters,
                shippingAddressState = shippingAddressState,
                sheetContent = sheetContent,
                shippingAddressViewModel = shippingAddressViewModel
            )
        // The body gets the current flags plus a setter, so it can update errors itself.
        // weight(1f) lets it take the height left over above the footer.
        BodyAddShippingAddressComponent(
            addressModel,
            validationState.value,
            { validationState.value = it },
            Modifier
                .fillMaxWidth()
                .weight(1f)
        )
        // Receives the login flag and a pair of isEdit and isMyAddresses. Both callbacks read
        // shippingAddressState at click time, not at composition.
        FooterComponent(
            shippingAddressState
                .isUserLoggedIn,
            Pair(addressParameters.isEdit, addressParameters.isMyAddresses),
            confirmClicked = {
                val isFirstNameError = hasFirstNameError(shippingAddressState.firstName)
                val isLastNameError = hasLastNameError(shippingAddressState.lastName)
                val isPhoneNumberError =
                    !shippingAddressState.phoneNumber.isValidPhoneNumber(shippingAddressViewModel.getCountryCode())
                val isEmailError =
                    (!shippingAddressState.email.isNullOrEmpty() && (shippingAddressState.isConfirmButtonEnable
                        .not() || shippingAddressState.email.isValidEmail()))
                        .not()
                val isAddressLine1Error =
                    shippingAddressState.addressLine1?.isValidAddressField(countryCode)?.not() ?: true
                val isZipCodeValid =
                    (shippingAddressState.zipCode ?: "").isValidPostalCode(countryCode)
                val isCityError = (shippingAddressState.city ?: "").isValidCityName().not()
                val isStateError =
                    shippingAddressState.state.isNullOrEmpty() && isStateFieldApplicable(countryCode)
                val isRegionError =
                    shippingAddressState.region.isNullOrEmpty()
                // Fields not listed here keep their previous validation result
                validationState.value = validationState.value.copy(
                    isErrorFirstName = isFirstNameError,
                    isErrorLastName = isLastNameError,
                    isErrorPhoneNumber = isPhoneNumberError,
                    isErrorEmail = isEmailError,
                    isErrorAddressLine1 = isAddressLine1Error,
                    isErrorZipCode = isZipCodeValid.not(),
                    isErrorCity = isCityError,
                    isErrorState = isStateError,
                    isErrorRegion = isRegionError
                )
                val isNameDataError = isFirstNameError || isLastNameError
                val isAddressDataError =
                    if (isZipCodeValid && !(isCityError && isRegionError) && !isAddressLine1Error && !isStateError) {
                        // The address group passes only when the zip code is valid, the address
                        // line and state have no error, and city and region are not both in error.
                        // For example, an empty city with a filled region still passes here, even
                        // though isErrorCity is stored as true.
                        false
                    } else {
                        true
                    }

                if (
                    isFormDataValid(
                        isNameError = isNameDataError,
                        isErrorPhoneNumberError = isPhoneNumberError,
                        isAddressError = isAddressDataError,
                        isEmailError = if (shippingAddressState.isUserLoggedIn) false else isEmailError
                    )
                ) {
                    // Reached only when the name, phone and address groups pass. For logged-out
                    // users, email must pass too. Logged-in users skip the email check, though
                    // isErrorEmail is still stored. Email counts as an error when it is empty. A
                    // non-empty email counts as an error only when the confirm button is enabled
                    // and isValidEmail is false.
                    confirmClicked()
                }
            },
            onDeleteAddressClicked = {
                if (addressParameters.addressListSize == 1) {
                    // A list with exactly one address never opens the dialog; it shows this toast
                    // instead.
                    context.showToast(
                        getLocalizedString(R.string.single_address_validation, context),
                        Toast.LENGTH_SHORT
                    )
                } else if (!shippingAddressState.isShippingCheckBoxEditable && !shippingAddressState.isBillingCheckBoxEditable) {
                    // The dialog opens only when neither the shipping nor the billing checkbox is
                    // editable.
                    showDeleteDialog.value = true
                } else {
                    // Any other case, where at least one checkbox is editable, shows the
                    // default-address toast and deletes nothing.
                    context.showToast(
                        getLocalizedString(R.string.default_address_validation, context),
                        Toast.LENGTH_SHORT
                    )
                }
            }
        )
    }
}
