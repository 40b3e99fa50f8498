/*
 * Renders the scrollable form for entering or editing a shipping or billing address, plus the
 * checkboxes that mark an address as the default. BodyAddShippingAddressComponent takes the screen
 * parameters, the current address state and the view model from AddShippingAddressModel, and draws
 * one input per field from that state. Most edit handlers follow the same pattern: reject or cut
 * over-long input, build a copy of the caller's ShippingAddressValidationState with that field's
 * error flag recomputed, pass it to onAddressChanged, then push the new value to the view model.
 * The validation state is not stored here, so the caller has to keep each copy and pass it back in
 * for errors to show. The country code from the view model chooses the phone mask, zip length,
 * keyboard type and validation rules, while the military (APO/FPO) flag swaps the city field for a
 * region picker shown in a bottom sheet.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.isValidAddressField
import com.pelvarel.mobileapp.core.common.isValidAddressLine
import com.pelvarel.mobileapp.core.common.isValidCityName
import com.pelvarel.mobileapp.core.common.isValidEmail
import com.pelvarel.mobileapp.core.common.isValidName
import com.pelvarel.mobileapp.core.common.isValidPhoneNumber
import com.pelvarel.mobileapp.core.common.isValidPostalCode
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressParameters
import com.pelvarel.mobileapp.core.designsystem.components.ZipCodeVisualTransformationForNL
import com.pelvarel.mobileapp.core.designsystem.components.roundEdgeEditTextLite
import com.pelvarel.mobileapp.core.designsystem.extensions.GenericNumberTransformation
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.model.AddShippingAddressModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.onCityChange
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressValidationState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.getAddressErrorStringId
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.getAddressLine2ErrorStringId
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.getFirstNameErrorStringId
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.getLastNameErrorStringId
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.getPhoneErrorStringId
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.getUsStateErrorStringId
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.getZipCodeErrorStringId
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.SameAsShippingCheckboxView
import com.pelvarel.mobileapp.universalapplication.features.checkout.util.getCleanedPhoneNumber

/**
 * Draws the "set as default" checkboxes. On the My Addresses screen it shows two boxes, one for
 * shipping and one for billing, each bound to its own state flag and view-model handler. Elsewhere
 * it shows a single box whose flag, enabled state and handler are picked by isShippingAddress. A
 * box is disabled only in edit mode, and only when the matching editable flag in the state is
 * true.
 */
@Composable
private fun AddressCheckBoxCompose(
    shippingAddressViewModel: ShippingAddressViewModel,
    shippingAddressState: ShippingAddressState,
    addAddressParameters: AddAddressParameters,
) {
    // Taken from the composition so every label and accessibility string below is resolved with
    // the same context.
    val context = LocalContext.current

    // The checked and unchecked accessibility descriptions are looked up once and shared by every
    // checkbox drawn here.
    val selected = getLocalizedString(R.string.accessibility_set_default_checked, context = context)
    val unSelected = getLocalizedString(R.string.accessibility_set_default_unchecked, context = context)

    // Both boxes start enabled, so when adding a new address (isEdit false) the editable flags in
    // the state are never read.
    var shippingIsEnabled = true
    var billingIsEnabled = true

    // Example: isEdit true and isShippingCheckBoxEditable true gives shippingIsEnabled false, so
    // the shipping-default box is drawn but cannot be toggled, while the billing box depends only
    // on its own flag.
    if (addAddressParameters.isEdit) {
        shippingIsEnabled = !shippingAddressState.isShippingCheckBoxEditable // Will disable if its true.
        billingIsEnabled = !shippingAddressState.isBillingCheckBoxEditable // Will disable if its true.
    }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The My Addresses screen manages both defaults at once, so it gets one box per address
        // type instead of one box for the current type.
        if (addAddressParameters.isMyAddresses) {
            // Bound to isShippingAddressSelected; a tap sends the new checked value straight to
            // onSetAsShippingAddressChecked.
            CheckboxView(
                title = getLocalizedString(R.string.set_as_default_shipping_address, context = context),
                checkedStatusAda = selected,
                unCheckedStatusAda = unSelected,
                checked = shippingAddressState.isShippingAddressSelected,
                modifier = Modifier.padding(FLTheme.dimens.spacingLarge),
                enabled = shippingIsEnabled,
                onCheckedChange = { checked ->
                    shippingAddressViewModel.onSetAsShippingAddressChecked(checked)
                },
            )
            // Bound to isBillingAddressSelected and billingIsEnabled, so it can be locked
            // independently of the shipping box above.
            CheckboxView(
                title = getLocalizedString(R.string.set_as_default_billing_address, context = context),
                checkedStatusAda = selected,
                unCheckedStatusAda = unSelected,
                checked = shippingAddressState.isBillingAddressSelected,
                modifier = Modifier.padding(FLTheme.dimens.spacingLarge),
                enabled = billingIsEnabled,
                onCheckedChange = { checked ->
                    shippingAddressViewModel.onSetAsBillingAddressChecked(checked)
                },
            )
        } else {
            // Example: with isShippingAddress false, the box shows isBillingAddressSelected, uses
            // billingIsEnabled, and a tap calls onSetAsBillingAddressChecked. The same box on the
            // shipping screen reads and writes the shipping flag instead.
            CheckboxView(
                title = getLocalizedString(R.string.card_page_checkbox, context = context),
                checkedStatusAda = selected,
                unCheckedStatusAda = unSelected,
                checked =
                    if (addAddressParameters.isShippingAddress) shippingAddressState.isShippingAddressSelected else shippingAddressState.isBillingAddressSelected,
                modifier = Modifier.padding(FLTheme.dimens.spacingLarge),
                enabled = if (addAddressParameters.isShippingAddress) shippingIsEnabled else billingIsEnabled,
                onCheckedChange = { checked ->
                    if (addAddressParameters.isShippingAddress) {
                        shippingAddressViewModel.onSetAsShippingAddressChecked(checked)
                    } else {
                        shippingAddressViewModel.onSetAsBillingAddressChecked(checked)
                    }
                },
            )
        }
    }
}



/**
 * Entry point for the address form body. The caller keeps the ShippingAddressValidationState and
 * must feed back each copy it receives through onAddressChanged, because handlers here always
 * start from the value passed in on this composition. Field values are read from
 * shippingAddressState and written through the view model. Pickers for region and state are opened
 * by handing a BottomSheetContent to addShippingAddressModel.sheetContent, so the sheet itself is
 * shown by whoever owns that callback.
 */
@Composable
fun BodyAddShippingAddressComponent(
    addShippingAddressModel: AddShippingAddressModel,
    shippingAddressValidationState: ShippingAddressValidationState,
    onAddressChanged:  (ShippingAddressValidationState) ->  Unit,
    modifier: Modifier = Modifier,
) {
    // Used to resolve every localized label, placeholder and error string in the form.
    val context = LocalContext.current
    // May be null when no software keyboard controller is available, which is why every IME action
    // uses a safe call to hide it.
    val focus = LocalSoftwareKeyboardController.current

    // The three parts of the model are unpacked once per composition. They drive which checkboxes
    // appear (parameters), what each field shows (state) and where edits go (view model).
    val addAddressParameters = addShippingAddressModel.addAddressParameters
    val shippingAddressState = addShippingAddressModel.shippingAddressState
    val shippingAddressViewModel = addShippingAddressModel.shippingAddressViewModel

    // Read on every recomposition. Comparisons below match the codes "US", "GB", "UK" and "NL"
    // exactly, and any other value falls into the default branches.
    val countryCode = shippingAddressViewModel.getCountryCode()
    // The result gates both the military checkbox and the state picker, so for countries where it
    // is false neither is drawn.
    val enableState = isStateFieldApplicable(countryCode)

    // The whole form scrolls as one column. rememberScrollState keeps the scroll position across
    // recompositions caused by each keystroke.
    Column(
        modifier =
            modifier
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both the previous-address and the checked callbacks make the identical view-model call,
        // passing isChecked in the first and third positions. When sameAsShipping becomes true,
        // every input below is disabled through its enabled flag.
        SameAsShippingCheckboxView(
            isShippingScreen = addAddressParameters.isSameAsShipping,
            addAddressParameters = addAddressParameters,
            shippingAddressState = shippingAddressState,
            onSetPreviousAddress = { isChecked ->
                shippingAddressViewModel.setSameAsShippingOrBillingCheckboxClicked(
                    isChecked,
                    true,
                    isChecked,
                    false,
                    true,
                )
            },
            onCheckedChange = { isChecked ->
                shippingAddressViewModel.setSameAsShippingOrBillingCheckboxClicked(
                    isChecked,
                    true,
                    isChecked,
                    false,
                    true,
                )
            },
        )

        //region User Input
        Column(
            modifier = Modifier.padding(FLTheme.dimens.spacingMedium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // First name. A null state value is shown as an empty field, and the field is
            // read-only while sameAsShipping is set. Input longer than 50 characters is dropped
            // without updating either the validation state or the view model, so the field keeps
            // its previous text. For example, a pasted 51-character name leaves the field
            // unchanged.
            roundEdgeEditTextLite(
                label = getLocalizedString(R.string.placeholder_first_name, context),
                value = shippingAddressState.firstName ?: "",
                shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
                modifier = Modifier.fillMaxWidth().padding(bottom = FLTheme.dimens.spacingMedium),
                isError = shippingAddressValidationState.isErrorFirstName,
                textColor = FLTheme.colors.palette.textPrimary,
                errorColor = FLTheme.colors.palette.error,
                borderColor =
                    if (shippingAddressValidationState.isErrorFirstName) {
                        // The border turns red only while the first-name error flag is set. The
                        // error text itself comes from getFirstNameErrorStringId on the address
                        // state, not from the validation state.
                        FLTheme.colors.palette.error
                    } else {
                        FLTheme.colors.palette.border
                    },
                errorLabelColor = FLTheme.colors.palette.error,
                backgroundColor = FLTheme.colors.palette.background,
                accentColor = FLTheme.colors.palette.accent,
                colors =
                    OutlinedTextFieldDefaults.colors(
                        disabledTextColor = FLTheme.brandColors.textDisabled,
                        cursorColor = FLTheme.colors.palette.accent,
                        focusedBorderColor = FLTheme.brandColors.outline,
                        unfocusedBorderColor = FLTheme.brandColors.outline,
                    ),
                placeholder = getLocalizedString(R.string.first_name_required, context),
                errorText = getLocalizedString(shippingAddressState.getFirstNameErrorStringId(), context),
                keyboardController = focus,
                contentPaddingHorizontal = FLTheme.dimens.spacingXSmall,
                contentPaddingVertical = FLTheme.dimens.spacingSmall,
                maxLines = 5,
                onImeAction = { focus?.hide() },
                enabled = !(shippingAddressState.sameAsShipping),
                onFocusChanged = {},
                onEditValueChange = { firstName ->
                    if (firstName.length <= 50) {
                        // The error flag is reported before the value is stored, and only
                        // isErrorFirstName changes in the copied state. Every other flag keeps the
                        // caller's current value.
                        onAddressChanged(
                            shippingAddressValidationState.copy(
                                isErrorFirstName = !firstName.isValidName(),
                            ),
                        )
                        // Only firstName is passed, so the view model receives one field per edit.
                        shippingAddressViewModel.updateValues(firstName = firstName)
                    }
                },
            )
            // Last name follows the same rules as first name: a 50-character cap that ignores
            // longer input, the isValidName check, and a read-only field while sameAsShipping is
            // set.
            roundEdgeEditTextLite(
                label = getLocalizedString(R.string.placeholder_last_name, context),
                value = shippingAddressState.lastName ?: "",
                isError = shippingAddressValidationState.isErrorLastName,
                modifier = Modifier.fillMaxWidth().padding(bottom = FLTheme.dimens.spacingMedium),
                shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
                textColor = FLTheme.colors.palette.textPrimary,
                errorColor = FLTheme.colors.palette.error,
                borderColor =
                    if (shippingAddressValidationState.isErrorLastName) {
                        FLTheme.colors.palette.error
                    } else {
                        FLTheme.colors.palette.border
                    },
                errorLabelColor = FLTheme.colors.palette.error,
                backgroundColor = FLTheme.colors.palette.background,
                accentColor = FLTheme.colors.palette.accent,
                colors =
                    OutlinedTextFieldDefaults.colors(
                        disabledTextColor = FLTheme.brandColors.textDisabled,
                        cursorColor = FLTheme.colors.palette.accent,
                        focusedBorderColor = FLTheme.brandColors.outline,
                        unfocusedBorderColor = FLTheme.brandColors.outline,
                    ),
                errorText = getLocalizedString(shippingAddressState.getLastNameErrorStringId(), context),
                placeholder = getLocalizedString(R.string.last_name_required, context),
                keyboardController = focus,
                contentPaddingHorizontal = FLTheme.dimens.spacingXSmall,
                contentPaddingVertical = FLTheme.dimens.spacingSmall,
                maxLines = 5,
                onImeAction = { focus?.hide() },
                enabled = !(shippingAddressState.sameAsShipping),
                onFocusChanged = {},
                onEditValueChange = { lastName ->
                    if (lastName.length <= 50) {
                        onAddressChanged(
                            shippingAddressValidationState.copy(
                                isErrorLastName = !lastName.isValidName(),
                            ),
                        )
                        shippingAddressViewModel.updateValues(lastName = lastName)
                    }
                },
            )
            // Phone number. Unlike the name fields, this handler does no inline length check or
            // validation. It hands the raw input, the country code and the current validation
            // state to onPhoneNumberChanged, which also receives onAddressChanged, so the error
            // flag and the stored value are set there.
            roundEdgeEditTextLite(
                label = getLocalizedString(R.string.placeholder_phone_number, context),
                value = shippingAddressState.phoneNumber ?: "",
                enabled = !(shippingAddressState.sameAsShipping),
                modifier = Modifier.fillMaxWidth().padding(bottom = FLTheme.dimens.spacingMedium),
                shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
                isError = shippingAddressValidationState.isErrorPhoneNumber,
                textColor = FLTheme.colors.palette.textPrimary,
                errorColor = FLTheme.colors.palette.error,
                borderColor =
                    if (shippingAddressValidationState.isErrorPhoneNumber) {
                        FLTheme.colors.palette.error
                    } else {
                        FLTheme.colors.palette.border
                    },
                errorLabelColor = FLTheme.colors.palette.error,
                backgroundColor = FLTheme.colors.palette.background,
                accentColor = FLTheme.colors.palette.accent,
                colors =
                    OutlinedTextFieldDefaults.colors(
                        disabledTextColor = FLTheme.brandColors.textDisabled,
                        cursorColor = FLTheme.colors.palette.accent,
                        focusedBorderColor = FLTheme.brandColors.outline,
                        unfocusedBorderColor = FLTheme.brandColors.outline,
                    ),
                placeholder = getLocalizedString(R.string.phone_required, context),
                onFocusChanged = {},
                onEditValueChange = { phoneNumber ->
                    onPhoneNumberChanged(
                        context,
                        shippingAddressViewModel,
                        onAddressChanged,
                        shippingAddressValidationState,
                        countryCode,
                        phoneNumber,
                    )
                },
                transformation =
                   if (countryCode == "US"){
                        // A visual transformation only changes what is displayed. The stored phone
                        // value stays as the cleaned digit string, and the US mask groups ten
                        // digits as "(xxx) xxx-xxxx".
                        GenericNumberTransformation("(xxx) xxx-xxxx")
                    }else{
                        // Every non-US country, including unknown codes, uses the same
                        // space-grouped mask with room for fifteen digits.
                        GenericNumberTransformation("xxx xxx xxx xxx xxx")
                    },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                keyboardController = focus,
                contentPaddingHorizontal = FLTheme.dimens.spacingXSmall,
                contentPaddingVertical = FLTheme.dimens.spacingSmall,
                maxLines = 5,
                onImeAction = { focus?.hide() },
                errorText =
                    shippingAddressState.getPhoneErrorStringId()?.let {
                        // When getPhoneErrorStringId returns null, errorText stays null instead of
                        // resolving a string.
                        getLocalizedString(it, context)
                    },
            )

            // Email. The error flag is set only when the trimmed input is non-empty and
            // isValidEmail fails on the raw input, so a blank or all-space entry is never flagged
            // here. The stored value is trimmed. For example, "   " stores an empty string with
            // isErrorEmail false.
            AddressEmailComponent(
                shippingAddressState = shippingAddressState,
                shippingAddressValidationState = shippingAddressValidationState,
                controller = focus,
                onValueChanged = { email ->
                    onAddressChanged(
                        shippingAddressValidationState.copy(
                            isErrorEmail = !email.isValidEmail() && email.trim().isNotEmpty(),
                        ),
                    )
                    shippingAddressViewModel.updateValues(email = email.trim())
                },
            )

            roundEdgeEditTextLite(
                label = getLocalizedString(R.string.placeholder_address_line1, context),
                value = shippingAddressState.addressLine1 ?: "",
                isError = shippingAddressValidationState.isErrorAddressLine1,
                modifier = Modifier.fillMaxWidth().padding(bottom = FLTheme.dimens.spacingMedium),
                shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
                enabled = !(shippingAddressState.sameAsShipping),
                textColor = FLTheme.colors.palette.textPrimary,
                errorColor = FLTheme.colors.palette.error,
                borderColor =
                    if (shippingAddressValidationState.isErrorAddressLine1) {
                        FLTheme.colors.palette.error
                    } else {
                        FLTheme.colors.palette.border
                    },
                errorLabelColor = FLTheme.colors.palette.error,
                backgroundColor = FLTheme.colors.palette.background,
                accentColor = FLTheme.colors.palette.accent,
                colors =
                    OutlinedTextFieldDefaults.colors(
                        disabledTextColor = FLTheme.brandColors.textDisabled,
                        cursorColor = FLTheme.colors.palette.accent,
                        focusedBorderColor = FLTheme.brandColors.outline,
                        unfocusedBorderColor = FLTheme.brandColors.outline,
                    ),
                placeholder = getLocalizedString(R.string.address_line1_required, context),
                errorText =
                    if (shippingAddressValidationState.isErrorAddressLine1) {
                        // The error string is resolved only while the flag is set. Otherwise
                        // errorText is null, so the field shows no message.
                        getLocalizedString(shippingAddressState.getAddressErrorStringId(), context)
                    } else {
                        null
                    },
                keyboardController = focus,
                contentPaddingHorizontal = FLTheme.dimens.spacingXSmall,
                contentPaddingVertical = FLTheme.dimens.spacingSmall,
                maxLines = 5,
                onImeAction = { focus?.hide() },
                onFocusChanged = {},
                onEditValueChange = { address ->
                    if (address.length <= 35) {
                        // Only isErrorAddressLine1 is recomputed in the copy, before addressLine1
                        // is stored.
                        onAddressChanged(
                            shippingAddressValidationState.copy(
                                isErrorAddressLine1 = !address.isValidAddressField(countryCode),
                            ),
                        )
                        shippingAddressViewModel.updateValues(addressLine1 = address)
                    }
                },
            )
            roundEdgeEditTextLite(
                label = getLocalizedString(R.string.placeholder_address_line2, context),
                value = shippingAddressState.addressLine2 ?: "",
                enabled = !(shippingAddressState.sameAsShipping),
                modifier = Modifier.fillMaxWidth().padding(bottom = FLTheme.dimens.spacingMedium),
                shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
                isError = shippingAddressValidationState.isErrorAddressLine2,
                textColor = FLTheme.colors.palette.textPrimary,
                errorColor = FLTheme.colors.palette.error,
                borderColor = FLTheme.colors.palette.textSecondary,
                errorLabelColor = FLTheme.colors.palette.error,
                backgroundColor = FLTheme.colors.palette.background,
                accentColor = FLTheme.colors.palette.accent,
                colors =
                    OutlinedTextFieldDefaults.colors(
                        disabledTextColor = FLTheme.brandColors.textDisabled,
                        cursorColor = FLTheme.colors.palette.accent,
                        focusedBorderColor = FLTheme.brandColors.outline,
                        unfocusedBorderColor = FLTheme.brandColors.outline,
                    ),
                onFocusChanged = {},
                onEditValueChange = { address ->
                    if (address.length <= 35) {
                        // The line is valid only if the trimmed length is at most 35,
                        // isValidAddressField passes for the country, and the regex matches. The
                        // regex allows letters, digits, whitespace and the characters ' . , # & -
                        // / ( ). For example, "Apt 4B" matches, while "Apt 4B!" fails because of
                        // the "!".
                        onAddressChanged(
                            shippingAddressValidationState.copy(
                                isErrorAddressLine2 =
                                    !(
                                        address.trim().length <= 35 &&
                                            address.isValidAddressField(countryCode) &&
                                            Regex("^[\\p{L}\\p{N}\\s'.,#&\\-/()]+$").matches(address)
                                    ),
                            ),
                        )
                        // The untrimmed text is stored, so leading or trailing spaces typed here
                        // are kept in the view model.
                        shippingAddressViewModel.updateValues(addressLine2 = address)
                    }
                },
                errorText =
                    shippingAddressState.getAddressLine2ErrorStringId()
                        .let {
                            getLocalizedString(
                                it,
                                context,
                            )
                        },
                placeholder = getLocalizedString(R.string.placeholder_address_line2, context),
                keyboardController = focus,
                contentPaddingHorizontal = FLTheme.dimens.spacingXSmall,
                contentPaddingVertical = FLTheme.dimens.spacingSmall,
                maxLines = 5,
                onImeAction = { focus?.hide() },
            )

            // MILITARY CHECKBOX
            if(enableState) {
                // Military (APO/FPO) checkbox, shown only when the state field applies to the
                // country. Its value is isApoFpo, which swaps the city field for the region picker
                // below and switches the state picker from provinces to regions. The toggle is
                // forwarded through the function-typed onMilitaryCheckBoxClicked property, with
                // extra accessibility strings for the disabled states.
                CheckboxView(
                    title =
                        getLocalizedString(R.string.title_military_checkbox, context),
                    checkedStatusAda = getLocalizedString(R.string.accessibility_military_checked, context),
                    unCheckedStatusAda =
                        getLocalizedString(R.string.accessibility_military_unchecked, context),
                    checked = shippingAddressState.isApoFpo,
                    modifier = Modifier.padding(FLTheme.dimens.spacingSmall),
                    enabled = !(shippingAddressState.sameAsShipping),
                    disabledCheckedStatusAda = getLocalizedString(R.string.accessibility_military_checked_disabled, context),
                    disabledUncheckedStatusAda = getLocalizedString(R.string.accessibility_military_unchecked_disabled, context),
                    onCheckedChange = { checked ->
                        shippingAddressViewModel.onMilitaryCheckBoxClicked.invoke(checked)
                    },
                )
            }


            //  Zip / City / State
            // ZIP CODE
            roundEdgeEditTextLite(
                label = getLocalizedString(R.string.zipcode_placeholder, context),
                value = shippingAddressState.zipCode ?: "",
                enabled = !(shippingAddressState.sameAsShipping),
                modifier = Modifier.fillMaxWidth().padding(bottom = FLTheme.dimens.spacingMedium),
                shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
                isError = shippingAddressValidationState.isErrorZipCode,
                textColor = FLTheme.colors.palette.textPrimary,
                errorColor = FLTheme.colors.palette.error,
                borderColor =
                    if (shippingAddressValidationState.isErrorZipCode) {
                        // The zip field's edit handler cuts input instead of rejecting it. US and
                        // unknown codes keep the first 5 characters, so "123456" becomes "12345".
                        // GB and UK uppercase the text and keep 8 characters, so "ab12 3cd"
                        // becomes "AB12 3CD". NL removes spaces first, then keeps 6 characters and
                        // uppercases them, so "1234 ab" becomes "1234AB". A valid result clears
                        // the city and state errors as well, while an invalid one leaves them as
                        // they were.
                        FLTheme.colors.palette.error
                    } else {
                        FLTheme.colors.palette.border
                    },
                errorLabelColor = FLTheme.colors.palette.error,
                backgroundColor = FLTheme.colors.palette.background,
                accentColor = FLTheme.colors.palette.accent,
                colors =
                    OutlinedTextFieldDefaults.colors(
                        disabledTextColor = FLTheme.brandColors.textDisabled,
                        cursorColor = FLTheme.colors.palette.accent,
                        focusedBorderColor = FLTheme.brandColors.outline,
                        unfocusedBorderColor = FLTheme.brandColors.outline,
                    ),
                onFocusChanged = {},
                onEditValueChange = { zipCode ->
                    val zip = when (countryCode) {
                        "US" -> zipCode.take(5)
                        "GB" -> zipCode.uppercase().take(8) // Allow alphanumeric + space
                        "NL" -> zipCode.replace(" ", "").take(6).uppercase()
                        "UK" -> zipCode.uppercase().take(8) // Allow alphanumeric + space
                        else -> zipCode.take(5)
                    }
                    onAddressChanged(
                        shippingAddressValidationState.copy(
                            isErrorZipCode = !zip.isValidPostalCode(countryCode),
                            isErrorCity =
                                !zip.isValidPostalCode(countryCode) && shippingAddressValidationState.isErrorCity,
                            isErrorState =
                                !zip.isValidPostalCode(countryCode) && shippingAddressValidationState.isErrorState,
                        ),
                    )
                    shippingAddressViewModel.onZipCodeChange(zip)
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = when (countryCode) {
                        "NL" -> KeyboardType.Text          // alphanumeric
                        "GB" -> KeyboardType.Text          // allows mixed letters and numbers
                        "UK" -> KeyboardType.Text          // allows mixed letters and numbers
                        else -> KeyboardType.Number        // default
                    }
                ),
                transformation =
                    if (countryCode == "NL"){
                        // NL zip codes are stored without spaces because the handler removes them,
                        // so the spacing is added only on display. NL, GB and UK get a text
                        // keyboard for their letters, and every other country gets a number
                        // keyboard.
                        ZipCodeVisualTransformationForNL()
                    }else{
                        // No display change for non-NL codes, so the shown zip is exactly the
                        // normalized value stored in the view model.
                        VisualTransformation.None
                    },

                placeholder = getLocalizedString(R.string.zip_code_required, context),
                errorText = getLocalizedString(shippingAddressState.getZipCodeErrorStringId(), context),
                keyboardController = focus,
                contentPaddingHorizontal = FLTheme.dimens.spacingXSmall,
                contentPaddingVertical = FLTheme.dimens.spacingSmall,
                maxLines = 5,
                onImeAction = { focus?.hide() },
            )
            // When the military flag is set, a region picker replaces the city text field. The
            // city field, and its validation, is not drawn in this mode.
            if (shippingAddressState.isApoFpo)
            {
                    // A tap opens a Region bottom sheet titled with placeholder_region. It
                    // receives the current regionId, or an empty string, and the list from
                    // stateRegionUtils.getStates(). When the sheet returns a selection, the region
                    // error is set only for an empty code.
                    RegionComponent(
                        enabled = !(shippingAddressState.sameAsShipping),
                        region = shippingAddressState.region ?: "",
                        hasError = shippingAddressValidationState.isErrorRegion,
                        onClick = {
                            addShippingAddressModel.sheetContent.invoke(
                                BottomSheetContent.Region(
                                    R.string.placeholder_region,
                                    shippingAddressState.regionId ?: "",
                                    shippingAddressViewModel.stateRegionUtils.getStates(),
                                    { region ->
                                        onAddressChanged(
                                            shippingAddressValidationState.copy(
                                                isErrorRegion = region.isEmpty(),
                                            ),
                                        )
                                        // isRegionUpdate true marks this as the region path,
                                        // separate from the state picker below, which passes only
                                        // a state.
                                        shippingAddressViewModel.updateStateOrRegion(regionCode = region, isRegionUpdate = true)
                                    },
                                ),
                            )
                        },
                    )
            }
            else {
                // City text field, used when the military flag is off. Edits over 35 characters
                // are ignored. Accepted edits go through handleCityValueChange, which updates both
                // the city error and validity flags before storing the value.
                roundEdgeEditTextLite(
                    label = getLocalizedString(R.string.placeholder_city, context),
                    value = shippingAddressState.city ?: "",
                    enabled = !(shippingAddressState.sameAsShipping),
                    modifier = Modifier.fillMaxWidth().padding(bottom = FLTheme.dimens.spacingMedium),
                    shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
                    isError = shippingAddressValidationState.isErrorCity,
                    textColor = FLTheme.colors.palette.textPrimary,
                    errorColor = FLTheme.colors.palette.error,
                    borderColor =
                        if (shippingAddressValidationState.isErrorCity) {
                            FLTheme.colors.palette.error
                        } else {
                            FLTheme.colors.palette.border
                        },
                    errorLabelColor = FLTheme.colors.palette.error,
                    backgroundColor = FLTheme.colors.palette.background,
                    accentColor = FLTheme.colors.palette.accent,
                    colors =
                        OutlinedTextFieldDefaults.colors(
                            disabledTextColor = FLTheme.brandColors.textDisabled,
                            cursorColor = FLTheme.colors.palette.accent,
                            focusedBorderColor = FLTheme.brandColors.outline,
                            unfocusedBorderColor = FLTheme.brandColors.outline,
                        ),
                    onFocusChanged = {},
                    onEditValueChange = { city ->
                        if (city.length <= 35) {
                            // Receives the caller's current validation state, so only the two city
                            // flags change in the copy it reports.
                            handleCityValueChange(
                                onAddressChanged,
                                shippingAddressViewModel,
                                shippingAddressValidationState,
                                city,
                            )
                        }
                    },
                    errorText = getCityErrorText(shippingAddressValidationState),
                    placeholder = getLocalizedString(R.string.city_required, context),
                    keyboardController = focus,
                    contentPaddingHorizontal = FLTheme.dimens.spacingXSmall,
                    contentPaddingVertical = FLTheme.dimens.spacingSmall,
                    maxLines = 5,
                    onImeAction = { focus?.hide() },
                )
            }
            // State picker, drawn only when the state field applies to the country, and in both
            // military and civilian modes. The sheet is titled title_state and starts from the
            // current state, or an empty string.
            if(enableState) {
                // The error text is always resolved from getUsStateErrorStringId. Whether it
                // appears is governed by hasError.
                StateComponent(
                    enabled = !(shippingAddressState.sameAsShipping),
                    hasError = shippingAddressValidationState.isErrorState,
                    errorText =
                        getLocalizedString(shippingAddressState.getUsStateErrorStringId(), context),
                    state = shippingAddressState.state ?: "",
                    onClick = {
                        addShippingAddressModel.sheetContent.invoke(
                            BottomSheetContent.Region(
                                R.string.title_state,
                                shippingAddressState.state ?: "",
                                if (shippingAddressState.isApoFpo) {
                                    // In military mode the sheet lists the entries from
                                    // getRegions(), which are different from the getStates() list
                                    // the region picker above uses.
                                    shippingAddressViewModel.stateRegionUtils.getRegions()
                                } else {
                                    // Civilian addresses choose from the province list.
                                    shippingAddressViewModel.stateRegionUtils.getProvinces()
                                },
                                { state ->
                                    onAddressChanged(
                                        shippingAddressValidationState.copy(
                                            isErrorState = state.isEmpty(),
                                        ),
                                    )
                                    // An empty selection raises isErrorState before the value is
                                    // stored. Only the state argument is passed here, unlike the
                                    // region path, which also sets isRegionUpdate.
                                    shippingAddressViewModel.updateStateOrRegion(state = state)
                                },
                            ),
                        )
                    },
                )
            }

            // LOGIC FOR SHOWING THE SET AS DEFAULT FIELD
            if (!addAddressParameters.isFirstAddress && shippingAddressState.isUserLoggedIn) {
                // The set-as-default checkboxes appear only for logged-in users, and never while
                // entering their first address.
                AddressCheckBoxCompose(
                    shippingAddressViewModel,
                    shippingAddressState,
                    addAddressParameters,
                )
            }

            // Adds space equal to the navigation bar height at the end of the scroll content, so
            // the last control can be scrolled clear of the system bar.
            Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
    }
}


/**
 * Both branches of isValidCity return city_error_text, so the text is the same for either value.
 * Whether it is shown is decided by isErrorCity on the city field.
 */
@Composable
private fun getCityErrorText(shippingAddressValidationState: ShippingAddressValidationState): String {
    val context = LocalContext.current
    if (shippingAddressValidationState.isValidCity) {
        return getLocalizedString(R.string.city_error_text, context)
    }
    return getLocalizedString(R.string.city_error_text, context)
}

/**
 * Reports the city validation and stores the value in that order. isErrorCity is true for an empty
 * city or one that fails isValidCityName, and isValidCity records isValidCityName directly. For
 * example, an empty string always sets isErrorCity true, whatever isValidCityName returns.
 */
private fun handleCityValueChange(
    onAddressChanged: (ShippingAddressValidationState) -> Unit,
    shippingAddressViewModel: ShippingAddressViewModel,
    shippingAddressValidationState: ShippingAddressValidationState,
    city: String,
) {
    onAddressChanged(
        shippingAddressValidationState.copy(
            isErrorCity = (city.isEmpty() || !city.isValidCityName()),
            isValidCity = city.isValidCityName(),
        ),
    )
    // onCityChange is an extension on the view model imported from its package, and it receives
    // the untrimmed city text.
    shippingAddressViewModel.onCityChange(city)
}
