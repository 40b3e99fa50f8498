/*
 * Defines a fixed, serializable set of five bottom-navigation destinations, each pairing a route
 * string with selected and unselected icon resources, a label and a content description.
 */
package com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation

import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.universalapplication.R
import kotlinx.serialization.Serializable

/**
 * Icon and text fields hold Android resource IDs, not drawables or strings, so callers must
 * resolve them.
 */
@Serializable
sealed class NavDestinations(
    val route: String,
    val selectedIconRes: Int,
    val unselectedIconRes: Int,
    val labelRes: Int,
    val contentDescriptionRes: Int
) {
    /**
     * Every entry reuses its title string as the content description.
     */
    @Serializable
    data object SHOP : NavDestinations("shop", PelvaRelIcons.ic_shop_selected, PelvaRelIcons.ic_shop, R.string.title_nav_shop, R.string.title_nav_shop)
    @Serializable
    data object RELEASES : NavDestinations("releases", PelvaRelIcons.ic_releases_selected, PelvaRelIcons.ic_releases, R.string.title_nav_releases, R.string.title_nav_releases)
    /**
     * STOREMODE passes the same icon for both states, so selecting it shows no icon change.
     */
    @Serializable
    data object STOREMODE : NavDestinations("storeMode", PelvaRelIcons.ic_storemode, PelvaRelIcons.ic_storemode, R.string.title_nav_store_mode, R.string.title_nav_store_mode)
    @Serializable
    data object BAG : NavDestinations("bag", PelvaRelIcons.ic_bag_selected, PelvaRelIcons.ic_bag, R.string.title_nav_bag, R.string.title_nav_bag)
    @Serializable
    data object ACCOUNT : NavDestinations("account", PelvaRelIcons.ic_account_selected, PelvaRelIcons.ic_account, R.string.title_nav_account, R.string.title_nav_account)
}
