package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressParameters
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartAddress
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.onAddAddressApiSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class EditAddressResultCollectInScope(
    private val flow: Flow<Unit>,
    private val addAddressParameters: AddAddressParameters,
    private val cartAddress: CartAddress,
    private val addressId: String,
    private val viewModel: AddressVerificationViewModel
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        flow.collect {
            // A first address is also added to the guest cart
            if(addAddressParameters.isFirstAddress){
                // CartAddress has no id field, so the guest call sends the address as built.
                viewModel.callAPIAddAddressGuest(cartAddress)
            }else{
                // Success state is set here only when this is not the first address.
                viewModel.setState { onAddAddressApiSuccess() }
            }
        }
    }
}
