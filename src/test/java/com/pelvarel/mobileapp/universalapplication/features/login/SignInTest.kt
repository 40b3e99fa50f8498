package com.pelvarel.mobileapp.universalapplication.features.login

import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class SignInTest {
    private fun signIn(email: String, password: String): SignInViewModel {
        val viewModel = ViewModels.get<SignInViewModel>()
        viewModel.updateLoginDetails(email, password)
        viewModel.validateAndSignIn()
        Screens.waitFor { viewModel.currentState.let { it.signInSuccess || it.failure != null || it.apiErrorMsg != null || it.emailHasError } }
        return viewModel
    }

    @Test
    fun signsInWithTheAccountsPassword() {
        val state = signIn("jane.doe@example.com", "Passw0rd!").currentState
        assertTrue(state.toString(), state.signInSuccess)
        assertNotNull(state.oAuthToken)
    }

    @Test
    fun wrongPasswordIsRefused() {
        val state = signIn("jane.doe@example.com", "wrong").currentState
        assertFalse(state.signInSuccess)
        assertTrue(state.toString(), state.failure != null || state.apiErrorMsg != null)
    }

    @Test
    fun invalidEmailNeverReachesTheServer() {
        val state = signIn("not-an-email", "Passw0rd!").currentState
        assertTrue(state.emailHasError)
        assertFalse(state.isLoading)
    }
}
