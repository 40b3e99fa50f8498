package com.pelvarel.mobileapp.core.domain.releaseotpverification.usecase

import com.pelvarel.mobileapp.core.data.otpverification.repository.ReleaseUserNumberIdentityRepository
import javax.inject.Inject

/**
 * Holds only the repository, which callers use for the phone-number verification calls.
 */
class ReleaseOtpVerificationUseCase @Inject constructor(
    val repository: ReleaseUserNumberIdentityRepository,
)
