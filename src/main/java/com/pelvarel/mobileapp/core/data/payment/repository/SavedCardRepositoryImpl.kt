/*
 * Implements saved-card operations by creating a SavedCardApi service from RestApi on each call
 * and running the request upstream on the IO dispatcher. Each method passes its arguments through
 * unchanged, except sendOtp2, which wraps the number in a SendOtpBody with the fixed add-payment
 * action type.
 */
package com.pelvarel.mobileapp.core.data.payment.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.payment.model.ACTION_TYPE_VALUE
import com.pelvarel.mobileapp.core.data.payment.model.Card
import com.pelvarel.mobileapp.core.data.payment.model.SavedCardsResponse
import com.pelvarel.mobileapp.core.data.payment.model.SendOtpBody
import com.pelvarel.mobileapp.core.data.payment.service.SavedCardApi
import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.Payment
import com.pelvarel.mobileapp.core.network.RestApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class SavedCardRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val restApi: RestApi,
) : SavedCardRepository {

    override fun getSavedCards2(customerId: String): Flow<SavedCardsResponse?> {
        return restApi.create(
            SavedCardApi::class.java
        ).getSavedCards(customerId).flowOn(ioDispatcher)
    }

    override fun savePayment(card: Card): Flow<Payment> {
        return restApi.create(
            SavedCardApi::class.java
        ).savePayment(card).flowOn(ioDispatcher)
    }

    /**
     * defaultValue is sent as the defaultPayment query parameter, and the result stays nullable
     * because SavedCardApi declares it that way.
     */
    override fun updateSavedCard(paymentId: String, defaultValue: Boolean): Flow<Payment?> {
        return restApi.create(
            SavedCardApi::class.java
        ).updateSavedCard(paymentId, defaultValue).flowOn(ioDispatcher)
    }

    override fun deleteSavedCard(paymentId: String): Flow<Unit> {
        return restApi.create(
            SavedCardApi::class.java
        ).deleteSavedCard(paymentId).flowOn(ioDispatcher)
    }

    /**
     * The action type is always ACTION_TYPE_VALUE, so every OTP sent here is tagged for the
     * add-payment flow, and the non-null number fills the body's nullable field.
     */
    override fun sendOtp2(mobileNumber: String): Flow<Unit> {
        return restApi.create(
            SavedCardApi::class.java
        ).sendOtp(
            SendOtpBody(
                actionType = ACTION_TYPE_VALUE,
                mobileNumber = mobileNumber
            )
        )
            .flowOn(ioDispatcher)
    }
}
