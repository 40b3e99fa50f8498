/*
 * Each function returns a changed copy of EstimateDeliveryState and leaves the receiver unchanged,
 * so callers must keep the returned value.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.state

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.toCartAddress

internal fun EstimateDeliveryState.isPickUpPersonError(isPickupPersonError: Boolean) = copy(
    isPickupPersonError = isPickupPersonError
)

internal fun EstimateDeliveryState.shouldShowVatMessaging(shouldShowVatMessaging: Boolean) = copy(
    shouldShowVatMessaging = shouldShowVatMessaging
)

/**
 * When updateBagResponse is null the copy keeps it null and both addresses are discarded;
 * toCartAddress is called on addresses that may be null.
 */
internal fun EstimateDeliveryState.updateDefaultAddress(defaultShippingAddress: AdditionalAddress?, defaultBillingAddress: AdditionalAddress?) = copy(
    updateBagResponse =
        updateBagResponse?.copy(
            shippingAddress = defaultShippingAddress.toCartAddress(),
            billingAddress = defaultBillingAddress.toCartAddress()
        )
)

/**
 * Storing a new bag also clears isError, so an earlier error flag does not outlive a successful
 * update.
 */
internal fun EstimateDeliveryState.updatedBagResponse(bagResponse: UpdateBagResponse) = copy(
    isError = false,
    updateBagResponse = bagResponse
)
