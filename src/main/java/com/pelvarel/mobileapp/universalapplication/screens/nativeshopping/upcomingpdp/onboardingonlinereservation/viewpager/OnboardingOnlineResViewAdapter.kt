/*
 * Feeds a ViewPager2 with the four onboarding pages, mapping each pager position to one page
 * fragment. getItemCount fixes the pager at four pages, and the FragmentStateAdapter calls
 * createFragment whenever a position needs a fragment.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.onboardingonlinereservation.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnboardingOnlineResViewAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * When one of these fields holds a page, createFragment returns it for that position instead
     * of building a new one.
     */
    private var onboardingLaunchReservationPageOneFragment: OnboardingOnlineResPageOneFragment? = null
    private var onboardingLaunchReservationPageTwoFragment: OnboardingOnlineResPageTwoFragment? = null
    private var onboardingLaunchReservationPageThreeFragment: OnboardingOnlineResPageThreeFragment? = null
    private var onboardingLaunchReservationPageFourFragment: OnboardingOnlineResPageFourFragment? = null

    companion object {
        /**
         * Must match the number of position constants below, or pages go missing or repeat.
         */
        const val VIEW_COUNT: Int = 4
        const val POSITION_ON_BOARDING_ONE: Int = 0
        const val POSITION_ON_BOARDING_TWO: Int = 1
        const val POSITION_ON_BOARDING_THREE: Int = 2
        const val POSITION_ON_BOARDING_FOUR: Int = 3
    }

    override fun getItemCount(): Int {
        return VIEW_COUNT
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            POSITION_ON_BOARDING_ONE -> onboardingLaunchReservationPageOneFragment
                ?: OnboardingOnlineResPageOneFragment.newInstance()
            POSITION_ON_BOARDING_TWO -> onboardingLaunchReservationPageTwoFragment
                ?: OnboardingOnlineResPageTwoFragment.newInstance()
            POSITION_ON_BOARDING_THREE -> onboardingLaunchReservationPageThreeFragment
                ?: OnboardingOnlineResPageThreeFragment.newInstance()
            POSITION_ON_BOARDING_FOUR -> onboardingLaunchReservationPageFourFragment
                ?: OnboardingOnlineResPageFourFragment.newInstance()
            else -> OnboardingOnlineResPageOneFragment.newInstance()
        }
    }
}
