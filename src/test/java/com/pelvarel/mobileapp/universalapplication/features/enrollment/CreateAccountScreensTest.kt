package com.pelvarel.mobileapp.universalapplication.features.enrollment

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.navigation.EnrollmentDetailsRoute
import com.pelvarel.mobileapp.universalapplication.navigation.EnrollmentEmailRoute
import com.pelvarel.mobileapp.universalapplication.navigation.EnrollmentPasswordDetailsRoute
import com.pelvarel.mobileapp.universalapplication.navigation.FirstLastNameConfirmationRoute
import com.pelvarel.mobileapp.universalapplication.navigation.PostEnrollmentFailureScreenRoute
import com.pelvarel.mobileapp.universalapplication.navigation.PostEnrollmentSuccessScreenRoute
import com.pelvarel.mobileapp.universalapplication.navigation.SignInRoute
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import java.net.HttpURLConnection
import java.net.URL

/** Creating an account as a user does it: welcome, sign-in's create-account button, email, name, details with a masked mobile number, password; the shop server then knows the email. */
@RunWith(ShopAppRunner::class)
class CreateAccountScreensTest {
    private fun reaches(activity: MainActivity, route: String) = Screens.waitFor(20) { Screens.route(activity)?.startsWith(route) == true }

    /** Opens the app as the launcher does and goes from the welcome screen to create account's email step. */
    private fun openEnrollmentEmail(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        Screens.waitFor(60) { Screens.route(activity) == "Notification_Permission" }
        Screens.waitFor(20) { Screens.route(activity)?.endsWith("WelcomeRoute") == true || false.also { Screens.tap(activity, "Continue"); Screens.waitFor(1) { false } } }
        assertTrue(Screens.tap(activity, "Sign in"))
        assertTrue(reaches(activity, SignInRoute::class.qualifiedName!!))
        assertTrue(Screens.texts(activity).toString(), Screens.tap(activity, "Enroll for fame or create rush account"))
        assertTrue(Screens.route(activity) + Screens.texts(activity), reaches(activity, EnrollmentEmailRoute::class.qualifiedName!!))
        return activity
    }

    /** Goes through the email, name, details and password steps with [email] and taps the last Continue. */
    private fun enroll(activity: MainActivity, email: String) {
        Screens.typeAll(activity, email)
        Screens.tap(activity, "Continue")
        assertTrue(Screens.route(activity) + Screens.texts(activity), reaches(activity, FirstLastNameConfirmationRoute::class.qualifiedName!!))
        Screens.typeAll(activity, "Pat", "Lee")
        Screens.tap(activity, "Continue")
        assertTrue(Screens.route(activity) + Screens.texts(activity), reaches(activity, EnrollmentDetailsRoute::class.qualifiedName!!))
        assertTrue(Screens.texts(activity).containsAll(listOf("Mobile placeholder", "ZIP code placeholder", "Birthday month")))
        Screens.typeAll(activity, "4155550123", "94105")
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("(415) 555-0123"))
        Screens.tap(activity, "Continue")
        assertTrue(Screens.route(activity) + Screens.texts(activity), reaches(activity, EnrollmentPasswordDetailsRoute::class.qualifiedName!!))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor { "ZIP code placeholder" !in Screens.texts(activity) })
        Screens.typeAll(activity, "Secret#2026pw")
        assertTrue(Screens.texts(activity).toString(), Screens.tap(activity, "Continue"))
    }

    @Test
    fun createAccountStepsCreateTheAccount() {
        val activity = openEnrollmentEmail()
        val email = "pat.lee.${System.nanoTime()}@example.com"
        // An email the shop already knows: the dialog offers sign-in; cancelled, the email step stays.
        Screens.typeAll(activity, "jane.doe@example.com")
        Screens.tap(activity, "Continue")
        assertTrue(Screens.texts(activity).toString(), Screens.settle(20) { Screens.shows(activity, "Sign description") })
        assertTrue(Screens.tap(activity, "Cancel") && Screens.settle { !Screens.shows(activity, "Sign description") })
        enroll(activity, email)
        assertTrue(Screens.route(activity) + Screens.texts(activity), reaches(activity, PostEnrollmentSuccessScreenRoute::class.qualifiedName!!))
        val status = URL(System.getProperty("shop.baseUrl") + "zgw/accounts-experience/v1/accounts/status").openConnection() as HttpURLConnection
        status.requestMethod = "POST"
        status.doOutput = true
        status.setRequestProperty("Content-Type", "application/json")
        status.outputStream.use { it.write("{\"email\":\"$email\"}".toByteArray()) }
        val answer = status.inputStream.bufferedReader().readText()
        assertTrue(answer, answer.contains("\"REGISTERED\""))
    }

    // The shop refuses an address that can take no mail (the reserved domain .test): the failure screen shows.
    @Test
    fun aRefusedEnrollmentShowsTheFailureScreen() {
        val activity = openEnrollmentEmail()
        enroll(activity, "pat.lee.${System.nanoTime()}@shop.test")
        assertTrue(Screens.route(activity) + Screens.texts(activity), reaches(activity, PostEnrollmentFailureScreenRoute::class.qualifiedName!!))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor { Screens.shows(activity, "Enrollment failure heading") })
    }
}
