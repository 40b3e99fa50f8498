package com.pelvarel.mobileapp.universalapplication.features.changepassword

import com.pelvarel.mobileapp.core.common.model.account.ChangePasswordRequest
import com.pelvarel.mobileapp.universalapplication.features.changepassword.viewmodel.ChangePasswordViewModel
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.PasswordStrength
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class ChangePasswordTest {
    private fun change(old: String, new: String): ChangePasswordViewModel {
        val viewModel = ViewModels.get<ChangePasswordViewModel>()
        viewModel.changePassword(ChangePasswordRequest(old, new))
        Screens.waitFor(20) { viewModel.currentState.let { it.updateSuccess || it.failure != null } }
        return viewModel
    }

    @Test
    fun changesThePasswordOfTheSignedInAccount() {
        ViewModels.signIn("sam.lee@example.com", "Shoes4Days", seconds = 20)
        try {
            val state = change("Shoes4Days", "N3wShoes4Days!").currentState
            assertTrue(state.toString(), state.updateSuccess)
        } finally {
            change("N3wShoes4Days!", "Shoes4Days")
        }
    }

    @Test
    fun wrongCurrentPasswordIsRefused() {
        ViewModels.signIn("sam.lee@example.com", "Shoes4Days", seconds = 20)
        val state = change("NotMyPassword1!", "N3wShoes4Days!").currentState
        assertFalse(state.updateSuccess)
        assertNotNull(state.failure)
    }

    @Test
    fun passwordMissingARuleIsNotStrong() {
        val viewModel = ViewModels.get<ChangePasswordViewModel>()
        viewModel.newPassword("Password1", "")
        assertTrue(Screens.waitFor { viewModel.currentState.passwordStrength == PasswordStrength.Weak })
        val state = viewModel.currentState
        assertFalse(state.isStrongPassword)
        assertFalse(state.hasSpecifiedRange)
        assertTrue(state.hasValidCasing && state.hasDigits)
    }
}
