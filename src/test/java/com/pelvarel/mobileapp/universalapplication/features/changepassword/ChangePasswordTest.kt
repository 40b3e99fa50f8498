package com.pelvarel.mobileapp.universalapplication.features.changepassword

import com.pelvarel.mobileapp.core.common.authstate.model.AuthState
import com.pelvarel.mobileapp.core.common.model.account.ChangePasswordRequest
import com.pelvarel.mobileapp.universalapplication.features.changepassword.viewmodel.ChangePasswordViewModel
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.PasswordStrength
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

    /** The HTTP status the shop server gives the signed-in account call made with [accessToken]. */
    private fun accountCallStatus(accessToken: String?): Int {
        val call = URL(System.getProperty("shop.baseUrl") + "zgw/accounts-experience/v1/accounts").openConnection() as HttpURLConnection
        call.setRequestProperty("X-FLAPI-RESOURCE-IDENTIFIER", accessToken)
        return call.responseCode
    }

    /** Whether the shop server signs sam.lee in with [password]. */
    private fun signsIn(password: String): Boolean {
        val auth = URL(System.getProperty("shop.baseUrl") + "zgw/auth").openConnection() as HttpURLConnection
        auth.requestMethod = "POST"
        auth.doOutput = true
        auth.setRequestProperty("Content-Type", "application/json")
        auth.outputStream.use { it.write(JSONObject(mapOf("uid" to "sam.lee@example.com", "password" to password)).toString().toByteArray()) }
        return auth.responseCode == 200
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
        // The screen's progress ends with the refusal.
        assertFalse(state.isLoading)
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

    /**
     * From the profile's Password row: a confirmation that does not match the new password is refused under its field
     * with nothing sent; matched, Update changes the password on the shop server. (The sign-out after it is checked in
     * [aChangedPasswordSignsOutAndGoesToTheAccountTab].)
     */
    @Test
    fun theScreenRefusesAMismatchedConfirmationThenChangesThePassword() {
        ViewModels.signIn("sam.lee@example.com", "Shoes4Days", seconds = 20)
        val activity = Screens.open("https://www.pelvarel.com/account/profile")
        assertTrue(Screens.waitFor(60) { Screens.tap(activity, "Password") })
        assertTrue(Screens.waitFor(30) { Screens.route(activity)?.endsWith("ChangePasswordRoute") == true && Screens.fields(activity).size == 3 })
        try {
            Screens.typeAll(activity, "Shoes4Days", "N3wShoes4Days!", "N3wShoes4Dayz!")
            assertTrue(Screens.tap(activity, "Update"))
            assertTrue(Screens.texts(activity).toString(), Screens.waitFor(10) { Screens.shows(activity, "New confirm password not match") })
            Screens.waitFor(3) { false }
            assertTrue(Screens.route(activity)?.endsWith("ChangePasswordRoute") == true && runBlocking { activity.sessionDataManager.isLoggedIn() })
            Screens.type(activity, 2, "N3wShoes4Days!")
            Screens.waitFor(1) { false }
            assertTrue(Screens.tap(activity, "Update"))
            assertTrue(Screens.waitFor(30) { signsIn("N3wShoes4Days!") })
        } finally {
            // The account's password put back (signed in with the new one when it was changed).
            val signIn = ViewModels.get<SignInViewModel>()
            signIn.updateLoginDetails("sam.lee@example.com", "N3wShoes4Days!")
            signIn.validateAndSignIn()
            if (Screens.waitFor(20) { signIn.currentState.signInSuccess }) change("N3wShoes4Days!", "Shoes4Days")
        }
    }

    /**
     * Update on the change-password screen changes the password, then signs out at the shop (zgw/logout: the app's
     * token is refused afterwards) and the screen goes to the Account tab. There the app signs the member out too: the
     * Account tab's call with the withdrawn token gets 401, the session refresh the shop answers signed out ends the
     * app's session (AuthApi signed out, no stored token) and the tab shows no Sign out.
     */
    @Test
    fun aChangedPasswordSignsOutAndGoesToTheAccountTab() {
        ViewModels.signIn("sam.lee@example.com", "Shoes4Days", seconds = 20)
        val activity = Screens.open("https://www.pelvarel.com/account/profile")
        assertTrue(Screens.waitFor(60) { Screens.tap(activity, "Password") })
        assertTrue(Screens.waitFor(30) { Screens.route(activity)?.endsWith("ChangePasswordRoute") == true && Screens.fields(activity).size == 3 })
        val token = runBlocking { activity.sessionDataManager.getOAuthToken()?.accessToken }
        assertTrue(accountCallStatus(token) == 200)
        try {
            Screens.typeAll(activity, "Shoes4Days", "N3wShoes4Days!", "N3wShoes4Days!")
            Screens.waitFor(1) { false }
            assertTrue(Screens.tap(activity, "Update"))
            assertTrue(Screens.route(activity).toString(), Screens.waitFor(30) { Screens.route(activity)?.endsWith("ACCOUNT") == true })
            assertTrue(signsIn("N3wShoes4Days!"))
            assertTrue(accountCallStatus(token) == 401)
            val authApi = ViewModels.get<MainViewModel>().authApi
            assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) {
                authApi.authStateFlow().value is AuthState.LoggedOut && Screens.texts(activity).let { "App settings" in it && "Sign out" !in it }
            })
            // The forced sign-out clears the stored session after the logged-out state can already be seen.
            Screens.waitFor(30) { runBlocking { activity.sessionDataManager.getOAuthToken() } == null }
            assertNull(runBlocking { activity.sessionDataManager.getOAuthToken() })
        } finally {
            val signIn = ViewModels.get<SignInViewModel>()
            signIn.updateLoginDetails("sam.lee@example.com", "N3wShoes4Days!")
            signIn.validateAndSignIn()
            if (Screens.waitFor(20) { signIn.currentState.signInSuccess }) change("N3wShoes4Days!", "Shoes4Days")
        }
    }
}
