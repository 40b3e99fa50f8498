/*
 * Pairs a navigation destination with a flag saying whether it shows an icon.
 */
package com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.ui

import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations

data class BottomNavItem(
    val navDestination: NavDestinations,
    val hasIcon: Boolean,
)
