package com.pelvarel.mobileapp.universalapplication.features.appsettings

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The onboarding country selection of a first launch: the shop's countries are listed, the chosen one is stored and the flow goes on. */
@RunWith(ShopAppRunner::class)
class OnboardingCountrySelectionTest {
    /** Taps the clickable node whose texts or descriptions include [label]. */
    private fun tap(activity: MainActivity, label: String) {
        val nodes = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) { nodes += node; node.children.forEach(::collect) }
        fun visit(view: View) {
            if (view is RootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) (0 until view.childCount).forEach { visit(view.getChildAt(it)) }
        }
        visit(activity.window.decorView)
        fun says(node: SemanticsNode): Boolean = node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
            label in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() || node.children.any(::says)
        nodes.last { it.config.getOrNull(SemanticsActions.OnClick) != null && says(it) }.config[SemanticsActions.OnClick].action!!()
    }

    @Test
    fun aChosenCountryIsStoredAndTheFlowGoesOn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        Screens.waitFor(60) { Screens.route(activity).let { it != null && it != "splash" } }
        assertNull(activity.countryRepository.getUserSelectedCountry())
        // the splash's call when no country is stored on a first launch and country selection is on
        activity.deepLinkRouter.navHostController!!.navigate("OnboardingCountrySelection")
        assertTrue(Screens.waitFor(30) { "Country not selected Canada, English" in Screens.texts(activity).map { it.trim('[', ']') } })
        tap(activity, "Country not selected Canada, English")
        Screens.waitFor(2) { false }
        tap(activity, "Continue")
        assertTrue(Screens.waitFor(30) { activity.countryRepository.getUserSelectedCountry() == "CA" })
        assertTrue(Screens.waitFor(30) { Screens.route(activity) == "Notification_Permission" })
    }
}
