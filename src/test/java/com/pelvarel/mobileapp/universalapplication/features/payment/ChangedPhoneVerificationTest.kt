package com.pelvarel.mobileapp.universalapplication.features.payment

import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpPhoneNumberScreenNavArgs
import com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.ProfileViewModel
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseNavArgs
import com.pelvarel.mobileapp.universalapplication.navigation.ReleaseParentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A member whose phone is not verified changes the number on the release phone-code screens. */
@RunWith(ShopAppRunner::class)
@Config(qualifiers = "w411dp-h2000dp") // a tall screen, as the release page tests use
class ChangedPhoneVerificationTest {
    @Test
    fun aChangedNumberIsVerifiedOnTheShopAndTheScreensGoBackToTheRelease() {
        ViewModels.signIn("sam.lee@example.com", "Shoes4Days")
        val activity = Screens.open()
        Screens.waitFor(60) { Screens.route(activity) == NavDestinations.SHOP.route }
        val nav = activity.deepLinkRouter.navHostController!!
        nav.navigate(ReleaseParentRoute) // as the Releases tab does
        Screens.releasePage(activity, "Nike", "Nike Dunk Low")
        assertTrue(Screens.reaches(activity, ReleaseNavArgs::class.qualifiedName!!))
        // As the release page's entry action does for a member without a verified phone.
        nav.navigate(OtpPhoneNumberScreenNavArgs(isRelease = true, phoneNumber = "7185550111", isPhoneVerification = true))
        assertTrue(Screens.reaches(activity, "OtpPhoneNumberScreenNavArgs"))
        assertTrue(Screens.waitFor(10) { Screens.type(activity, 0, "6465550123") })
        assertTrue(Screens.waitFor(10) { Screens.tap(activity, "Confirm") })
        assertTrue(Screens.texts(activity).toString(), Screens.reaches(activity, "OtpVerificationScreenNavArgs"))
        // A code one digit short is refused by the screen's own check and the screen stays.
        Screens.typeAll(activity, "12345")
        assertTrue(Screens.tap(activity, "Confirm"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(10) { Screens.shows(activity, "Code verification error") })
        assertTrue(Screens.reaches(activity, "OtpVerificationScreenNavArgs"))
        Screens.typeAll(activity, "123456")
        assertTrue(Screens.tap(activity, "Confirm"))
        assertTrue(Screens.route(activity).toString(), Screens.reaches(activity, ReleaseNavArgs::class.qualifiedName!!))

        val profile = ViewModels.get<ProfileViewModel>()
        profile.fetchAccountInfo()
        assertTrue(Screens.waitFor(20) { profile.currentState.account != null })
        assertEquals("6465550123", profile.currentState.account?.phoneNumber)
        assertEquals("true", profile.currentState.account?.phoneVerified)
    }
}
