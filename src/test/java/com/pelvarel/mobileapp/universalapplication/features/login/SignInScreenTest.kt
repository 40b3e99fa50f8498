package com.pelvarel.mobileapp.universalapplication.features.login

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
    /** The Compose nodes of the activity's screen that [pick] selects, in order. */
    private fun nodes(activity: MainActivity, pick: (SemanticsNode) -> Boolean): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) { if (pick(node)) out += node; node.children.forEach(::collect) }
        fun visit(v: View) {
            if (v is RootForTest) collect(v.semanticsOwner.rootSemanticsNode)
            if (v is ViewGroup) (0 until v.childCount).forEach { visit(v.getChildAt(it)) }
        }
        visit(activity.window.decorView)
        return out
    }

    private fun click(activity: MainActivity, label: String) = nodes(activity) { n ->
        n.config.getOrNull(SemanticsActions.OnClick) != null &&
            ((n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
                (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())).contains(label)
    }.last().config[SemanticsActions.OnClick].action!!()

    @Test
    fun theWelcomeScreensSignInLinkOpensSignInAndSignsIn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        // A device without biometrics: sign-in goes on to the next screen, not to the fast-access prompt.
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        Screens.waitFor(60) { Screens.route(activity) == "Notification_Permission" }
        Screens.waitFor(20) { Screens.route(activity)?.endsWith("WelcomeRoute") == true || false.also { runCatching { click(activity, "Continue") }; Screens.waitFor(1) { false } } }
        click(activity, "Sign in")
        assertTrue(Screens.waitFor { Screens.route(activity)?.startsWith(SignInRoute::class.qualifiedName!!) == true })
        val fields = nodes(activity) { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[0].config[SemanticsActions.SetText].action!!(AnnotatedString("jane.doe@example.com"))
        fields[1].config[SemanticsActions.SetText].action!!(AnnotatedString("Passw0rd!"))
        Screens.waitFor(1) { false }
        click(activity, "Sign in")
        // Signed in, the app goes back to the welcome screen, which now offers "Maybe later" instead of the guest option.
        assertTrue(Screens.waitFor(20) { "Maybe later" in Screens.texts(activity) })
        assertTrue(Screens.route(activity)!!.endsWith("WelcomeRoute"))
        assertFalse("Continue as guest" in Screens.texts(activity))
    }
}
