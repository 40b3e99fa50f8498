/*
 * Routes enrollment calls to the account DAO and the enrollment Retrofit API, passing their flows
 * and responses through unchanged except for the dispatcher they run on. The email check uses the
 * injected EnrollmentApi. Enroll and account creation build an EnrollmentApi from RestApi on every
 * call and move their upstream work onto the IO dispatcher.
 */
package com.pelvarel.mobileapp.core.data.enrollment.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.enrollment.model.AccountCreationRequestBody
import com.pelvarel.mobileapp.core.data.enrollment.model.EnrollRequestBody
import com.pelvarel.mobileapp.core.data.enrollment.model.EnrollmentRequestBody
import com.pelvarel.mobileapp.core.data.enrollment.model.EnrollmentEmailResponseBody
import com.pelvarel.mobileapp.core.data.enrollment.service.EnrollmentApi
import com.pelvarel.mobileapp.core.database.dao.AccountInfoDao
import com.pelvarel.mobileapp.core.network.RestApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import javax.inject.Inject

class EnrollmentRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val accountInfoDao: AccountInfoDao,
    private val restApi: RestApi,
    private val enrollmentRetrofitApi: EnrollmentApi,
) : EnrollmentRepository {

    override fun observeAccountInfo(): Flow<*> = accountInfoDao.observeAccountInfo()

    /**
     * Returns the raw Retrofit Response, so an HTTP error status comes back as a response the
     * caller must check rather than as an exception.
     */
    override suspend fun enrollmentEmailCheck(accountCreationRequest: EnrollmentRequestBody): Response<EnrollmentEmailResponseBody> {
        return enrollmentRetrofitApi.enrollmentEmailCheck(accountCreationRequest)
    }

    /**
     * flowOn only takes effect on collection: nothing is sent until the returned flow is
     * collected, and the request then runs on ioDispatcher.
     */
    override fun enrollmentAccountCreation(accountCreationRequestBody: AccountCreationRequestBody) = restApi
        .create(EnrollmentApi::class.java)
        .enrollmentAccountCreation(accountCreationRequestBody).flowOn(ioDispatcher)

    override fun enroll(enrollRequestBody: EnrollRequestBody) = restApi
        .create(EnrollmentApi::class.java).enroll(enrollRequestBody).flowOn(ioDispatcher)
}
