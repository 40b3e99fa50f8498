/*
 * Declares the View and Presenter roles for the onboarding screen; each only extends its
 * BaseContract type and adds no members.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.onboardingonlinereservation

import com.pelvarel.mobileapp.core.arch.BaseContract

interface OnboardingOnlineResContract {

    interface View : BaseContract.View
    interface Presenter : BaseContract.Presenter
}
