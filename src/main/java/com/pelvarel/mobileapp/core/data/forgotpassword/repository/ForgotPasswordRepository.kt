/*
 * Declares a forgot-password operation that takes a request body and returns a flow of Unit.
 */
package com.pelvarel.mobileapp.core.data.forgotpassword.repository

import com.pelvarel.mobileapp.core.data.forgotpassword.model.ForgotPasswordBody
import kotlinx.coroutines.flow.Flow

interface ForgotPasswordRepository {

    fun forgotPassword(body: ForgotPasswordBody): Flow<Unit>
}
