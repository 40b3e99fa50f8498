package com.pelvarel.mobileapp.universalapplication.features.enrollment

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.pelvarel.mobileapp.universalapplication.navigation.FirstLastNameConfirmationRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The enrollment name step's first-name field (the design system's RoundEdgeEditText with maxLength 50): 50 characters
 * are taken, an edit that would make 51 is dropped and the field keeps the 50.
 */
@RunWith(ShopAppRunner::class)
class NameFieldLengthTest {
    @Test
    fun theFirstNameFieldTakesNoMoreThanFiftyCharacters() {
        val activity = Screens.open()
        assertTrue(Screens.waitFor(60) { Screens.route(activity) == NavDestinations.SHOP.route })
        activity.deepLinkRouter.navHostController!!.navigate(FirstLastNameConfirmationRoute)
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(20) { Screens.fields(activity).size >= 2 })
        fun firstName() = Screens.fields(activity)[0].config.getOrNull(SemanticsProperties.EditableText)?.text
        val fifty = "A".repeat(50)
        Screens.typeAll(activity, fifty)
        assertEquals(fifty, firstName())
        Screens.typeAll(activity, fifty + "B")
        assertEquals(fifty, firstName())
    }
}
