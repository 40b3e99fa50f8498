package com.eldara.sdk.presenter

import com.eldara.sdk.common.EldaraDebug
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Outcomes go only to EldaraDebug, so callers never learn whether an event was delivered.
 */
internal class EventCallback : Callback<Void?> {
    override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
        try {
            if (!response.isSuccessful) {
                EldaraDebug.error("[Event]: " + response.errorBody()?.string())
            }
        } catch (e: Exception) {
            EldaraDebug.error("[Event]: " + response.body())
        }
    }

    /**
     * Covers network and conversion failures. Only the message is logged.
     */
    override fun onFailure(call: Call<Void?>, t: Throwable) {
        EldaraDebug.error("[Event]: " + t.message)
    }
}
