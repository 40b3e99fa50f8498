package com.pelvarel.mobileapp.universalapplication.features.login

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/** Biometric quick sign-in: fast access enabled after sign-in signs the member in again through biometrics. Its own class (see BiometricSignInTest). */
@RunWith(ShopAppRunner::class)
class BiometricQuickSignInTest {
    /**
     * Signed in, "Enable fast access" shows the system's biometric prompt, whose success keeps the credentials; signed
     * out on the Account tab, the sign-in screen prompts by itself and its success signs the member in on the shop server.
     */
    @Test
    fun fastAccessEnabledSignsInAgainThroughBiometrics() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        Screens.waitFor(60) { Screens.route(activity) == "Notification_Permission" }
        Screens.waitFor(20) { Screens.route(activity)?.endsWith("WelcomeRoute") == true || false.also { Screens.tap(activity, "Continue"); Screens.waitFor(1) { false } } }
        assertTrue(Screens.tap(activity, "Sign in"))
        Screens.typeAll(activity, "jane.doe@example.com", "Passw0rd!")
        assertTrue(Screens.tap(activity, "Sign in"))
        assertTrue(Screens.texts(activity).toString(), Screens.settle(30) { Screens.shows(activity, "Enable fast access") })
        assertTrue(Screens.tap(activity, "Enable fast access"))
        assertTrue(Screens.settle(10) { ShadowBiometricPrompt.getCurrentPrompt() != null })
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertTrue(Screens.settle(20) { Screens.route(activity)?.endsWith("WelcomeRoute") == true && !Screens.shows(activity, "Enable fast access") })
        // Out of the welcome screen to the Account tab, and signed out there.
        assertTrue(Screens.tap(activity, "Maybe later"))
        assertTrue(Screens.settle(10) { Screens.tap(activity, "Yes") })
        assertTrue(Screens.settle(30) { Screens.tap(activity, "Account") })
        assertTrue(Screens.settle(30) { Screens.tap(activity, "Sign out") })
        assertTrue(Screens.settle(10) { Screens.tap(activity, "Yes") })
        assertTrue(Screens.settle(30) { Screens.route(activity)?.endsWith("WelcomeRoute") == true && !runBlocking { activity.sessionDataManager.isLoggedIn() } })
        Screens.settle(3) { false }
        // Sign in again: the screen prompts for biometrics, and the stored credentials reach the shop server.
        assertTrue(Screens.tap(activity, "Sign in"))
        assertTrue(Screens.texts(activity).toString(), Screens.settle(20) { ShadowBiometricPrompt.getCurrentPrompt() != null })
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertTrue(Screens.texts(activity).toString(), Screens.settle(30) {
            runBlocking { activity.sessionDataManager.isLoggedIn() } && Screens.route(activity)?.endsWith("WelcomeRoute") == true && !Screens.shows(activity, "Enable fast access")
        })
    }
}
