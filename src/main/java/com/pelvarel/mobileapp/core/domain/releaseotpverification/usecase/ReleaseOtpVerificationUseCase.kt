package com.pelvarel.mobileapp.core.domain.releaseotpverification.usecase

import com.pelvarel.mobileapp.core.data.otpverification.repository.ReleaseUserNumberIdentityRepository
import javax.inject.Inject

/**
 * Holds only the repository and declares no operations of its own.
 */
class ReleaseOtpVerificationUseCase @Inject constructor(
    private val releaseUserNumberIdentityRepository: ReleaseUserNumberIdentityRepository,
)
