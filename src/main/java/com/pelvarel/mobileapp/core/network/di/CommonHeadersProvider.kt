/*
 * The header interceptor relies on this contract: common headers are added synchronously, while
 * session tokens are added in a suspend call whose Boolean reports success.
 */
package com.pelvarel.mobileapp.core.network.di

import okhttp3.Request
import retrofit2.Response

interface CommonHeadersProvider {
    fun addCommonHeaders(builder: Request.Builder, path: String)
    suspend fun addSessionTokens(builder: Request.Builder, path: String): Boolean
    suspend fun applyResponseHeaders(builder: Request.Builder, response: Response<*>)

}
