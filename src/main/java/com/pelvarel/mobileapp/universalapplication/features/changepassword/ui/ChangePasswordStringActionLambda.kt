/*
 * Routes one string input to a ChangePasswordViewModel setter picked by selector: 0 sets the
 * current password, 1 the new password, and any other value the confirmation, each with an empty
 * second argument.
 */
package com.pelvarel.mobileapp.universalapplication.features.changepassword.ui

import com.pelvarel.mobileapp.universalapplication.features.changepassword.viewmodel.ChangePasswordViewModel

internal class ChangePasswordStringActionLambda(
    private val viewModel: ChangePasswordViewModel,
    private val selector: Int,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        when (selector) {
            0 -> viewModel.currentPassword(value, "")
            1 -> viewModel.newPassword(value, "")
            else -> viewModel.confirmPassword(value, "")
        }
    }
}
