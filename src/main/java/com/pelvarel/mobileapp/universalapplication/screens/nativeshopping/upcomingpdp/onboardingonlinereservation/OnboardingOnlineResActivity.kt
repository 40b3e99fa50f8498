/*
 * Hosts the online-reservation onboarding screen: onCreate inflates the layout and places
 * OnboardingOnlineResFragment in frame_layout_content. The toolbar home button marks the
 * onboarding as shown through PrefManager before going back.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.onboardingonlinereservation

import android.os.Bundle
import android.view.MenuItem
import com.drararix.drararix.R
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityOnBoardingLaunchReservation2LayoutBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

class OnboardingOnlineResActivity : BaseActivity() {

    private lateinit var binding: ActivityOnBoardingLaunchReservation2LayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingLaunchReservation2LayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The fragment is added only when containerIsEmpty passes, so a fragment already in the
        // container after recreation is not stacked twice.
        if (containerIsEmpty(R.id.frame_layout_content))
            addFragment(OnboardingOnlineResFragment.newInstance(), R.id.frame_layout_content)
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            android.R.id.home -> {
                // The flag is saved before onBackPressed, so leaving by the home button counts
                // like Skip or Got it. Whatever super returns is passed back instead of true.
                PrefManager(this).setOnlineResOnboardingShown(true)
                onBackPressed()
                super.onOptionsItemSelected(menuItem)
            }
            else -> {
                super.onOptionsItemSelected(menuItem)
            }
        }
    }
}
