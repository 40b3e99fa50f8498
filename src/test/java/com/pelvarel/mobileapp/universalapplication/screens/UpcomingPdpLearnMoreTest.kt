package com.pelvarel.mobileapp.universalapplication.screens

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.learnmore.ProductUpcomingPDPLearnMoreActivity
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(ShopAppRunner::class)
class UpcomingPdpLearnMoreTest {
    @Test
    fun learnMoreShowsItsTabsAndOnlyTheOptionsTheReleaseOffers() {
        val app = RuntimeEnvironment.getApplication()
        // a release entered online only: the extras the upcoming product page passes on
        val intent = Intent(app, ProductUpcomingPDPLearnMoreActivity::class.java).putExtra("online_eligible", "Ship to me")
        val activity = Robolectric.buildActivity(ProductUpcomingPDPLearnMoreActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(app.getString(R.string.upcoming_pdp_learn_more_title), activity.findViewById<Toolbar>(R.id.toolbar).title)
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout_learn_more)
        assertEquals(listOf(app.getString(R.string.upcoming_pdp_learn_more_tab_title_options), app.getString(R.string.upcoming_pdp_learn_more_tab_title_tips)),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)?.text.toString() })

        // the options page: ship to me shown, store pickup hidden, and the chance-to-win suggestion in place of the tip
        val pager = activity.findViewById<ViewPager2>(R.id.vp_learn_more)
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        page.measure(0, 0)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tv_learn_more_options_ship_to_me).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.tv_learn_more_options_store_pickup).visibility)
        assertEquals(app.getString(R.string.upcoming_pdp_learn_more_options_for_chance_to_win),
            page.findViewById<TextView>(R.id.tv_learn_more_options_suggestion).text.toString())
        assertEquals(View.GONE, page.findViewById<View>(R.id.cl_learn_more_options_tip_no_matter).visibility)
    }
}
