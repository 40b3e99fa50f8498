package com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount

import android.content.Intent
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.navigation.ConfirmYourAccountArgs
import com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.viewmodel.ConfirmYourAccountViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(ShopAppRunner::class)
class ConfirmYourAccountTest {
    private fun initiate(email: String): ConfirmYourAccountViewModel {
        val viewModel = ViewModels.get<ConfirmYourAccountViewModel>()
        viewModel.initiateEmail(email)
        Screens.waitFor(20) { viewModel.currentState.let { it.success || it.failure != null } }
        return viewModel
    }

    @Test
    fun sendsTheConfirmationEmailForAnAccount() {
        val state = initiate("sam.lee@example.com").currentState
        assertTrue(state.toString(), state.success)
    }

    @Test
    fun emailWithoutAnAccountIsShownAsSuch() {
        val state = initiate("nobody@example.com").currentState
        assertFalse(state.success)
        assertTrue(state.toString(), state.isEmailLinkExpired)
        assertFalse(state.isEmailNotSent)
    }

    // An account moved over from the old site signing in is sent to confirm it; the email sent, the check-your-inbox screen shows.
    @Test
    fun aMigratedAccountSigningInConfirmsItsEmail() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        Screens.waitFor(60) { Screens.route(activity) == "Notification_Permission" }
        Screens.waitFor(20) { Screens.route(activity)?.endsWith("WelcomeRoute") == true || false.also { Screens.tap(activity, "Continue"); Screens.waitFor(1) { false } } }
        assertTrue(Screens.tap(activity, "Sign in"))
        assertTrue(Screens.reaches(activity, "SignInRoute"))
        Screens.typeAll(activity, "kim.park@example.com", "OldSite#1")
        assertTrue(Screens.tap(activity, "Sign in"))
        assertTrue(Screens.route(activity) + Screens.texts(activity), Screens.reaches(activity, "ConfirmYourAccountArgs"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor { Screens.tap(activity, "Confirm your email") })
        assertTrue(Screens.route(activity) + Screens.texts(activity), Screens.reaches(activity, "ConfirmYourEmailArgs"))
    }

    // The shop sends no email for an address without an account: the error dialog shows, and Try again closes it for good.
    @Test
    fun theSendErrorDialogStaysClosedAfterTryAgain() {
        val activity = Screens.accountTab()
        activity.deepLinkRouter.navHostController!!.navigate(ConfirmYourAccountArgs("nobody@example.com"))
        assertTrue(Screens.reaches(activity, "ConfirmYourAccountArgs"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor { Screens.tap(activity, "Confirm your email") })
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(20) { Screens.tap(activity, "Try again") })
        Screens.waitFor(2) { false }
        assertFalse(Screens.texts(activity).toString(), Screens.shows(activity, "Verification email not sent"))
    }
}
