/*
 * Defines how to read the available payment method info and how to attach PayPal details to the
 * cart, each returned as a Flow.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.checkout.payment.PaymentMethodsInfoResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddPaypalInfoCart
import kotlinx.coroutines.flow.Flow

interface PaymentsRepository {
    fun getPaymentMethodsInfo(): Flow<List<PaymentMethodsInfoResponse>>
    /**
     * Yields the UpdateBagResponse returned after the PayPal details have been added.
     */
    fun addPaypalInfo(addPaypalInfoCart: AddPaypalInfoCart): Flow<UpdateBagResponse>
}
