/*
 * Bundles three click callbacks for guest-user items, each of which may be null.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui

data class GuestUserItemsClickListener(
    val onCustomerSupport: (() -> Unit)?,
    val onPrivacy: (() -> Unit)?,
    val onAppSettings: (() -> Unit)?,
)
