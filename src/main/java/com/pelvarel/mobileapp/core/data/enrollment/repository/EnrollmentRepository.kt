package com.pelvarel.mobileapp.core.data.enrollment.repository

import com.pelvarel.mobileapp.core.data.enrollment.model.AccountCreationRequestBody
import com.pelvarel.mobileapp.core.data.enrollment.model.EnrollRequestBody
import com.pelvarel.mobileapp.core.data.enrollment.model.EnrollmentRequestBody
import com.pelvarel.mobileapp.core.data.enrollment.model.EnrollmentEmailResponseBody
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/**
 * Enrollment data operations. The email check returns the raw HTTP response, while enroll and
 * account creation return Flow<Unit>.
 */
interface EnrollmentRepository {
    /**
     * Observes the current account information.
     * Exposes it as a flow allowing any model changes to be automatically emitted.
     */
    fun observeAccountInfo(): Flow<*>

    /**
     * Check if the entered email address is a valid email or enrolled email
     */
    suspend fun enrollmentEmailCheck(enrollmentRequest: EnrollmentRequestBody): Response<EnrollmentEmailResponseBody>

    /**
     * Enroll the customer with entered required details
     */
    fun enroll(enrollRequestBody: EnrollRequestBody): Flow<Unit>

    /**
     * Registers the account described by the body. The flow carries no response data, only Unit.
     */
    fun enrollmentAccountCreation(accountCreationRequestBody: AccountCreationRequestBody): Flow<Unit>
}
