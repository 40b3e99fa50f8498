/*
 * Contract for sign-in, where submitting a SignInRequest yields a Flow of SignInResponse.
 */
package com.pelvarel.mobileapp.core.data.signIn.repository

import com.pelvarel.mobileapp.core.common.model.signin.SignInResponse
import com.pelvarel.mobileapp.core.data.signIn.model.SignInRequest
import kotlinx.coroutines.flow.Flow

interface SignInRepository {
    fun signIn(body: SignInRequest): Flow<SignInResponse>
}
