package com.pelvarel.mobileapp.universalapplication.features.account.ui

import com.pelvarel.mobileapp.universalapplication.R

/**
 * The account tab's menu rows, in screen order. AccountClickAction maps a row's position to its
 * GuestUserItemsClickListener action: 0 app settings, 1 privacy, 2 customer support.
 */
enum class GuestUserItems(val titleResId: Int) {
    APP_SETTINGS(R.string.app_settings),
    PRIVACY(R.string.privacy),
    HELP_AND_CONTACT(R.string.help_and_contact),
}
