/*
 * Routes each edited string to one view-model update chosen by call: 0 goes to the new email, 1 to
 * the confirm password and any other value to the confirm email.
 */
package com.pelvarel.mobileapp.universalapplication.features.profile.ui

import com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.EditEmailIdViewModel

/**
 * Forwards edited text to the [EditEmailIdViewModel]; [call] selects which field changed.
 */
class EditEmailIdCallback(
    private val viewModel: EditEmailIdViewModel,
    private val call: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (call) {
            0 -> viewModel.onNewEmailIdChanged(value, "")
            // Every branch passes an empty error string, so no error is set here.
            1 -> viewModel.onConfirmPasswordChanged(value, "")
            else -> viewModel.onConfirmEmailChanged(value, "")
        }
    }
}
