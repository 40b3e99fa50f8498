/*
 * Holds the sign-in request body that SignInUseCase forwards unchanged.
 */
package com.pelvarel.mobileapp.core.domain.signin

import com.pelvarel.mobileapp.core.data.signIn.model.SignInRequest

data class SignInUseCaseData(
    val signInRequestBody: SignInRequest,
)
