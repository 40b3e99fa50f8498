package com.pelvarel.mobileapp.universalapplication.features.profile

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.core.common.model.account.UpdateAccountRequest
import com.pelvarel.mobileapp.core.common.model.account.UpdateEmailIdRequest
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
import org.robolectric.Robolectric

@RunWith(ShopAppRunner::class)
class ProfileTest {
    private fun signedInProfile(email: String, password: String): ProfileViewModel {
        ViewModels.signIn(email, password, seconds = 20)
        return ViewModels.get<ProfileViewModel>()
    }

    private fun ProfileViewModel.load() {
        fetchAccountInfo()
        Screens.waitFor(20) { currentState.let { it.account != null || it.failure != null } }
    }
    @Test
    fun theProfileLinkShowsTheAccountAndItsPasswordRowOpensChangePassword() {
        signedInProfile("jane.doe@example.com", "Passw0rd!")
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/account/profile"))).setup().get()
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(60) {
            Screens.texts(activity).containsAll(listOf("Profile", "Jane", "Doe", "10001", "jane.doe@example.com"))
        })
        assertTrue(Screens.route(activity).orEmpty(), Screens.route(activity)?.endsWith("ProfileRoute") == true)
        assertTrue(Screens.tap(activity, "Password"))
        assertTrue(Screens.waitFor(30) { Screens.route(activity)?.endsWith("ChangePasswordRoute") == true })
        // What is typed in a password field is its value, not an error message under it.
        assertTrue(Screens.waitFor(30) { Screens.type(activity, "Current password", "Secret123!") })
        Screens.waitFor(2) { false }
        assertFalse(Screens.texts(activity).toString(), "Secret123!" in Screens.texts(activity))
    }

    /**
     * On the profile screen a first name of digits only is refused under its field with the Update button disabled;
     * a real name typed over it is saved on the shop server by Update.
     */
    @Test
    fun aFirstNameOfDigitsIsRefusedAndARealOneSavedByUpdate() {
        signedInProfile("sam.lee@example.com", "Shoes4Days")
        val activity = Screens.open("https://www.pelvarel.com/account/profile")
        fun says(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Update" } || node.children.any(::says)
        fun update() = Screens.nodes(activity) {
            (it.config.getOrNull(SemanticsActions.OnClick) != null || SemanticsProperties.Disabled in it.config) && says(it)
        }.last()
        try {
            assertTrue(Screens.texts(activity).toString(), Screens.waitFor(60) { Screens.texts(activity).containsAll(listOf("Sam", "Lee", "11201")) })
            // Focused first, as a finger on the field focuses it before typing (the error's own focus request then
            // finds it focused).
            assertTrue(Screens.tap(activity, "First name"))
            Screens.waitFor(1) { false }
            assertTrue(Screens.type(activity, 0, "1234"))
            assertTrue(Screens.texts(activity).toString(), Screens.waitFor(10) { Screens.shows(activity, "Firstname number only error") })
            assertTrue((SemanticsProperties.Disabled in update().config))
            assertTrue(Screens.type(activity, 0, "Samuel"))
            assertTrue(Screens.waitFor(10) { !Screens.shows(activity, "Firstname number only error") && !(SemanticsProperties.Disabled in update().config) })
            assertTrue(Screens.tap(activity, "Update"))
            assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.shows(activity, "Info update message") })
            assertEquals("Samuel", ViewModels.get<ProfileViewModel>().apply { load() }.currentState.firstName)
        } finally {
            ViewModels.get<ProfileViewModel>().apply {
                updateProfileInfo(UpdateAccountRequest("Sam", "Lee", "11201"))
                Screens.waitFor(20) { currentState.updateSuccess || currentState.failure != null }
            }
        }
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
        // The shop's refusal is an answer, not a lost connection: the screen's error dialog shows it.
        assertTrue(state.toString(), state.isApiError && !state.isNetworkError)
    }
}
