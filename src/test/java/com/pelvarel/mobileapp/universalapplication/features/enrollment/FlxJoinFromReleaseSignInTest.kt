package com.pelvarel.mobileapp.universalapplication.features.enrollment

import android.hardware.biometrics.BiometricManager
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.navigation.FirstLastNameConfirmationRoute
import com.pelvarel.mobileapp.universalapplication.navigation.SignInRoute
import com.pelvarel.mobileapp.universalapplication.navigation.WelcomeRoute
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * Casey, no FLX member, signs in from a release page's "Sign in": a release sign-in of a non-member goes on to the
 * welcome screen, whose FLX perks "Join Now" takes the now signed-in member to the join's name step (not to creating
 * an account), which fills in her account's names.
 */
@RunWith(ShopAppRunner::class)
class FlxJoinFromReleaseSignInTest {
    /** Touches the start of the text that begins with [prefix], where a clickable text's first link lies. */
    private fun touchStart(activity: MainActivity, prefix: String): Boolean {
        val node = Screens.nodes(activity) { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith(prefix) } }
            .firstOrNull() ?: return false
        val at = node.boundsInWindow.topLeft
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time + 10, action, at.x + 8f, at.y + 8f, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        return true
    }

    @Test
    fun aNonMemberSigningInFromAReleaseJoinsThroughTheNameStep() {
        val activity = Screens.releasesTab()
        // A device without biometrics: sign-in goes on to the next screen, not to the fast-access prompt.
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        Screens.releasePage(activity, "Nike", "Nike Dunk Low")
        // The guest's "Sign in or Create an account" line on the release page: its first words open sign-in.
        assertTrue(Screens.waitFor(30) { Screens.shows(activity, "Sign in or Create an account") })
        assertTrue(touchStart(activity, "Sign in or"))
        assertTrue(Screens.reaches(activity, SignInRoute::class.qualifiedName!!))
        Screens.typeAll(activity, "casey.nguyen@example.com", "JoinFlx2026")
        assertTrue(Screens.tap(activity, "Sign in"))
        val welcome = Screens.waitFor(30) { Screens.route(activity) == WelcomeRoute::class.qualifiedName && "Join Now" in Screens.texts(activity) }
        assertTrue(Screens.route(activity) + Screens.texts(activity), welcome)
        assertTrue(Screens.tap(activity, "Join Now"))
        assertTrue(Screens.route(activity) + Screens.texts(activity), Screens.reaches(activity, FirstLastNameConfirmationRoute::class.qualifiedName!!))
        // The name step fills in her stored account's names.
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(10) { Screens.texts(activity).containsAll(listOf("Casey", "Nguyen")) })
    }
}
