/*
 * Extension functions on EnrollmentViewModel that take the enrollment form's input, clean or check
 * it, and write the results into enrollmentDetailsState through setState. The phone and postal
 * code setters store the cleaned text first and then return true when it fails the check.
 * onValidate runs both setters and only then sets the visible error flags and isFrontEndError.
 * changePassword scores a password against four pattern rules and stores each rule's result along
 * with a strength level. The remaining functions set single state fields.
 */
@file:JvmName("EnrollmentDetailsViewModelExtensionKt")

package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension

import com.pelvarel.mobileapp.core.common.isValidPhoneNumber
import com.pelvarel.mobileapp.core.common.isValidPostalCode
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.PasswordStrength
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.withSuccess
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel

/**
 *
 * @return true if the phone number is not valid else return false
 */
fun EnrollmentViewModel.setMobileNumber(mobileNumber: String): Boolean {
    // Only commas and periods are removed; spaces and other characters stay, so "555.123,4567"
    // becomes "5551234567".
    val spaceRemovedPhNo = mobileNumber
        .replace(",", "")
        .replace(".", "")
    // The cleaned text is stored before the check, so the field keeps the input even when it
    // fails.
    setState {
        copy(
            enrollmentDetailsState = enrollmentDetailsState.copy(
                mobileNumber = spaceRemovedPhNo
            )
        )
    }
    // Validity depends on countryCode as well as on the text.
    val isValid = spaceRemovedPhNo.isValidPhoneNumber(countryCode)
    if(!isValid){
        setState {
            copy(
                enrollmentDetailsState = enrollmentDetailsState.copy(
                    mobileNumberError = false
                )
            )
        }
    }
    // The result is inverted: true means the number failed the check.
    return !isValid
}

fun EnrollmentViewModel.setZipCode(zipCode: String): Boolean {
    val spaceRemovedZipCode = zipCode
        .replace(",", "")
        .replace(".", "")
    setState {
        copy(
            enrollmentDetailsState = enrollmentDetailsState.copy(
                zipCode = spaceRemovedZipCode
            )
        )
    }
    // The postal code is checked against the same countryCode as the phone number.
    val isValid = spaceRemovedZipCode.isValidPostalCode(countryCode)
    if(!isValid){
        setState {
            copy(
                enrollmentDetailsState = enrollmentDetailsState.copy(
                    zipCodeError = false
                )
            )
        }
    }
    // As with setMobileNumber, true means the postal code failed.
    return !isValid
}

/**
 * Both setters always run, so both fields are stored even if the first one fails.
 */
fun EnrollmentViewModel.onValidate(mobileNumber: String, zipCode: String): Boolean {
    // Each of these two values is true when its field failed, since the setters invert their
    // results.
    val isValidPhoneNumber = setMobileNumber(mobileNumber)
    val isValidZipCode = setZipCode(zipCode)
    // True is returned only when both fields pass, which clears all three error flags.
    return if (!isValidPhoneNumber && !isValidZipCode) {
        setState {
            copy(
                enrollmentDetailsState = enrollmentDetailsState.copy(
                    mobileNumberError = false,
                    zipCodeError = false,
                    isFrontEndError = false
                )
            )
        }
        true
    } else {
        // With a valid phone and a failing zip, this sets mobileNumberError false, zipCodeError
        // true and isFrontEndError true, and the function returns false.
        setState {
            copy(
                enrollmentDetailsState = enrollmentDetailsState.copy(
                    mobileNumberError = isValidPhoneNumber,
                    zipCodeError = isValidZipCode,
                    isFrontEndError = true
                )
            )
        }
        false
    }
}

fun EnrollmentViewModel.changePassword(value: String) {
    setState {
        copy(
            enrollmentDetailsState = enrollmentDetailsState.copy(
                password = value
            )
        )
    }

    // Each rule is checked by matching the password against a pattern
    val hasMinimumCharacterLength = Regex(".{10,100}").matches(value)
    val hasLowerAndUpperCase = Regex("^(?=.*[A-Z])(?=.*[a-z]).*").matches(value)
    // Only characters in this set count as special, so a password whose only symbol is ~ or ?
    // fails this rule.
    val containsSpecialCharacters = Regex(".*[!@#\$%^&*()_+\\-=\\[\\]{};':\"|,.<>].*").matches(value)
    val containsDigits = Regex(".*[0-9].*").matches(value)
    val checks = listOf(
        hasMinimumCharacterLength,
        hasLowerAndUpperCase,
        containsSpecialCharacters,
        containsDigits
    )
    val isValidPassword = checks.all { it }
    // Strength follows the number of rules passed: "abc1" passes only the digit rule, so a count
    // of 1 gives Weak, while "Abcdefgh1!" passes all four and gives Strong.
    val passStrength = when (checks.count { it }) {
        0 -> PasswordStrength.NotAvailable
        1, 2 -> PasswordStrength.Weak
        3 -> PasswordStrength.Medium
        else -> PasswordStrength.Strong
    }
    // All four rules pass exactly when the count is 4, so the else branch stores the same values
    // that the computed ones would hold.
    if(!isValidPassword){
        setState {
            copy(
                enrollmentDetailsState = enrollmentDetailsState.copy(
                    hasSpecifiedRange = hasMinimumCharacterLength,
                    hasValidCasing = hasLowerAndUpperCase,
                    hasDigits = containsDigits,
                    hasSpecialCharacter = containsSpecialCharacters,
                    isStrongPassword = false,
                    passwordStrength = passStrength
                )
            )
        }
    }else{
        setState {
            copy(
                enrollmentDetailsState = enrollmentDetailsState.copy(
                    hasSpecifiedRange = true,
                    hasValidCasing = true,
                    hasDigits = true,
                    hasSpecialCharacter = true,
                    isStrongPassword = true,
                    passwordStrength = PasswordStrength.Strong,
                )
            )
        }
    }
}

fun EnrollmentViewModel.setShowEnrollmentAlertDialog(show: Boolean) {
    // This flag sits on the top-level state, outside enrollmentDetailsState.
    setState {
        copy(
            showEnrollmentAlertDialog = show,
        )
    }
}

/**
 * The date is stored as given, with no format check.
 */
fun EnrollmentViewModel.setDob(dateOfBirth: String) {
    setState {
        copy(
            enrollmentDetailsState = enrollmentDetailsState.copy(
                dateOfBirth = dateOfBirth
            )
        )
    }
}

/**
 * Clears the success flag of the last service answer (the email check and the account creation
 * share it), so a later success is seen afresh.
 */
fun EnrollmentViewModel.resetEnrollmentFlows() {
    setState { withSuccess(false) }
}
