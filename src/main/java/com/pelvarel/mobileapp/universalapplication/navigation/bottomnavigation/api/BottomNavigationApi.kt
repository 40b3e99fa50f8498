/*
 * Contract for supplying the bottom navigation item list and an observable flag for whether store
 * mode is on.
 */
package com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.api

import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.ui.BottomNavItem
import kotlinx.coroutines.flow.StateFlow

interface BottomNavigationApi {
    fun getBottomNavItems(): ArrayList<BottomNavItem>
    fun getStoreModeFlow(): StateFlow<Boolean>
}
