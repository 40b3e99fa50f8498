package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.onboardingonlinereservation

import android.app.Application
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter

/**
 * The online reservation onboarding's presenter: the pages are fixed, so it only registers itself
 * with its view.
 */
class OnboardingOnlineResPresenter(application: Application, view: OnboardingOnlineResContract.View) :
    BasePresenter<OnboardingOnlineResContract.View>(application), OnboardingOnlineResContract.Presenter {

    init {
        setView(view, this)
    }
}
