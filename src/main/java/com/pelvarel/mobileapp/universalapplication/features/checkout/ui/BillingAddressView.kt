/*
 * Renders the checkout billing-address section: a title, a tappable row with the billing name or
 * an "add" prompt, the formatted address, an optional error message and a divider.
 * BillingAddressView derives the name, id and address arguments from the bag response on every
 * composition, and its click handler reads those same local values to choose one of three
 * navigation paths. billingAddressEmpty builds the arguments for entering a first address, while
 * the sub-composables only render the values they are given.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressArgument
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress
import com.pelvarel.mobileapp.core.designsystem.components.CheckoutFormSectionTitle
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.formatAddress
import com.pelvarel.mobileapp.universalapplication.common.toAdditionalAddress
import com.pelvarel.mobileapp.universalapplication.common.ui.theme.WrapWithPreviewTheme
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation.ShippingAddressData

@Composable
public fun BillingAddressView(
  response: UpdateBagResponse?,
  checkoutCallback: CheckoutNavigationCallback,
  hasSavedShippingAddress: Boolean,
  addressError: Boolean,
  removeBillingAddressError: () -> Unit,
) {
  // These locals are plain variables, not remembered state: they are rebuilt on each recomposition
  // and captured by the click lambda below, so it always sees the values from the latest response.
  var id = ""
  var title: String? = null
  var billingAddressArgument: AdditionalAddress? = null
  var shippingAddressArgument: AdditionalAddress? = null
  val address = response?.billingAddress

  // Evaluates to null when the response has no billing address; otherwise, as side effects, it
  // fills title, id and billingAddressArgument and yields the formatted address text.
  val addressText = run {
    address?.let { address ->
      title = "${address.firstName} ${address.lastName}"
      id = address.addressId.orEmpty()
      billingAddressArgument = address.toAdditionalAddress(hasSavedShippingAddress)
      address.formatAddress()
    }
  }

  // Null when the response has no shipping address; otherwise it also stores the converted address
  // for the click handler and yields its serialized form.
  val shippingAddressArgumentString = response?.shippingAddress?.let {
    val shipping = it.toAdditionalAddress(hasSavedShippingAddress)
    shippingAddressArgument = shipping
    SerializationUtils.serialize(shipping, AdditionalAddress.serializer())
  }

  Column(
    modifier = Modifier
      .padding(
        top = FLTheme.dimens.sectionSpacing
      )
      .clickable {
        // Runs before every branch, so the billing error is cleared whichever screen is opened.
        removeBillingAddressError()
        // Example: a response with no billing address leaves title null and id "", so this branch
        // opens the first-address form with an empty addressId.
        if (title.isNullOrEmpty()) {
          billingAddressEmpty(
            id,
            shippingAddressArgument,
            shippingAddressArgumentString,
            checkoutCallback
          )
        } else if (hasSavedShippingAddress) {
          // With a saved shipping address, the saved-address screen opens with the current billing
          // id and every display flag false.
          checkoutCallback.navigateToSavedAddressScreen(
            AddAddressArgument(
              isEdit = false,
              showBackIcon = false,
              showShippingScreen = false,
              isFirstAddress = false,
              addressId = id
            )
          )
        } else {
          // Edit path: isSameAsShipping compares the two converted addresses with ==, and
          // isShippingAddressPresent reflects whether the response carried a shipping address.
          checkoutCallback.navigateToShippingAddressScreen(
            ShippingAddressData(
              AddAddressArgument(
                isEdit = true,
                showBackIcon = true,
                showShippingScreen = false,
                isFirstAddress = false,
                addressId = id,
                isSameAsShipping = billingAddressArgument == shippingAddressArgument,
                isShippingAddressPresent = shippingAddressArgument != null
              ),
              editAddressDetails = billingAddressArgument ?: AdditionalAddress(),
              shippingAddress = shippingAddressArgument
            )
          )
        }
      }
  ) {
    BillingAddressTitleComponent()
    Row(
      modifier = Modifier
        .padding(top = FLTheme.dimens.contentSpacing)
        .fillMaxWidth()
        .withTestTag("billing_info_tag"),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // BillingAddressTextComponent is a RowScope extension because it needs weight, so it can
      // only be called inside a Row.
      BillingAddressTextComponent(title)
    }
    BillingAddressViewSubComponent(addressText, addressError)
  }
}

@Preview(showBackground = true)
@Composable
public fun BillingAddressViewPreview() {
  WrapWithPreviewTheme {
  }
}

@Preview(showBackground = true)
@Composable
public fun BillingAddressViewWithErrorPreview() {
  WrapWithPreviewTheme {
  }
}

@Composable
public fun BillingAddressViewSubComponent(
  addressText: String?,
  addressError: Boolean
) {
  Column {
    // Hides the address line entirely when no formatted text exists, leaving only the header row.
    if (addressText.isNullOrEmpty().not()) {
      Text(
        modifier = Modifier.withTestTag("billing_address_view"),
        text = addressText.orEmpty(),
        color = FLTheme.colorSchemes.palette.textSecondary,
        textAlign = TextAlign.Start,
        style = FLTheme.typography.bodyStyle
      )
    }

    if (addressError) {
      // The error text comes from localized resources and appears below the address only while
      // addressError is true.
      CheckoutErrorView(getComposeLocalizedString(AppResources.string.billing_address_error))
    }

    // Padding on an empty Spacer creates the vertical gap between the content and the divider.
    Spacer(modifier = Modifier.padding(top = FLTheme.dimens.sectionSpacing))
    Divider(
      modifier = Modifier.fillMaxWidth(),
      color = FLTheme.colorSchemes.palette.dividerInset
    )
  }
}

/**
 * The form always starts from an empty AdditionalAddress with isFirstAddress set. A non-null
 * shipping address sets isShippingAddressPresent.
 */
public fun billingAddressEmpty(
  addressId: String?,
  shippingAddress: AdditionalAddress?,
  shippingAddressArgs: String?,
  checkoutCallback: CheckoutNavigationCallback
) {
  // The new address is not an edit and shows no back icon, and addressId is passed through
  // unchanged.
  checkoutCallback.navigateToShippingAddressScreen(
    ShippingAddressData(
      AddAddressArgument(
        isEdit = false,
        showBackIcon = false,
        showShippingScreen = false,
        isFirstAddress = true,
        addressId = addressId,
        isSameAsShipping = false,
        isShippingAddressPresent = shippingAddress != null
      ),
      editAddressDetails = AdditionalAddress(),
      shippingAddress = shippingAddress
    )
  )
}

@Composable
public fun RowScope.BillingAddressTextComponent(
  title: String?,
) {
  // The 9:1 weights give the title nine tenths of the row width and the chevron one tenth; a null
  // title falls back to the localized add-billing prompt.
  Text(
    text = title ?: getComposeLocalizedString(AppResources.string.add_billing_address_title),
    modifier = Modifier
      .weight(9f)
      .withTestTag("selected_billing_address_header"),
    color = FLTheme.colorSchemes.palette.textPrimary,
    textAlign = TextAlign.Start,
    style = FLTheme.typography.headerStyle,
  )
  // The chevron is decorative, so it has no content description for accessibility services.
  Icon(
    imageVector = PelvaRelIcons.Right,
    contentDescription = null,
    modifier = Modifier
      .weight(1f)
      .size(FLTheme.dimens.iconSize),
    tint = FLTheme.colors.iconDefault,
  )
}

@Composable
public fun BillingAddressTitleComponent() {
  // Passes the test tag and the string resource to the shared checkout section-title component.
  CheckoutFormSectionTitle(
    "billing_address_header",
    AppResources.string.billing_address
  )
}
