package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.pelvarel.mobileapp.core.domain.storemode.model.StoreConfig
import com.pelvarel.mobileapp.universalapplication.features.account.navigation.NavigateToNewFeaturesAction
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.EnrollmentDetailsRoute
import com.pelvarel.mobileapp.universalapplication.navigation.EnrollmentPasswordDetailsRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The design system's button and bottom sheet rules, as the screens that draw them show them. */
@RunWith(ShopAppRunner::class)
class DesignSystemRulesTest {
    /** The enrollment password step's PrimaryButton: disabled while the password fails a rule, enabled once it passes all. */
    @Test
    fun thePrimaryButtonIsDisabledUntilItsFormIsValid() {
        val activity = Screens.open()
        assertTrue(Screens.waitFor(60) { Screens.route(activity) == NavDestinations.SHOP.route })
        // The password step opens from the details step's Continue, as in creating an account.
        activity.deepLinkRouter.navHostController!!.navigate(EnrollmentDetailsRoute)
        Screens.typeAll(activity, "4155550123", "94105")
        assertTrue(Screens.tap(activity, "Continue"))
        assertTrue(Screens.waitFor(20) { Screens.route(activity)?.startsWith(EnrollmentPasswordDetailsRoute::class.qualifiedName!!) == true })
        assertTrue(Screens.waitFor { "ZIP code placeholder" !in Screens.texts(activity) })
        fun says(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Continue" } || node.children.any(::says)
        fun continueDisabled() = SemanticsProperties.Disabled in Screens.nodes(activity) { it.config.getOrNull(SemanticsActions.OnClick) != null && says(it) }.last().config
        Screens.typeAll(activity, "secret")
        assertTrue(continueDisabled())
        assertTrue(Screens.type(activity, 0, "Secret#2026pw"))
        assertTrue(Screens.waitFor(5) { !continueDisabled() })
    }

    /**
     * The store product list's shopping preferences sheet (CommonBottomSheet): a category row switches the sheet from
     * the categories to that category's sizes page.
     */
    @Test
    fun theShoppingPreferencesSheetSwitchesItsContent() {
        ViewModels.get<StoreModeViewModel>().storeModeInfo.storeConfig =
            StoreConfig("24601", "Shop Herald Square", 3, 20, 10, listOf("Fitting Area"))
        val activity = Screens.open()
        Screens.waitFor(60) { Screens.route(activity) == NavDestinations.SHOP.route }
        NavigateToNewFeaturesAction(activity.deepLinkRouter.navHostController!!)()
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Store mode welcome screen") })
        // The store product list never lets the main looper idle: settle runs its tasks one by one.
        assertTrue(Screens.settle(30) { Screens.tap(activity, "Store availability") })
        assertTrue(Screens.texts(activity).toString(), Screens.settle(30) { Screens.shows(activity, "Kids' Shoes") })
        assertFalse(Screens.shows(activity, "Save"))
        assertTrue(Screens.tap(activity, "Men's Shoes"))
        assertTrue(Screens.texts(activity).toString(), Screens.settle(10) { "Save" in Screens.texts(activity) && !Screens.shows(activity, "Kids' Shoes") })
        assertTrue(Screens.texts(activity).containsAll(listOf("Men's Shoes", "7.0", "13.0")))
    }
}
