/*
 * Implements the repository by building a ReleaseUserNumberIdentityApi from restApi on every call
 * and passing each body through unchanged. Each returned API flow is moved with flowOn onto the
 * injected IO dispatcher. No state is kept between calls beyond the two injected dependencies, so
 * the methods themselves impose no call order.
 */
package com.pelvarel.mobileapp.core.data.otpverification.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.otpverification.model.ChangePhoneNumberRequestBody
import com.pelvarel.mobileapp.core.data.otpverification.model.ChangeUserIdentityResponse
import com.pelvarel.mobileapp.core.data.otpverification.model.InitiateChangePhoneNumberRequestBody
import com.pelvarel.mobileapp.core.data.otpverification.model.VerifyPhoneNumberRequestBody
import com.pelvarel.mobileapp.core.data.otpverification.service.ReleaseUserNumberIdentityApi
import com.pelvarel.mobileapp.core.network.RestApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Both dependencies are injected, and ioDispatcher is chosen by the IoDispatcher qualifier.
 */
class ReleaseUserNumberIdentityRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val restApi: RestApi
) : ReleaseUserNumberIdentityRepository {
    override fun initiateChangePhoneNumber(body: InitiateChangePhoneNumberRequestBody): Flow<ChangeUserIdentityResponse> {
        // flowOn affects only the operators upstream of it, so the API flow's request runs on
        // ioDispatcher, while operators the caller chains afterwards run in the caller's own
        // context.
        return restApi.create(ReleaseUserNumberIdentityApi::class.java).changePhoneNUmber(body)
            .flowOn(ioDispatcher)
    }

    /**
     * Sends no body. It maps to the API's initiatePhoneNUmber method.
     */
    override fun initiatePhoneNumberVerification(): Flow<ChangeUserIdentityResponse> {
        return restApi.create(ReleaseUserNumberIdentityApi::class.java).initiatePhoneNUmber()
            .flowOn(ioDispatcher)
    }

    /**
     * The result carries only Unit, so callers learn that the flow finished and get no response
     * data.
     */
    override fun changePhoneAndOtpVerification(body: ChangePhoneNumberRequestBody): Flow<Unit> {
        return restApi.create(ReleaseUserNumberIdentityApi::class.java).changePhoneAndOtpVerification(body)
            .flowOn(ioDispatcher)
    }

    /**
     * Follows the same pattern for the verify endpoint, forwarding the otp body unchanged.
     */
    override fun verifyPhoneAndOtpVerification(body: VerifyPhoneNumberRequestBody): Flow<Unit> {
        return restApi.create(ReleaseUserNumberIdentityApi::class.java).verifyPhoneAndOtpVerification(body)
            .flowOn(ioDispatcher)
    }
}
