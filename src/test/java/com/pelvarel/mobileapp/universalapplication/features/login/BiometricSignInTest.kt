package com.pelvarel.mobileapp.universalapplication.features.login

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * Biometric quick sign-in offered after sign-in. Its own class: run in one JVM after it, SignInScreenTest's first launch
 * no longer reached the welcome screen's Sign in.
 */
@RunWith(ShopAppRunner::class)
class BiometricSignInTest {
    /** A device whose biometrics can authenticate: signed in, the fast-access prompt shows, and "Maybe later" skips it. */
    @Test
    fun signInOffersFastAccessAndMaybeLaterSkipsIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        Screens.waitFor(60) { Screens.route(activity) == "Notification_Permission" }
        Screens.waitFor(20) { Screens.route(activity)?.endsWith("WelcomeRoute") == true || false.also { Screens.tap(activity, "Continue"); Screens.waitFor(1) { false } } }
        assertTrue(Screens.tap(activity, "Sign in"))
        Screens.typeAll(activity, "jane.doe@example.com", "Passw0rd!")
        assertTrue(Screens.tap(activity, "Sign in"))
        assertTrue(Screens.texts(activity).toString(), Screens.settle(30) { Screens.route(activity)?.contains("BiometricRoute") == true && Screens.shows(activity, "Enable fast access") })
        assertTrue(Screens.tap(activity, "Maybe later"))
        assertTrue(Screens.texts(activity).toString(), Screens.settle(20) { Screens.route(activity)?.endsWith("WelcomeRoute") == true && !Screens.shows(activity, "Enable fast access") })
    }
}
