package com.pelvarel.mobileapp.universalapplication.features.profile.ui

import android.content.Context
import android.text.TextUtils
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.isValidCityName
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.ProfileViewModel

/**
 * Called with the new value of a name field. Kind `0` is the first-name
 * callback; anything else is the last-name callback. Validates the new
 * value (ignoring candidates longer than 50 chars), selects the
 * appropriate required-field / digits-only / special-characters-only error
 * from `R.string`, and writes the result to the [ProfileViewModel] —
 * blanking the error on success.
 */
class NameValidator(
    private val context: Context,
    private val viewModel: ProfileViewModel,
    private val kind: Int
) : (String) -> Unit {

    override fun invoke(candidate: String) {
        when (kind) {
            0 -> {
                // Input longer than 50 characters returns before the view model is called, so the
                // field keeps its previous value and error.
                if (candidate.length > 50) return
                // Checks run in order and the first match wins. A blank value gets the
                // required-field message before the digits-only check runs, and "123" gets the
                // numbers-only message rather than the special-characters one.
                val error = when {
                    candidate.isBlank() ->
                        getLocalizedString(R.string.first_name_error_text, context)
                    TextUtils.isDigitsOnly(candidate) ->
                        getLocalizedString(R.string.firstname_number_only_error, context)
                    !candidate.isValidCityName() ->
                        getLocalizedString(R.string.special_characters_only_error, context)
                    else -> ""
                }
                // An empty error string marks the name as valid.
                viewModel.onFirstNameChanged(candidate, error)
            }
            else -> {
                if (candidate.length > 50) return
                val error = when {
                    candidate.isBlank() ->
                        getLocalizedString(R.string.last_name_error_text, context)
                    TextUtils.isDigitsOnly(candidate) ->
                        getLocalizedString(R.string.lastname_number_only_error, context)
                    !candidate.isValidCityName() ->
                        getLocalizedString(R.string.special_characters_only_error, context)
                    else -> ""
                }
                viewModel.onLastNameChanged(candidate, error)
            }
        }
    }
}
