/*
 * Turns Retrofit's outcome for a PromotionsResponse into calls on PromotionCallback. A non-empty
 * success body goes to onSuccess, and every other case goes to onError. HTTP errors, exceptions
 * and transport failures are also logged through EldaraDebug.
 */
package com.eldara.sdk.presenter

import com.eldara.sdk.common.EldaraDebug
import com.eldara.sdk.domain.PromotionsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class PromotionsCallback(private val callback: PromotionCallback) : Callback<PromotionsResponse> {

    override fun onResponse(call: Call<PromotionsResponse>, response: Response<PromotionsResponse>) {
        // An exception from reading the error body, or from callback.onSuccess itself, is caught
        // below and reported through onError.
        try {

            if (response.isSuccessful) {

                response.body()?.let {
                    callback.onSuccess(it)
                } ?: run {
                    callback.onError("Successful http but null body")
                }
            } else {
                // A missing error body gives empty text rather than null.
                val errorText = response.errorBody()?.string() ?: ""
                callback.onError(errorText)
                EldaraDebug.error("[Promotion]: " + errorText)
            }
        } catch (e: Exception) {
             callback.onError(e.message ?: "")
            EldaraDebug.error("[Promotion]: " + (e.message ?: ""))
        }
    }

    /**
     * Transport failures report the throwable's message, or empty text when it has none.
     */
    override fun onFailure(call: Call<PromotionsResponse>, t: Throwable) {
        callback.onError(t.message ?: "")
        EldaraDebug.error("[Promotion]: " + (t.message ?: ""))
    }
}
