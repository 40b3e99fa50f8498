package com.pelvarel.mobileapp.universalapplication.features.enrollment

import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.EnrollmentDetailsRoute
import com.pelvarel.mobileapp.universalapplication.navigation.FirstLastNameConfirmationRoute
import com.pelvarel.mobileapp.universalapplication.navigation.PostEnrollmentSuccessScreenRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Casey, signed in but no FLX member, joins FLX: the join's name step (FirstLastNameConfirmationRoute, where the app's
 * NavActionFunction 24 goes), then the details step, whose button on this enroll flow is Submit and enrolls the account
 * (POST accounts/loyalty/enroll) up to the post-enrollment success screen; the shop server's loyalty answer then names
 * Casey's FLX number.
 */
@RunWith(ShopAppRunner::class)
class FlxJoinTest {
    private fun reaches(activity: MainActivity, route: String) =
        Screens.waitFor(30) { Screens.route(activity)?.startsWith(route) == true }

    @Test
    fun aSignedInMemberJoinsFlx() {
        ViewModels.signIn("casey.nguyen@example.com", "JoinFlx2026")
        val account = ViewModels.get<BagViewModel>().accountRepository
        assertNull(Screens.await { account.fetchLoyaltyInfo().first() }.flxNumber)
        val activity = Screens.open()
        assertTrue(Screens.waitFor(60) { Screens.route(activity) == NavDestinations.SHOP.route })
        activity.deepLinkRouter.navHostController!!.navigate(FirstLastNameConfirmationRoute)
        assertTrue(Screens.route(activity) + Screens.texts(activity), reaches(activity, FirstLastNameConfirmationRoute::class.qualifiedName!!))
        Screens.typeAll(activity, "Casey", "Nguyen")
        assertTrue(Screens.tap(activity, "Continue"))
        assertTrue(Screens.route(activity) + Screens.texts(activity), reaches(activity, EnrollmentDetailsRoute::class.qualifiedName!!))
        Screens.typeAll(activity, "4155550188", "94105")
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor { Screens.tap(activity, "Submit") })
        assertTrue(Screens.route(activity) + Screens.texts(activity), reaches(activity, PostEnrollmentSuccessScreenRoute::class.qualifiedName!!))
        val loyalty = Screens.await { account.fetchLoyaltyInfo().first() }
        assertEquals(true, loyalty.isActive)
        assertTrue(loyalty.toString(), loyalty.flxNumber!!.startsWith("8"))
    }
}
