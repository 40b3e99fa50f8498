/*
 * Renders the enrollment details form, which has a mobile number field, a postcode field and a
 * date-of-birth picker. Current values are read from result.enrollmentDetailsState, and each edit
 * goes back to the view model through setMobileNumber, setZipCode or setMonth. Error flags come
 * from errorModel, which this code only reads and never changes. The month is collected from
 * monthStateFlow so that a new value recomposes the form. The only path to the password screen is
 * the postcode field's IME action, taken after onValidate succeeds.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.RoundEdgeEditText
import com.pelvarel.mobileapp.core.designsystem.components.ZipCodeVisualTransformationForNL
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.features.enrollment.model.EnrollmentDetailsErrorModel
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.onValidate
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.setMobileNumber
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.setZipCode

/**
 * The function holds no state of its own beyond the collected month. Showing the bottom sheet is
 * left to the caller through sheetContent, and navigation is left to
 * navigateToEnrollmentPasswordScreen, which runs only after validation passes.
 */
@Composable
fun EnrollmentDetailsBody(
    result: EnrollmentDataState,
    sheetContent: (BottomSheetContent) -> Unit,
    enrollmentViewModel: EnrollmentViewModel,
    navigateToEnrollmentPasswordScreen: () -> Unit,
    errorModel: EnrollmentDetailsErrorModel
) {
    // collectAsState keeps the month subscribed while this composable is in composition. Because
    // .value is read during composition, each new emission recomposes the date-of-birth component.
    val monthState = enrollmentViewModel.monthStateFlow.collectAsState()
    // The country code decides two things below: the postcode keyboard type and whether the NL
    // display transformation is applied.
    val countryCode: String = enrollmentViewModel.countryCode

    // apply brings mobileNumber and zipCode into scope as members of the details state. Its return
    // value is unused.
    result.enrollmentDetailsState.apply {
        // errorText is null, so the field shows no message of its own; the message comes from the
        // ErrorComponent on the next line. This field has no IME action, so validation runs only
        // from the postcode field.
        MobileNumberComponent(
            value = mobileNumber,
            onValueChange = { enrollmentViewModel.setMobileNumber(it) },
            isError = errorModel.mobileNumberError,
            errorText = null
        )
        // The empty_phone_number text is shown whenever mobileNumberError is true, whatever set
        // that flag.
        if (errorModel.mobileNumberError) ErrorComponent(getComposeLocalizedString(resId = AppResources.string.empty_phone_number))
        // Postcodes in GB, NL and UK can contain letters, so only those get a text keyboard; every
        // other country gets a numeric one. For NL the visual transformation changes only how the
        // code is displayed, while the raw input is what reaches setZipCode. Pressing Done on
        // this field validates both fields (onValidate) and goes on to the password step only when
        // both pass.
        RoundEdgeEditText(
            label = getComposeLocalizedString(resId = AppResources.string.zipcode_placeholder),
            value = zipCode,
            isError = errorModel.zipCodeError,
            onValueChange = { newZipcode -> enrollmentViewModel.setZipCode(newZipcode) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = FLTheme.dimens.spacingMedium)
                .focusable(),
            shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
            leadingIcon = com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons.Cross,
            backgroundColor = FLTheme.palette.sheetBackground,
            iconClickable = true,
            dialogTitle = getComposeLocalizedString(resId = AppResources.string.dialog_zipcode_title),
            dialogText = getComposeLocalizedString(AppResources.string.dialog_zipcode_description),
            keyboardOptions = KeyboardOptions(
                keyboardType = when (countryCode) {
                    "GB", "NL", "UK" -> KeyboardType.Text
                    else -> KeyboardType.Number
                }
            ),
            contentDescription = getComposeLocalizedString(AppResources.string.ada_zipcode_title),
            errorMessage = getComposeLocalizedString(resId = AppResources.string.zip_code_required),
            visualTransformation = if (countryCode == "NL") ZipCodeVisualTransformationForNL() else VisualTransformation.None,
            onImeAction = {
                if (enrollmentViewModel.onValidate(mobileNumber, zipCode)) navigateToEnrollmentPasswordScreen()
            }
        )
        // This format message depends on the same zipCodeError flag as the field's own
        // errorMessage (zip_code_required). That means both can appear together.
        if (errorModel.zipCodeError) ErrorComponent(getComposeLocalizedString(resId = AppResources.string.zip_code_format_error_message))

        // The sheet is built on click and opens with the month current at that moment. A choice
        // goes to setMonth and comes back through monthStateFlow, so the component recomposes
        // with it.
        DateOfBirthComponent(
            month = monthState.value,
            onClick = {
                sheetContent(
                    BottomSheetContent.BirthDate(
                        selectedValue = monthState.value,
                        callback = enrollmentViewModel::setMonth
                    )
                )
            }
        )
    }
}
