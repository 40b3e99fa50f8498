/*
 * Retrofit declaration of the GET request that returns the login redirect URL as a flow.
 */
package com.pelvarel.mobileapp.core.common.auth.service

import com.pelvarel.mobileapp.core.common.model.auth.RedirectUrlModel
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET

interface AuthService {
    @GET("/apigate/v5/ctLoginUrl")
    fun getRedirectUrl(): Flow<RedirectUrlModel>
}
