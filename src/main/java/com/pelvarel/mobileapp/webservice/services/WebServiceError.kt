package com.pelvarel.mobileapp.webservice.services

import com.pelvarel.mobileapp.webservice.models.ErrorListWS
import com.pelvarel.mobileapp.webservice.models.ErrorWS
import com.google.gson.Gson
import okhttp3.Request
import retrofit2.Response

/**
 * Why a web-service call failed. A refused call lists the errors of its body, each with the
 * answer's HTTP status (an unreadable body gives one entry with the status and its message); a
 * call that got no answer (no network, timeout) gives one entry without status, with the cause's
 * message. request is the request the call was made for, when the caller gave one.
 */
class WebServiceError(
        val errorList: List<ErrorWS>?,
        val request: Request? = null
) {

    fun containsCode(code: Int): Boolean = errorList?.any { it.code == code.toString() } == true

    companion object {
        private val gson = Gson()

        fun fromResponse(response: Response<*>, request: Request? = null): WebServiceError {
            val errors = try {
                response.errorBody()?.string()?.let { gson.fromJson(it, ErrorListWS::class.java)?.errors }
            } catch (e: Exception) {
                null
            }
            val list = errors?.takeIf { it.isNotEmpty() } ?: listOf(ErrorWS(message = response.message()))
            list.forEach { it.httpCode = response.code() }
            return WebServiceError(list, request)
        }

        fun fromThrowable(t: Throwable, request: Request? = null) =
                WebServiceError(listOf(ErrorWS(message = t.message)), request)
    }
}
