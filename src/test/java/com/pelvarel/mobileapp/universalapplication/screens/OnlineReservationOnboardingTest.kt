package com.pelvarel.mobileapp.universalapplication.screens

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.onboardingonlinereservation.OnboardingOnlineResActivity
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(ShopAppRunner::class)
class OnlineReservationOnboardingTest {
    @Test
    fun onboardingShowsItsPagesAndGotItOnTheLastRecordsItShown() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(OnboardingOnlineResActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        fun pageText() = activity.supportFragmentManager.fragments.first().childFragmentManager.fragments
            .plus(activity.supportFragmentManager.fragments)
            .mapNotNull { it.view?.findViewById<TextView>(R.id.tv_onboarding_online_res_page_title) }
            .filter { it.isShown }.map { it.text.toString() }

        // the first page with its four dots; the got-it button waits for the last page
        assertTrue(pageText().contains(app.getString(R.string.launch_reservation_description_text)))
        assertEquals(4, activity.findViewById<LinearLayout>(R.id.ll_dots).childCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.button_ok_got_it).visibility)

        repeat(3) { activity.findViewById<View>(R.id.iv_arrow_right).performClick(); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(3, activity.findViewById<ViewPager2>(R.id.vp_onboarding).currentItem)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.button_ok_got_it).visibility)

        assertFalse(PrefManager(app).isOnlineResOnboardingShown)
        activity.findViewById<View>(R.id.button_ok_got_it).performClick()
        assertTrue(PrefManager(app).isOnlineResOnboardingShown)
        assertTrue(activity.isFinishing)
    }
}
