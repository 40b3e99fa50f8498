package com.pelvarel.mobileapp.universalapplication.features.account

import android.content.Intent
import android.net.Uri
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The Account tab, opened from the bottom bar, shows the account screen of a signed-out shopper. */
@RunWith(ShopAppRunner::class)
class AccountTabTest {
    private fun clickOn(activity: MainActivity, label: String): Boolean {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true &&
                node.config.getOrNull(SemanticsActions.OnClick) != null) node
            else node.children.firstNotNullOfOrNull(::find)
        fun roots(view: View): List<RootForTest> = (if (view is RootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
        val node = roots(activity.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) }
        return node?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: false
    }

    @Test
    fun theAccountTabShowsTheAccountMenuForAGuest() {
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/shop"))).setup().get()
        assertTrue(Screens.waitFor(60) { clickOn(activity, "Account") })
        assertTrue(Screens.waitFor(30) { Screens.texts(activity).containsAll(listOf("App settings", "Privacy", "Help and contact")) })
        println("Account tab: ${Screens.route(activity)} ${Screens.texts(activity)}")
        assertTrue(clickOn(activity, "App settings"))
        assertTrue(Screens.waitFor(30) { Screens.route(activity)?.endsWith("AppSettingsRoute") == true })
        println("App settings: ${Screens.texts(activity)}")
    }
}
