/*
 * Bundles the inputs the add-shipping-address step needs: address parameters, current
 * shipping-address state, a bottom-sheet callback and the view model.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.model

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressParameters
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState

/**
 * Generated equals compares all four properties, and the lambda and view model by reference, so
 * two models built with different callback instances are unequal.
 */
data class AddShippingAddressModel(
    val addAddressParameters: AddAddressParameters,
    val shippingAddressState: ShippingAddressState,
    val sheetContent: (BottomSheetContent) -> Unit,
    val shippingAddressViewModel: ShippingAddressViewModel
)
