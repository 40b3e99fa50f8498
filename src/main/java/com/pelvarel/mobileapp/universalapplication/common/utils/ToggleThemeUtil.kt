/*
 * Holds an enabled flag and a fixed list of navigation route and argument classes. The list covers
 * product details, releases and boosts, gift payment, address, order details, web view data,
 * orders, pickup and payment, shipping address, reviews, search and filter, cash rewards, bag,
 * store mode screens, shopping preferences and size chart. Nothing in this class reads the flag or
 * the list. Both are public properties set when an instance is built.
 */
package com.pelvarel.mobileapp.universalapplication.common.utils

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressArgument
import com.pelvarel.mobileapp.core.data.orderdetails.model.OrderDetailsArgs
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.PaymentMethodArgs
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.PickupPersonInfoArgs
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation.ShippingAddressArgs
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.myorders.navigation.MyOrderNavArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.ReleasePaymentArgs
import com.pelvarel.mobileapp.universalapplication.features.pdp.navigation.ReviewArgs
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.navigation.AllReviewsArgs
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.AddXtraBoostsArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseEntryNavArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseNavArgs
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.navigation.SetShoppingPreferencesArgs
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.navigation.ShoppingPreferencesSectionArgs
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.StoreModeDestinations
import com.pelvarel.mobileapp.universalapplication.navigation.AddGiftPaymentMethodRoute
import com.pelvarel.mobileapp.universalapplication.navigation.BagParentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.Filter
import com.pelvarel.mobileapp.universalapplication.navigation.FlxCashRewardsRoute
import com.pelvarel.mobileapp.universalapplication.navigation.Search
import com.pelvarel.mobileapp.universalapplication.navigation.ShoppingPrefRoute
import com.pelvarel.mobileapp.universalapplication.navigation.SizeChartRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import kotlin.reflect.KClass

/**
 * enabled is stored exactly as passed; this class never consults it and it does not affect
 * routeClasses.
 */
class ToggleThemeUtil(val enabled: Boolean) {
    /**
     * A read-only List of 28 KClass entries, built anew for each instance. Because the entries are
     * classes, membership is by type: a route instance matches when its runtime class,
     * route::class, is in the list, whatever its argument values. A type that is not listed here
     * never matches.
     */
    val routeClasses: List<KClass<*>> =
        listOf(
            ProductDetailsArg::class,
            ReleaseNavArgs::class,
            ReleaseEntryNavArgs::class,
            AddXtraBoostsArgs::class,
            ReleasePaymentArgs::class,
            AddGiftPaymentMethodRoute::class,
            AddAddressArgument::class,
            OrderDetailsArgs::class,
            WebViewDataArgs::class,
            MyOrderNavArgs::class,
            PickupPersonInfoArgs::class,
            PaymentMethodArgs::class,
            ShippingAddressArgs::class,
            ReviewArgs::class,
            AllReviewsArgs::class,
            Search::class,
            Filter::class,
            FlxCashRewardsRoute::class,
            BagParentRoute::class,
            NavDestinations.STOREMODE::class,
            StoreModeDestinations.StoreModeBarcodeScanRoute::class,
            StoreModeDestinations.StoreModePdpRoute::class,
            StoreModeDestinations.StoreModePlpRoute::class,
            StoreModeDestinations.StoreModeFilterRoute::class,
            ShoppingPrefRoute::class,
            ShoppingPreferencesSectionArgs::class,
            SetShoppingPreferencesArgs::class,
            SizeChartRoute::class,
        )
}
