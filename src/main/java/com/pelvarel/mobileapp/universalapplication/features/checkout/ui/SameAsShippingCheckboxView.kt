/*
 * Shows a "same as shipping" checkbox with a divider below it, but only on a non-shipping address
 * form for a guest user when the parameters request it. The checked state is read from
 * ShippingAddressState, and each toggle goes straight to onCheckedChange, so the box changes only
 * after the caller updates that state. On the shipping screen it also reports the previous-address
 * flag upward during composition.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressParameters
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.CheckboxView
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState

@Composable
fun SameAsShippingCheckboxView(
    isShippingScreen: Boolean,
    addAddressParameters: AddAddressParameters,
    shippingAddressState: ShippingAddressState,
    onSetPreviousAddress: (Boolean) -> Unit,
    onCheckedChange: (Boolean) -> Unit
) {
    // All three conditions must hold. A logged-in user, or a form for a shipping address, renders
    // nothing here, not even the divider.
    if (addAddressParameters.showSameAsShippingCheckbox &&
        addAddressParameters.isShippingAddress.not() &&
        !shippingAddressState.isUserLoggedIn
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The two accessibility strings give the text announced for the checked and unchecked
            // states, separate from the visible title.
            CheckboxView(
                title = getComposeLocalizedString(AppResources.string.same_as_shipping),
                checkedStatusAda = getComposeLocalizedString(AppResources.string.accessibility_same_as_shipping_checked),
                unCheckedStatusAda = getComposeLocalizedString(AppResources.string.accessibility_same_as_shipping_unchecked),
                checked = shippingAddressState.sameAsShipping,
                modifier = Modifier.padding(FLTheme.dimens.spacing),
                onCheckedChange = {
                    onCheckedChange(it)
                }
            )
            // This call runs during composition, so it repeats on every recomposition until
            // sameAsShippingOrBillingFromPreviousScreen becomes true. It is reached only when the
            // checkbox itself is shown.
            if (isShippingScreen && shippingAddressState.sameAsShippingOrBillingFromPreviousScreen.not()) {
                onSetPreviousAddress(true)
            }
            // The palette tint is wrapped in Color(...), and the divider's height comes from the
            // theme, so both follow the design system.
            Divider(
                modifier = Modifier.height(FLTheme.dimens.dividerHeight),
                color = Color(FLTheme.palette.tintN0)
            )
        }
    }
}
