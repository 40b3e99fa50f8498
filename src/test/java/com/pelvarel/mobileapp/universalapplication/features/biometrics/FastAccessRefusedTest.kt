package com.pelvarel.mobileapp.universalapplication.features.biometrics

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/** Fast access offered after sign-in, whose system biometric prompt ends in an error: fast access stays off and the offer stays. */
@RunWith(ShopAppRunner::class)
class FastAccessRefusedTest {
    @Test
    fun aBiometricPromptErrorLeavesFastAccessOff() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        Screens.waitFor(60) { Screens.route(activity) == "Notification_Permission" }
        Screens.waitFor(20) { Screens.route(activity)?.endsWith("WelcomeRoute") == true || false.also { Screens.tap(activity, "Continue"); Screens.waitFor(1) { false } } }
        assertTrue(Screens.tap(activity, "Sign in"))
        Screens.typeAll(activity, "jane.doe@example.com", "Passw0rd!")
        assertTrue(Screens.tap(activity, "Sign in"))
        assertTrue(Screens.texts(activity).toString(), Screens.settle(30) { Screens.route(activity)?.contains("BiometricRoute") == true && Screens.shows(activity, "Enable fast access") })
        assertTrue(Screens.tap(activity, "Enable fast access"))
        assertTrue(Screens.settle(10) { ShadowBiometricPrompt.getCurrentPrompt() != null })
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts")
        Screens.settle(5) { false }
        // Not saved and not moved on: the fast-access offer still shows, and "Maybe later" still leads out of it.
        assertTrue(Screens.texts(activity).toString(), Screens.route(activity)?.contains("BiometricRoute") == true && Screens.shows(activity, "Enable fast access"))
        assertTrue(Screens.tap(activity, "Maybe later"))
        assertTrue(Screens.texts(activity).toString(), Screens.settle(20) { Screens.route(activity)?.endsWith("WelcomeRoute") == true && !Screens.shows(activity, "Enable fast access") })
    }
}
