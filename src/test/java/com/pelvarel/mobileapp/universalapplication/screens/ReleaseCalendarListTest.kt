package com.pelvarel.mobileapp.universalapplication.screens

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.ProductUpcomingPDPActivity
import com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.ReleaseCalendarFragment
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.widgets.InfoCard
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.services.WebService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(ShopAppRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class ReleaseCalendarListTest {

    /** A host for the release calendar (no route reaches it), showing the tab its intent names. */
    class HostActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_PelvaRel_Android)
            super.onCreate(savedInstanceState)
            val calendar = ReleaseCalendarFragment().apply {
                arguments = Bundle().apply { putInt(ReleaseCalendarFragment.KEY_TAB_TYPE, intent.getIntExtra("tab", 0)) }
            }
            if (savedInstanceState == null) addFragment(calendar, android.R.id.content)
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun pointTheLegacyWebServicesAtTheShop() {
        WebService.setBaseUrl(app, System.getProperty("shop.baseUrl")!!)
    }

    private fun start(tab: Int): HostActivity =
        Robolectric.buildActivity(HostActivity::class.java,
            android.content.Intent(app, HostActivity::class.java).putExtra("tab", tab)).setup().get()

    private fun RecyclerView.texts(id: Int): List<String> =
        (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    @Test
    fun theUpcomingTabListsTheShopsReleasesAndMyReleasesAsksAGuestToSignIn() {
        val activity = start(0)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view_release_calendar)
        // the releases still to launch, in launch order, under their month's header
        assertTrue(Screens.waitFor(20) { list.texts(R.id.tv_release_product_name).size == 4 })
        assertEquals(listOf("Adidas Yeezy Boost 350", "Nike Dunk Low", "Air Jordan 4 Retro", "Nike Cortez"),
            list.texts(R.id.tv_release_product_name))
        assertTrue(list.texts(R.id.section_text).isNotEmpty())
        assertTrue(list.texts(R.id.tv_release_product_launch_date).all { it.isNotBlank() })
        // with online reservations on (as the secret screen's switch sets them), an open release opens its upcoming page
        PrefManager(app).setEnableOnlineReservation(true)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_release_product_name)?.text == "Nike Dunk Low" }.performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(ProductUpcomingPDPActivity::class.java.name, page.component?.className)
        assertEquals("REL1002", IntentCompat.getParcelableExtra(page, "RELEASE_CALENDAR_PRODUCT", ReleaseCalendarProductWS::class.java)?.id)

        // a guest on My releases: the sign-in card instead of a list
        val mine = start(1)
        val error = mine.findViewById<InfoCard>(R.id.info_card_error)
        assertTrue(Screens.waitFor(20) { error.visibility == View.VISIBLE })
        assertEquals(app.getString(R.string.release_calendar_login_error_msg), error.text.toString())
        assertEquals(View.GONE, mine.findViewById<View>(R.id.recycler_view_release_calendar).visibility)
    }
}
