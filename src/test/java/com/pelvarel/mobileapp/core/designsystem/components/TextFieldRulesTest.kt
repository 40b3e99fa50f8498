package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.pelvarel.mobileapp.universalapplication.navigation.SignInRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The design system's own field rules, as the screens that draw the fields show them. */
@RunWith(ShopAppRunner::class)
class TextFieldRulesTest {
    /** Sign-in's PasswordEditText: the password is masked until its toggle shows it, and the toggle masks it again. */
    @Test
    fun thePasswordFieldIsMaskedUntilItsToggleShowsIt() {
        val activity = Screens.open()
        assertTrue(Screens.waitFor(60) { Screens.route(activity) == NavDestinations.SHOP.route })
        activity.deepLinkRouter.navHostController!!.navigate(SignInRoute())
        Screens.typeAll(activity, "jane.doe@example.com", "Passw0rd!")
        fun password() = Screens.fields(activity)[1].config.getOrNull(SemanticsProperties.EditableText)?.text
        assertEquals("\u2022".repeat(9), password())
        assertTrue(Screens.tap(activity, "Box password unmask action"))
        assertTrue(Screens.waitFor(5) { password() == "Passw0rd!" })
        assertTrue(Screens.tap(activity, "Box password mask action"))
        assertTrue(Screens.waitFor(5) { password() == "\u2022".repeat(9) })
    }

    /** The store locator's SearchTextFieldComponent: typed text is drawn with a clear button, which empties the field and brings the placeholder back. */
    @Test
    fun theSearchFieldShowsWhatIsTypedAndItsClearButtonEmptiesIt() {
        val activity = Screens.open("https://www.pelvarel.com/store-locator")
        assertTrue(Screens.reaches(activity, "store_locator", 60))
        assertTrue(Screens.waitFor(10) { Screens.type(activity, 0, "Atlantis") })
        assertTrue(Screens.waitFor(5) { Screens.shows(activity, "[store_locator_search_bar_clear]") })
        fun drawn(): String? {
            val layouts = mutableListOf<TextLayoutResult>()
            Screens.fields(activity).first().config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(layouts)
            return layouts.firstOrNull()?.layoutInput?.text?.text
        }
        assertTrue("drawn: ${drawn()}", Screens.waitFor(5) { drawn() == "Atlantis" })
        // The clear button's icon ("Description icon") sits in the box that carries the "store_locator_search_bar_clear" description.
        assertTrue(Screens.tap(activity, "Description icon"))
        assertTrue(Screens.waitFor(5) { Screens.fields(activity).first().config.getOrNull(SemanticsProperties.EditableText)?.text == "" })
        assertTrue(Screens.shows(activity, "[Search]"))
        assertFalse(Screens.shows(activity, "[store_locator_search_bar_clear]"))
    }
}
