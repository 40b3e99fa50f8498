package com.pelvarel.mobileapp.universalapplication.features.forgotpassword

import android.content.Intent
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import java.net.URL

/**
 * Sign in's "forgot password" link, an email and Continue: the confirmation screen replaces the form and tells the
 * shopper to check the inbox, and the shop server got the reset request for that email.
 */
@RunWith(ShopAppRunner::class)
class ForgotPasswordConfirmationScreenTest {
    @Test
    fun theConfirmationShowsAndTheServerGotTheRequest() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        Screens.waitFor(60) { Screens.route(activity) == "Notification_Permission" }
        Screens.waitFor(20) { Screens.route(activity)?.endsWith("WelcomeRoute") == true || false.also { Screens.tap(activity, "Continue"); Screens.waitFor(1) { false } } }
        assertTrue(Screens.waitFor(20) { Screens.tap(activity, "Sign in") })
        assertTrue(Screens.waitFor(20) { Screens.tap(activity, "Sign in screen forgot pass") })
        assertTrue(Screens.waitFor(20) { Screens.route(activity) == "forgot_password" })
        // Terms and conditions opens the terms in the web view, and back returns to the form.
        assertTrue(Screens.waitFor(20) { Screens.tap(activity, "Terms and conditions") })
        assertTrue(Screens.route(activity), Screens.reaches(activity, "WebViewDataArgs"))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(Screens.waitFor(20) { Screens.route(activity) == "forgot_password" })
        Screens.typeAll(activity, "jane.doe@example.com")
        assertTrue(Screens.tap(activity, "Continue"))

        // The form's texts go once the confirmation has replaced it.
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.texts(activity).let { "Check inbox" in it && "Enter email" !in it } })
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).containsAll(listOf("Check junk", "Back to sign in")))
        val sent = JSONObject(URL(System.getProperty("shop.baseUrl") + "apigate/v5/forgottenpasswordtokens").readText())
        assertEquals("[\"jane.doe@example.com\"]", sent.getJSONArray("userIds").toString())
    }
}
