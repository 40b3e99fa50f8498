/*
 * Offers a static provideReleaseOtpVerificationUseCase that constructs the use case directly from
 * a ReleaseUserNumberIdentityRepository, matching the provider in
 * ReleaseOtpVerificationUseCaseModule. Because of @JvmStatic on the companion method, Java callers
 * can invoke it as a plain static method on this class, without going through the companion
 * object.
 */
package com.pelvarel.mobileapp.core.domain.releaseotpverification.di

import com.pelvarel.mobileapp.core.data.otpverification.repository.ReleaseUserNumberIdentityRepository
import com.pelvarel.mobileapp.core.domain.releaseotpverification.usecase.ReleaseOtpVerificationUseCase
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ReleaseOtpVerificationUseCaseModule_ProvideReleaseOtpVerificationUseCaseFactory : Factory<ReleaseOtpVerificationUseCase> {

    override fun get(): ReleaseOtpVerificationUseCase {
        throw NullPointerException()
    }

    companion object {
        @JvmStatic
        fun provideReleaseOtpVerificationUseCase(
            releaseUserNumberIdentityRepository: ReleaseUserNumberIdentityRepository
        ): ReleaseOtpVerificationUseCase {
            return ReleaseOtpVerificationUseCase(releaseUserNumberIdentityRepository)
        }
    }
}
