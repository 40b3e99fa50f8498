/*
 * Checkout address helpers: turning a cart address into an AdditionalAddress, joining a display
 * name, and reading keyboard visibility in Compose.
 */
package com.pelvarel.mobileapp.universalapplication.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.Region

internal fun CartAddress.toAdditionalAddress(isLoggedInUser: Boolean) =
    AdditionalAddress(
        false,
        firstName = firstName,
        isFPO = when {
            // Signed-in users keep the address's own isFPO, with null read as false; guests count
            // as FPO only when regionFPO is non-null and non-empty.
            isLoggedInUser -> isFPO ?: false
            else -> regionFPO?.isNotEmpty() == true
        },
        lastName = lastName,
        phone = phone,
        email = email,
        line1 = line1,
        line2 = line2,
        postalCode = postalCode,
        town = city,
        region = Region(
            isocode = regionIsocode,
            isocodeShort = regionIsocodeShort,
            name = regionName
        ),
        setAsDefaultBilling = setAsDefaultBilling,
        setAsDefaultShipping = setAsDefaultShipping,
    )

fun AdditionalAddress?.getFullName(): String? {
    if (this == null) return null
    val fullName = StringBuilder()
    if (this.firstName != null) fullName.append(this.firstName)
    // A present last name is prefixed with a space, so lastName "Lee" alone gives " Lee", and two
    // null names give an empty string rather than null.
    if (this.lastName != null) fullName.append(" " + this.lastName)
    return fullName.toString()
}

@Composable
internal fun isImeVisible(): Boolean {
    val view = LocalView.current
    // With no keys, remember computes this once and keeps it across recompositions; a null insets
    // result, as for a detached view, reads as false.
    return remember {
        ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
    }
}
