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
import com.pelvarel.mobileapp.universalapplication.features.enrollment.model.EnrollmentDetailsErrorModel
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel

@Composable
fun EnrollmentDetailsBody(
    result: EnrollmentDataState,
    sheetContent: (SheetContent?) -> Unit,
    enrollmentViewModel: EnrollmentViewModel,
    navigateToEnrollmentPasswordScreen: () -> Unit,
    errorModel: EnrollmentDetailsErrorModel
) {
    // Collected as state so that a month emission recomposes this body.
    val monthState = enrollmentViewModel.monthStateFlow.collectAsState()
    // Read once per composition and shared by the keyboard type, the NL transformation and the
    // focus callback.
    val countryCode: String = enrollmentViewModel.countryCode

    // Inside apply, mobileNumber and zipCode resolve to enrollmentDetailsState's fields.
    result.enrollmentDetailsState.apply {
        MobileNumberComponent(
            mobileNumber = mobileNumber,
            onMobileNumberChanged = enrollmentViewModel::onMobileChanged,
            isError = errorModel.mobileNumberError,
            countryName = enrollmentViewModel.countryCode,
            null
        )
        if (errorModel.mobileNumberError) ErrorComponent(getComposeLocalizedString(resource = AppResources.string.empty_phone_number))
        // Postcodes in GB, NL and UK can contain letters, so only those get a text keyboard; every
        // other country gets a numeric one. For NL the visual transformation changes only how the
        // code is displayed, while the raw input is what reaches updateZipCode. Pressing Done on
        // this field hands off to updatePasswordScreenVisibility, which decides whether to
        // navigate.
        RoundEdgeEditText(
            label = getComposeLocalizedString(resource = AppResources.string.zipcode_placeholder),
            value = zipCode,
            isError = errorModel.zipCodeError,
            onValueChange = { newZipcode -> result.updateZipCode(newZipcode) },
            onFocusChanged = { status -> enrollmentViewModel.updateZipCodeFocus(status, countryCode) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = FLTheme.dimens.spacingMedium)
                .focusable(),
            shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
            leadingIcon = com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons.Cross,
            backgroundColor = FLTheme.palette.sheetBackground,
            iconClickable = true,
            dialogTitle = getComposeLocalizedString(resource = AppResources.string.dialog_zipcode_title),
            dialogText = getComposeLocalizedString(AppResources.string.dialog_zipcode_description),
            keyboardOptions = KeyboardOptions(
                keyboardType = when (countryCode) {
                    "GB", "NL", "UK" -> KeyboardType.Text
                    else -> KeyboardType.Number
                }
            ),
            contentDescription = getComposeLocalizedString(AppResources.string.ada_zipcode_title),
            errorMessage = getComposeLocalizedString(resource = AppResources.string.zip_code_required),
            visualTransformation = if (countryCode == "NL") ZipCodeVisualTransformationForNL() else VisualTransformation.None,
            onImeAction = {
                enrollmentViewModel.updatePasswordScreenVisibility(result, navigateToEnrollmentPasswordScreen)
            }
        )
        if (errorModel.zipCodeError) ErrorComponent(getComposeLocalizedString(resource = AppResources.string.zip_code_format_error_message))

        // The sheet is built on click and opens with the month current at that moment. A choice
        // goes to onMonthChange and comes back through monthStateFlow, so the component recomposes
        // with it.
        DateOfBirthComponent(
            enrolledMonth = monthState.value,
            onClick = {
                sheetContent(
                    MonthBottomSheet(
                        selectedMonth = monthState.value,
                        onMonthChange = enrollmentViewModel::onMonthChange
                    )
                )
            }
        )
    }
}
