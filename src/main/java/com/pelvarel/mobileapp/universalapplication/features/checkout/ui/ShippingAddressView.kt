/*
 * Renders the checkout shipping-address section and sends taps on it to the right address screen.
 * ShippingAddressView derives the name, the formatted address and the shipping and billing
 * AdditionalAddress models from the bag response. It then lays out a header, a name row and the
 * address with an optional error. A tap first clears the error, then branches three ways: the
 * saved-address screen for NA-store shipping, the shipping-address screen with prefilled data
 * otherwise, or shippingAddressEmpty when there is no name.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.pelvarel.mobileapp.analyticsmanager.sessionReplayMask
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressArgument
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.formatAddress
import com.pelvarel.mobileapp.universalapplication.common.toAdditionalAddress
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation.ShippingAddressData

/**
 * Shows the full name, or the localized add-shipping-address title when the name is null, followed
 * by a navigation icon. An empty string is shown as it is.
 */
@Composable
fun RowScope.ShippingAddressTextComponent(fullName: String?) {
    Text(
        text = fullName ?: getComposeLocalizedString(resId = AppResources.string.add_shipping_address_title),
        modifier = Modifier.wrapContentSize().withTestTag("select_shipping_address_header"),
        textAlign = TextAlign.Start,
        style = FLTheme.typography.title,
        color = FLTheme.colorScheme.text.title,
    )
    Icon(
        imageVector = PelvaRelIcons.navigationIcon,
        contentDescription = null,
        modifier = Modifier.size(FLTheme.dimens.iconSize),
        tint = FLTheme.palette.icon,
    )
}

@Composable
fun ShippingAddressView(
    response: UpdateBagResponse?, checkoutCallback: CheckoutNavigationCallback,
    isShippingInNAStore: Boolean, showShippingAddressError: Boolean, removeShippingAddressError: () -> Unit
) {

    val address = response?.shippingAddress
    // The name is built as "first last", so with a non-null address it is never empty because it
    // holds at least the space. The click handler's empty check therefore reduces to whether an
    // address exists.
    val shippingFullName: String? =
        address?.let { "${it.firstName} ${it.lastName}" }
    val shippingAddressFormatted = address?.let { it.formatAddress() }

    val additionalShippingAddress: AdditionalAddress? =
        if (address != null) address.toAdditionalAddress(isShippingInNAStore) else null

    val billingAddressModel = response?.billingAddress
    val additionalBillingAddress: AdditionalAddress? =
        if (billingAddressModel != null) billingAddressModel.toAdditionalAddress(
            isShippingInNAStore
        ) else null

    // This is an empty string when there is no address, and it is passed to every navigation path.
    val shippingAddressID: String = address?.addressId ?: ""
    // The whole column is the tap target. removeShippingAddressError runs before any navigation,
    // so every tap clears a shown error.
    Column(modifier = Modifier.padding(top = FLTheme.dimens.sectionSpacing).clickable {
        removeShippingAddressError()
        // No name means the bag has no shipping address yet.
        if (!shippingFullName.isNullOrEmpty()) {
            if (isShippingInNAStore) {
                val shippingData = AddAddressArgument(
                    false, false, true, false, shippingAddressID, false, false, false
                )
                checkoutCallback.navigateToSavedAddressScreen.invoke(shippingData)
            } else {
                // Both address slots of ShippingAddressData get the same shipping model, or an
                // empty AdditionalAddress when the conversion gave null.
                val shippingAddress = additionalShippingAddress ?: AdditionalAddress()
                // The last flag compares the shipping and billing models with ==, so its result
                // follows AdditionalAddress's equals. For example, a bag without a billing address
                // gives false, since the shipping model is non-null on this path.
                val argument = ShippingAddressData(
                    AddAddressArgument(
                        true, true, true, false, shippingAddressID, false, false,
                        additionalShippingAddress == additionalBillingAddress
                    ),
                    shippingAddress, shippingAddress
                )


                checkoutCallback.navigateToShippingAddressScreen.invoke(
                    argument
                )
            }
        } else {
            shippingAddressEmpty(shippingAddressID, checkoutCallback)
        }
    }) {
        Text(
            text = getComposeLocalizedString(resId = AppResources.string.checkout_shipping_address),
            modifier = Modifier.withTestTag(" shipping_address_header"),
            textAlign = TextAlign.Center,
            style = FLTheme.typography.body,
            color = FLTheme.palette.sectionTitle,
        )
        Row(
            modifier = Modifier.padding(top = FLTheme.dimens.itemSpacing).fillMaxWidth(1.0f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShippingAddressTextComponent(shippingFullName)
        }
        ShippingAddressViewSubComponent(shippingAddressFormatted, showShippingAddressError)
    }
}

/**
 * Both the address text and the error are optional, and each is decided on its own, so the error
 * can appear with or without the address.
 */
@Composable
fun ShippingAddressViewSubComponent(formattedAddress: String?, showShippingAddressError: Boolean) {
    Column(modifier = Modifier.withTestTag("selected_shipping_address_view")) {
        // A null or empty address adds no text at all. This is the case whenever the bag has no
        // shipping address.
        if (!formattedAddress.isNullOrEmpty()) {
            Text(
                text = formattedAddress,
                modifier = Modifier.wrapContentSize().withTestTag("shipping_address_view").sessionReplayMask(true),
                textAlign = TextAlign.Start,
                style = FLTheme.typography.body,
                color = FLTheme.colorScheme.text.body,
            )
        }
        if (showShippingAddressError) {
            CheckoutErrorView(getComposeLocalizedString(resId = AppResources.string.shipping_address_error))
        }
    }
}

/**
 * Called when the bag has no shipping name; from ShippingAddressView the id is then always the
 * empty string. Unlike the non-NA path, it passes a single empty AdditionalAddress and sets the
 * fourth flag to true.
 */
fun shippingAddressEmpty(addressId: String?, checkoutCallback: CheckoutNavigationCallback) {
    val shippingAddressData = ShippingAddressData(
        AddAddressArgument(false, false, true, true, addressId, false, false, false),
        AdditionalAddress()
    )
    checkoutCallback.navigateToShippingAddressScreen.invoke(shippingAddressData)
}
