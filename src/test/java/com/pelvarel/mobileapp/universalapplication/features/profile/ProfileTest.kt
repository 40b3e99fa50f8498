package com.pelvarel.mobileapp.universalapplication.features.profile

import com.pelvarel.mobileapp.core.common.model.account.UpdateAccountRequest
import com.pelvarel.mobileapp.core.common.model.account.UpdateEmailIdRequest
import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel
import com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.EditEmailIdViewModel
import com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.ProfileViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class ProfileTest {
    private fun signedInProfile(email: String, password: String): ProfileViewModel {
        val signIn = ViewModels.get<SignInViewModel>()
        signIn.updateLoginDetails(email, password)
        signIn.validateAndSignIn()
        Screens.waitFor(20) { signIn.currentState.let { it.signInSuccess || it.apiErrorMsg != null } }
        assertTrue(signIn.currentState.toString(), signIn.currentState.signInSuccess)
        return ViewModels.get<ProfileViewModel>()
    }

    private fun ProfileViewModel.load() {
        fetchAccountInfo()
        Screens.waitFor(20) { currentState.let { it.account != null || it.failure != null } }
    }

    @Test
    fun showsTheSignedInAccount() {
        val viewModel = signedInProfile("jane.doe@example.com", "Passw0rd!")
        viewModel.load()
        val state = viewModel.currentState
        assertEquals(state.toString(), "Jane", state.firstName)
        assertEquals("Doe", state.lastName)
        assertEquals("10001", state.zipCode)
        assertEquals("jane.doe@example.com", state.email)
    }

    @Test
    fun savedNameIsWhatTheAccountThenShows() {
        val viewModel = signedInProfile("sam.lee@example.com", "Shoes4Days")
        try {
            viewModel.updateProfileInfo(UpdateAccountRequest("Samuel", "Lee", "11201"))
            Screens.waitFor(20) { viewModel.currentState.let { it.updateSuccess || it.failure != null } }
            assertTrue(viewModel.currentState.toString(), viewModel.currentState.updateSuccess)
            val reloaded = ViewModels.get<ProfileViewModel>().apply { load() }
            assertEquals("Samuel", reloaded.currentState.firstName)
        } finally {
            ViewModels.get<ProfileViewModel>().apply {
                updateProfileInfo(UpdateAccountRequest("Sam", "Lee", "11201"))
                Screens.waitFor(20) { currentState.updateSuccess || currentState.failure != null }
            }
        }
    }

    private fun changeEmail(password: String, email: String): EditEmailIdViewModel {
        val viewModel = ViewModels.get<EditEmailIdViewModel>()
        viewModel.updateEmailId(UpdateEmailIdRequest(password, email))
        Screens.waitFor(20) { viewModel.currentState.let { it.updateSuccess || it.failure != null } }
        return viewModel
    }

    @Test
    fun changedEmailIsWhatTheAccountThenShows() {
        signedInProfile("sam.lee@example.com", "Shoes4Days")
        try {
            assertTrue(changeEmail("Shoes4Days", "sam.lee.new@example.com").currentState.updateSuccess)
            val profile = ViewModels.get<ProfileViewModel>().apply { load() }
            assertEquals("sam.lee.new@example.com", profile.currentState.email)
        } finally {
            changeEmail("Shoes4Days", "sam.lee@example.com")
        }
    }

    @Test
    fun emailChangeWithTheWrongPasswordIsRefused() {
        signedInProfile("sam.lee@example.com", "Shoes4Days")
        val state = changeEmail("NotMyPassword1!", "sam.lee.new@example.com").currentState
        assertFalse(state.updateSuccess)
        assertNotNull(state.failure)
    }
}
