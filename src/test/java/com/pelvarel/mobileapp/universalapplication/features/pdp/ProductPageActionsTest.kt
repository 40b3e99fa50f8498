package com.pelvarel.mobileapp.universalapplication.features.pdp

import android.content.Intent
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows

/** The product page's share button and its details menu. */
@RunWith(ShopAppRunner::class)
class ProductPageActionsTest {
    private val link = "https://www.pelvarel.com/product?sku=55088007"

    @Test
    fun theShareButtonSharesTheProductsPageLink() {
        val activity = Screens.open(link)
        assertTrue(Screens.waitFor(60) { Screens.tap(activity, "Description share button Nike Air Max 90") })
        val chooser = Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Check out Nike Air Max 90 at PelvaRel", share.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/product/nike-air-max-90/55088007.html"))
    }

    @Test
    fun theDetailsMenuOpensOnTheProductsDescription() {
        val activity = Screens.open(link)
        assertTrue(Screens.waitFor(60) { Screens.tap(activity, "Description details collapsed menu") })
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(10) { Screens.shows(activity, "keeps its visible Air cushioning") })
    }
}
