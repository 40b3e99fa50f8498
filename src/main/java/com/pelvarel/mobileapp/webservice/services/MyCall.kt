package com.pelvarel.mobileapp.webservice.services

import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs a call of the web-service interface and hands its answer to a CallFinishedCallback: the
 * body of an accepted call to onSuccess, anything else (a refused call, an accepted call without
 * body, no answer) to onFailure as a WebServiceError.
 */
class MyCall<T>(private val call: Call<T>) {

    fun enqueue(callback: CallFinishedCallback<T>) = enqueue(callback, null)

    /**
     * request is the request this call is made for (e.g. the one a session is fetched for); a
     * failure carries it in its WebServiceError.
     */
    fun enqueue(callback: CallFinishedCallback<T>, request: Request?) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    callback.onSuccess(body)
                } else {
                    callback.onFailure(WebServiceError.fromResponse(response, request))
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                callback.onFailure(WebServiceError.fromThrowable(t, request))
            }
        })
    }
}
