/*
 * Retrofit endpoints for a customer's saved payment cards and for sending an OTP, each returning a
 * Flow that SavedCardRepositoryImpl runs on the IO dispatcher.
 */
package com.pelvarel.mobileapp.core.data.payment.service

import com.pelvarel.mobileapp.core.data.payment.model.Card
import com.pelvarel.mobileapp.core.data.payment.model.SavedCardsResponse
import com.pelvarel.mobileapp.core.data.payment.model.SendOtpBody
import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.Payment
import com.pelvarel.mobileapp.core.network.annotations.NonRetryable
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SavedCardApi : PelvaRelRequest {
    /**
     * The customerId argument is substituted into the URL path.
     */
    @GET("zgw/payments/customer-payments/v1/payment/customerId/{customerId}")
    fun getSavedCards(@Path("customerId") cCoreCustomerId: String): Flow<SavedCardsResponse?>

    /**
     * Only this endpoint carries NonRetryable, which sets saving a card apart from the other
     * requests here.
     */
    @NonRetryable
    @POST("zgw/payments/customer-payments/v1/payment")
    fun savePayment(@Body card: Card): Flow<Payment>

    /**
     * paymentId fills the path segment and defaultPayment goes in the query string, so id abc with
     * true gives .../payment/abc/update-default?defaultPayment=true.
     */
    @PATCH("zgw/payments/customer-payments/v1/payment/{paymentId}/update-default")
    fun updateSavedCard(
        @Path("paymentId") paymentId: String,
        @Query("defaultPayment") defaultPayment: Boolean,
    ): Flow<Payment?>

    @DELETE("zgw/payments/customer-payments/v1/payment/{paymentId}")
    fun deleteSavedCard(@Path("paymentId") paymentId: String): Flow<Unit>

    @POST("zgw/mfa-core/v1/send-otp")
    fun sendOtp(@Body sendOtpBody: SendOtpBody): Flow<Unit>
}
