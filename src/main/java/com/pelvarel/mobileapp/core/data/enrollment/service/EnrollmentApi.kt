/*
 * Declares the Retrofit endpoints for enrollment, each a POST that sends its single argument as
 * the request body. The email status check is a suspend call that returns the full Response. The
 * other endpoints return Flow<Unit>, so only completion or failure reaches the caller.
 */
package com.pelvarel.mobileapp.core.data.enrollment.service

import com.pelvarel.mobileapp.core.data.enrollment.model.AccountCreationRequestBody
import com.pelvarel.mobileapp.core.data.enrollment.model.EnrollRequestBody
import com.pelvarel.mobileapp.core.data.enrollment.model.EnrollmentEmailResponseBody
import com.pelvarel.mobileapp.core.data.enrollment.model.EnrollmentOtpRequestBody
import com.pelvarel.mobileapp.core.data.enrollment.model.EnrollmentRequestBody
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface EnrollmentApi : PelvaRelRequest {
    @POST("zgw/accounts-experience/v1/accounts/status")
    suspend fun enrollmentEmailCheck(
        @Body enrollmentRequestBody: EnrollmentRequestBody,
    ): Response<EnrollmentEmailResponseBody>

    @POST("zgw/accounts-experience/v1/accounts/loyalty/enroll")
    fun enroll(@Body enrollRequestBody: EnrollRequestBody): Flow<Unit>

    @POST("zgw/customer-core/v5/customers/enroll/initiate")
    fun enrollmentOtpVerification(@Body enrollmentOtpRequestBody: EnrollmentOtpRequestBody): Flow<Unit>

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of appending
     * it to any path segment in the base URL.
     */
    @POST("/zgw/accounts-experience/v1/accounts/register")
    fun enrollmentAccountCreation(@Body accountCreationRequestBody: AccountCreationRequestBody): Flow<Unit>
}
