/*
 * Reports each request URL to the fraud-check beacon, then reads the whole response body. When the
 * body is one of two JSONP wrappers (altset_ or productDetailImages), it is unwrapped into plain
 * JSON. Any other body keeps its content and is rebuilt from the string already read, because the
 * original body can be consumed only once.
 */
package com.pelvarel.mobileapp.core.network.di

import com.pelvarel.mobileapp.core.common.FraudCheckUtils
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

@Instrumented
class JsonPInterceptor : Interceptor {
    /**
     * Intercept.
     *
     * @param chain the chain
     * @return the response
     * @throws IOException the io exception
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain!!.request()
        val beaconMain = FraudCheckUtils.beaconMain
        val url = request.url.toString()
        val rxBeacon = beaconMain.a

        // The URL reaches logRequest only when both checked beacon fields are non-null. Otherwise,
        // and also when URL parsing fails, only a debug message is written.
        if (rxBeacon.a != null && rxBeacon.e != null) {
            try {
                val urlObj = URL(url)
                beaconMain.logRequest(urlObj.toString())
            } catch (e: MalformedURLException) {
                rxBeacon.d("RX_DEBUG", "Cannot log url: $url")
            }
        } else {
            rxBeacon.d("RX_DEBUG", "Cannot log url, RXBeacon is not properly initialized")
        }

            FlxLog.debug("FraudCheckUtils", "FraudCheck Log Request: $url", null)

        val original = chain.proceed(chain.request())
        val originalBody = original.body

        // string() reads the entire body into memory and consumes it, so both branches below must
        // attach a new body. A null body stays null.
        val jsonBodyString = originalBody?.string()

        return if (jsonBodyString?.contains("/*jsonp*/altset_") == true || jsonBodyString?.contains("/*jsonp*/productDetailImages") == true ) {
            // extract actual body from jsonp function call
            // keep the text between the first '(' and the last ','
            val startPos = jsonBodyString.indexOf('(') + 1
            val endPos = jsonBodyString.lastIndexOf(',')
            // Throws IOException when either parenthesis is absent.
            if (!(jsonBodyString.contains("(") && jsonBodyString.contains(")"))) throw IOException("Malformed JSONP response body")

            val newOutput = if (startPos in 1..(endPos - 1)) {
                jsonBodyString.substring(startPos, endPos)
            } else {
                // no usable payload, fall back to an empty body
                ""
            }
            // The unwrapped body is always labelled as UTF-8 JSON, whatever the original content
            // type was.
            val newBody = newOutput.toResponseBody("application/json; charset=utf-8".toMediaType())

            val builder = original.newBuilder()

            OkHttp3Instrumentation.body(builder, newBody).build()
        } else {
            // Non-JSONP bodies keep the original content type.
            val rebuiltBody = if (jsonBodyString != null) jsonBodyString.toResponseBody(originalBody!!.contentType()) else null
            val builder = original.newBuilder()
            OkHttp3Instrumentation.body(builder, rebuiltBody).build()
        }
    }
}
