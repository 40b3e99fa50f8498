package com.pelvarel.mobileapp.universalapplication.features.forgotpassword

import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.state.ForgotPasswordState
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class ForgotPasswordTest {
    private fun request(email: String, isResend: Boolean = false): ForgotPasswordViewModel {
        val viewModel = ViewModels.get<ForgotPasswordViewModel>()
        viewModel.setEmail(email)
        val job = viewModel.forgotPassword(isResend)
        // The error path tracks its event after showing the error, so the state is what is waited for.
        Screens.waitFor(20) { job.isCompleted || viewModel.state.value.let { it != ForgotPasswordState.Initial && it != ForgotPasswordState.Loading } }
        return viewModel
    }

    @Test
    fun sendsTheResetLinkForAnAccountsEmail() {
        assertEquals(ForgotPasswordState.Success, request("jane.doe@example.com").state.value)
    }

    @Test
    fun resendEndsInTheResendState() {
        assertEquals(ForgotPasswordState.Resend, request("jane.doe@example.com", isResend = true).state.value)
    }

    @Test
    fun emailTheServerRefusesShowsTheError() {
        val state = request("not-an-email").state.value
        assertTrue(state.toString(), state is ForgotPasswordState.Error)
    }

    @Test
    fun blankEmailIsNotSent() {
        assertEquals(ForgotPasswordState.Initial, request("  ").state.value)
    }
}
