package com.pelvarel.mobileapp.universalapplication.features.enrollment

import com.pelvarel.mobileapp.core.data.enrollment.model.EnrollmentInfo
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel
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
class CreateAccountTest {
    private fun create(email: String, password: String): EnrollmentViewModel {
        val viewModel = ViewModels.get<EnrollmentViewModel>()
        viewModel.enrollmentAccountCreation(
            EnrollmentInfo("Alex", "Kim", "3", "10001", email, password, "2125550199", flxEmailOptIn = true, loyaltyOptIn = true)
        )
        Screens.waitFor(20) { viewModel.currentState.let { it.isSuccess || it.failure != null } }
        return viewModel
    }

    @Test
    fun createsAnAccountThatCanSignIn() {
        val email = "alex.kim.${System.nanoTime()}@example.com"
        val state = create(email, "Str0ngPass!").currentState
        assertTrue(state.toString(), state.isSuccess)

        val signIn = ViewModels.get<SignInViewModel>()
        signIn.updateLoginDetails(email, "Str0ngPass!")
        signIn.validateAndSignIn()
        Screens.waitFor(20) { signIn.currentState.let { it.signInSuccess || it.apiErrorMsg != null } }
        assertTrue(signIn.currentState.toString(), signIn.currentState.signInSuccess)
    }

    @Test
    fun emailThatHasAnAccountIsRefused() {
        val state = create("jane.doe@example.com", "Str0ngPass!").currentState
        assertFalse(state.isSuccess)
        assertNotNull(state.failure)
        assertFalse(state.isLoading)
    }

    private fun checkEmail(email: String): EnrollmentViewModel {
        val viewModel = ViewModels.get<EnrollmentViewModel>()
        viewModel.enrollmentEmailCheck(email, "Account: Create")
        Screens.waitFor(20) { viewModel.currentState.let { it.isSuccess || it.isRegistered || it.failure != null } }
        return viewModel
    }

    @Test
    fun freeEmailGoesOnToTheNextStep() {
        val state = checkEmail("new.person.${System.nanoTime()}@example.com").currentState
        assertTrue(state.toString(), state.isSuccess)
        assertFalse(state.isRegistered)
    }

    @Test
    fun registeredEmailIsToldSo() {
        val state = checkEmail("sam.lee@example.com").currentState
        assertTrue(state.toString(), state.isRegistered)
        assertFalse(state.isSuccess)
    }
}
