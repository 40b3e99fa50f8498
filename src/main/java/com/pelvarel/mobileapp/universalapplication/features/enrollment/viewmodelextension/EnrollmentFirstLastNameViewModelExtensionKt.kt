/*
 * Extension functions on EnrollmentViewModel that edit the name, preferred-language and
 * enrollment-failure parts of the screen state, each by handing setState a transform that returns
 * a modified copy. The name setters store raw text only, while validation is a separate step that
 * checks each name and writes or clears its localized error message. Both names are always checked
 * before the combined result is returned, so errors for both fields can appear together.
 */
@file:JvmName("EnrollmentFirstLastNameViewModelExtensionKt")

package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension

import android.content.Context
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.isAllDigits
import com.pelvarel.mobileapp.core.common.isValidCityName
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.withFirstNameError
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.withLastNameError
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel

/**
 * Stores the text without validating it, so any error already shown stays until validation or a
 * clearing function runs.
 */
internal fun EnrollmentViewModel.setFirstName(firstName: String) {
    setState {
        copy(
            firstLastNameState = firstLastNameState.copy(
                firstName = firstName
            )
        )
    }
}

internal fun EnrollmentViewModel.setLastName(lastName: String) {
    setState {
        copy(
            firstLastNameState = firstLastNameState.copy(
                lastName = lastName
            )
        )
    }
}

/**
 * A null language is stored as given, with no default applied.
 */
internal fun EnrollmentViewModel.setLanguage(language: String?) {
    setState {
        copy(preferredLanguage = language)
    }
}

/**
 * Takes no text despite its name; it only clears the first-name error.
 */
fun EnrollmentViewModel.setFirstNameErrorText() {
    setState {
        withFirstNameError(
            firstNameErrorText = null
        )
    }
}

fun EnrollmentViewModel.setLastNameErrorText() {
    setState {
        withLastNameError(
            lastNameErrorText = null
        )
    }
}


/**
 * Both flags are reset in one state update, so they always change together.
 */
internal fun EnrollmentViewModel.resetEnrolmentFailure() {
    setState {
        copy(isErrorFlxMember = false, showEnrollmentAlertDialog = false)
    }
}

// Sets or clears the error text of each name field and returns whether both names are valid.
internal fun EnrollmentViewModel.validateFirstLastNameInputs(
    firstName: String,
    lastName: String,
    context: Context
): Boolean {
    // Only the first failing check sets a message: a non-blank value for which isAllDigits holds
    // gets the number-only error, and isValidCityName is never reached for it.
    val firstNameInputValid = if (firstName.isBlank()) {
        setState {
            withFirstNameError(
                getLocalizedString(AppResources.string.first_name_error_text, context)
            )
        }
        false
    } else if (firstName.isAllDigits()) {
        setState {
            withFirstNameError(
                getLocalizedString(AppResources.string.firstname_number_only_error, context)
            )
        }
        false
    } else if (!firstName.isValidCityName()) {
        setState {
            withFirstNameError(
                getLocalizedString(AppResources.string.special_characters_only_error, context)
            )
        }
        false
    } else {
        setState {
            withFirstNameError(
                firstNameErrorText = null
            )
        }
        true
    }


    // Runs whatever the first-name result was, so a bad first name does not hide a last-name
    // error.
    val lastNameInputValid = if (lastName.isBlank()) {
        setState {
            withLastNameError(
                getLocalizedString(AppResources.string.last_name_error_text, context)
            )
        }
        false
    } else if (lastName.isAllDigits()) {
        setState {
            withLastNameError(
                getLocalizedString(AppResources.string.lastname_number_only_error, context)
            )
        }
        false
    } else if (!lastName.isValidCityName()) {
        // Uses the same special-characters message resource as the first name.
        setState {
            withLastNameError(
                getLocalizedString(AppResources.string.special_characters_only_error, context)
            )
        }
        false
    } else {
        setState {
            withLastNameError(
                lastNameErrorText = null
            )
        }
        true
    }

    // Both checks have already run with their state updates, so short-circuiting here skips no
    // side effects.
    return firstNameInputValid && lastNameInputValid
}
