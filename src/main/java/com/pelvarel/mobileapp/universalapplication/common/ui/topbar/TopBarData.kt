package com.pelvarel.mobileapp.universalapplication.common.ui.topbar

import com.pelvarel.mobileapp.universalapplication.AppResources

/**
 * Top bar set-up of the main tabs: the title string id and which parts of the bar show.
 */
enum class TopBarData(
    val title: Int,
    val showBackButton: Boolean = false,
    val showLogo: Boolean = false,
    val showSearchIcon: Boolean = false,
    val showNotifications: Boolean = false,
    val iconRes: Int? = null,
    val showDivider: Boolean = true,
) {
    BAG(AppResources.string.title_nav_bag),
    ACCOUNT(AppResources.string.title_nav_account),
    RELEASES(
        AppResources.string.title_nav_releases,
        showNotifications = true,
        iconRes = AppResources.drawable.ic_notification,
    ),
    STOREMODE(AppResources.string.title_nav_store_mode),
}
