package com.pelvarel.mobileapp.universalapplication.features.login

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.navigation.SignInRoute
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** The sign-in screen as a user reaches it: first launch, welcome, "Sign in", an account of the shop server. */
@RunWith(ShopAppRunner::class)
class SignInScreenTest {
    @Test
    fun theWelcomeScreensSignInLinkOpensSignInAndSignsIn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        // A device without biometrics: sign-in goes on to the next screen, not to the fast-access prompt.
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        Screens.waitFor(60) { Screens.route(activity) == "Notification_Permission" }
        Screens.waitFor(20) { Screens.route(activity)?.endsWith("WelcomeRoute") == true || false.also { Screens.tap(activity, "Continue"); Screens.waitFor(1) { false } } }
        assertTrue(Screens.tap(activity, "Sign in"))
        assertTrue(Screens.waitFor { Screens.route(activity)?.startsWith(SignInRoute::class.qualifiedName!!) == true })
        // A wrong password: the shop server's message shows in the error dialog, and the screen stays.
        Screens.typeAll(activity, "jane.doe@example.com", "wrongpass1")
        assertTrue(Screens.tap(activity, "Sign in"))
        assertTrue(Screens.texts(activity).toString(), Screens.settle(20) { Screens.shows(activity, "The email or password you entered is incorrect") })
        assertTrue(Screens.tap(activity, "Close") && Screens.settle { !Screens.shows(activity, "The email or password") })
        Screens.typeAll(activity, "jane.doe@example.com", "Passw0rd!")
        assertTrue(Screens.tap(activity, "Sign in"))
        // Signed in, the app goes back to the welcome screen, which now offers "Maybe later" instead of the guest option.
        assertTrue(Screens.waitFor(20) { "Maybe later" in Screens.texts(activity) })
        assertTrue(Screens.route(activity)!!.endsWith("WelcomeRoute"))
        assertFalse("Continue as guest" in Screens.texts(activity))
    }
}
