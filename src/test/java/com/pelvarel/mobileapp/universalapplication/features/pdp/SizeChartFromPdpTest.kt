package com.pelvarel.mobileapp.universalapplication.features.pdp

import android.content.Intent
import android.net.Uri
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The product page's "Size chart" link opens the size chart screen with the chart the shop server gave the product. */
@RunWith(ShopAppRunner::class)
class SizeChartFromPdpTest {
    @Test
    fun theSizeChartLinkShowsTheProductsChart() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/product?sku=55088007"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertTrue(Screens.waitFor(60) { "Size chart" in Screens.texts(activity) })
        assertTrue(Screens.tap(activity, "Size chart"))
        assertTrue(Screens.waitFor(10) { Screens.route(activity)!!.endsWith("SizeChartRoute") })
        // the chart's US row lists every size of the product, the out-of-stock 10.0 too
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(10) {
            Screens.texts(activity).containsAll(listOf("[US]", "8.0", "9.0", "10.0", "11.0", "12.0"))
        })
    }
}
