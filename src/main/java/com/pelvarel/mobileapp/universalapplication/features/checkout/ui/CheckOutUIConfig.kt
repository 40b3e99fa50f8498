/*
 * Holds the app URLs and two visibility flags passed together as checkout screen settings.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import com.pelvarel.mobileapp.universalapplication.common.AppUrls

data class CheckOutUIConfig(
    val appUrls: AppUrls,
    val isMessageVisible: Boolean,
    val isEMEAUser: Boolean
)
