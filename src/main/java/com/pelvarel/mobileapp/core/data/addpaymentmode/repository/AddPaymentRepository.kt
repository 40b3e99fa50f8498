/*
 * Contract for adding and removing gift-card payments on the cart; each call returns a flow of the
 * updated bag.
 */
package com.pelvarel.mobileapp.core.data.addpaymentmode.repository

import com.pelvarel.mobileapp.core.data.addpaymentmode.model.GiftCardPaymentRequestBody
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

interface AddPaymentRepository {
    /** The dispatcher the requests run on. */
    val dispatcher: CoroutineDispatcher

    /**
     * The card number and PIN travel together in the request body.
     */
    fun addGiftPaymentMode(giftCardPaymentRequestBody: GiftCardPaymentRequestBody): Flow<UpdateBagResponse>

    /**
     * Removes a card by its number alone.
     */
    fun removeGiftPaymentMode(giftCardNumber: String): Flow<UpdateBagResponse>
}
