package com.pelvarel.mobileapp.universalapplication.features.forgotpassword

import android.content.Intent
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Sign in's "forgot password" link, an email and Continue: the confirmation route that accountNavGraph registers opens. */
@RunWith(ShopAppRunner::class)
class ForgotPasswordConfirmationTest {
    @Test
    fun aResetRequestFromSignInOpensTheConfirmation() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        Screens.waitFor(60) { Screens.route(activity) == "Notification_Permission" }
        Screens.waitFor(20) { Screens.route(activity)?.endsWith("WelcomeRoute") == true || false.also { Screens.tap(activity, "Continue"); Screens.waitFor(1) { false } } }
        assertTrue(Screens.waitFor(20) { Screens.tap(activity, "Sign in") })
        assertTrue(Screens.waitFor(20) { Screens.tap(activity, "Sign in screen forgot pass") })
        assertTrue(Screens.waitFor(20) { Screens.route(activity) == "forgot_password" })
        Screens.typeAll(activity, "jane.doe@example.com")
        assertTrue(Screens.tap(activity, "Continue"))
        assertTrue(Screens.waitFor(30) { Screens.route(activity) == "confirmation_route" })
    }
}
