/*
 * Signs a user in by passing the request body from SignInUseCaseData to the sign-in repository and
 * returning its response flow through the DefaultUseCase buildFlow contract.
 */
package com.pelvarel.mobileapp.core.domain.signin

import com.pelvarel.mobileapp.core.common.model.signin.SignInResponse
import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.signIn.repository.SignInRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SignInUseCase @Inject constructor(
    private val signInRepository: SignInRepository
) : DefaultUseCase<SignInResponse, SignInUseCaseData>() {

    override fun buildFlow(params: SignInUseCaseData): Flow<SignInResponse> {
        return signInRepository.signIn(params.signInRequestBody)
    }
}
