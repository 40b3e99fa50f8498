package com.pelvarel.mobileapp.universalapplication.features.shop

import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** On a device in a language the shop publishes no content in, the Shop tab shows the content server's refusal. */
@RunWith(ShopAppRunner::class)
@Config(qualifiers = "de")
class ShopLandingLanguageTest {
    @Test
    fun theShopTabShowsTheRefusalInsteadOfLoadingForever() {
        val activity = Screens.open()
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(60) { Screens.shows(activity, "No content in language de") })
        assertEquals("shop", Screens.route(activity))
        assertFalse(Screens.shows(activity, "Featured"))
    }
}
