/*
 * Mutable holder for one request's outcome: status code, start and end times, body, message,
 * headers and any caught exception.
 */
package com.solraren.android.core.features.http

internal class HttpResponse(
    var statusCode: Int = -1,
    var requestStartTime: Long = 0,
    var requestEndTime: Long = 0,
    var body: String = "",
    var statusMessage: String? = null,
    var headers: Map<*, *> = emptyMap<Any, Any>(),
    var exception: Exception? = null,
) {
    /**
     * Maps statusCode to a category and is true only for 200..299. For example, the default -1
     * becomes UNDEFINED and 304 becomes REDIRECTION, so both give false.
     */
    val isSuccess: Boolean
        get() = when (statusCode) {
            in 100..199 -> HttpStatusCodeCategory.INFORMATIONAL
            in 200..299 -> HttpStatusCodeCategory.SUCCESS
            in 300..399 -> HttpStatusCodeCategory.REDIRECTION
            in 400..499 -> HttpStatusCodeCategory.CLIENT_ERROR
            in 500..599 -> HttpStatusCodeCategory.SERVER_ERROR
            else -> HttpStatusCodeCategory.UNDEFINED
        } == HttpStatusCodeCategory.SUCCESS

}
