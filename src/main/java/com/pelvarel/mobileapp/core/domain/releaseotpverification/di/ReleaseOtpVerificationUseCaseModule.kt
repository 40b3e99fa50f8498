/*
 * Registers a Hilt provider in the singleton component that builds ReleaseOtpVerificationUseCase
 * around the injected ReleaseUserNumberIdentityRepository.
 */
package com.pelvarel.mobileapp.core.domain.releaseotpverification.di

import com.pelvarel.mobileapp.core.data.otpverification.repository.ReleaseUserNumberIdentityRepository
import com.pelvarel.mobileapp.core.domain.releaseotpverification.usecase.ReleaseOtpVerificationUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class ReleaseOtpVerificationUseCaseModule {
    /**
     * With no scope annotation, each injection calls this again and gets a new use case instance.
     */
    @Provides
    fun provideReleaseOtpVerificationUseCase(
        releaseUserNumberIdentityRepository: ReleaseUserNumberIdentityRepository
    ): ReleaseOtpVerificationUseCase {
        return ReleaseOtpVerificationUseCase(
            releaseUserNumberIdentityRepository
        )
    }
}
