// Stand-in for the Bazaarvoice Conversations SDK's client and requests (com.bazaarvoice.bvandroidsdk:conversations,
// not served by Maven Central). Requests are sent as Conversations API queries to the stubs server (see BVSDK).
package com.bazaarvoice.bvandroidsdk

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors
import org.json.JSONObject

class ConversationsException(message: String, cause: Throwable? = null) : Exception(message, cause)

interface ConversationsDisplayCallback<T> {
    fun onSuccess(response: T)

    fun onFailure(exception: ConversationsException)
}

enum class EqualityOperator(val apiValue: String) {
    EQ("eq"), NEQ("neq"), LT("lt"), LTE("lte"), GT("gt"), GTE("gte")
}

enum class SortOrder(val apiValue: String) { ASC("asc"), DESC("desc") }

enum class ReviewIncludeType(val apiValue: String) { PRODUCTS("Products"), CATEGORIES("Categories"), AUTHORS("Authors") }

enum class PDPContentType(val apiValue: String) { Reviews("Reviews"), Questions("Questions"), Answers("Answers") }

object ReviewOptions {
    enum class Filter(val apiValue: String) {
        Id("Id"), ProductId("ProductId"), Rating("Rating"), SubmissionTime("SubmissionTime"),
        TotalPositiveFeedbackCount("TotalPositiveFeedbackCount"), IsRecommended("IsRecommended"),
    }

    enum class Sort(val apiValue: String) {
        Helpfulness("Helpfulness"), Rating("Rating"), SubmissionTime("SubmissionTime"),
        TotalPositiveFeedbackCount("TotalPositiveFeedbackCount"),
    }
}

/** A Conversations API query: its path under the base URL and its parameters, in order. */
sealed class ConversationsRequest(internal val path: String, internal val params: List<Pair<String, String>>)

class ReviewsRequest private constructor(params: List<Pair<String, String>>) :
    ConversationsRequest("data/reviews.json", params) {
    class Builder(productId: String, limit: Int, offset: Int) {
        private val params = mutableListOf(
            "Filter" to "ProductId:eq:$productId",
            "Limit" to limit.toString(),
            "Offset" to offset.toString(),
        )

        fun addIncludeContent(type: ReviewIncludeType): Builder = apply { params += "Include" to type.apiValue }

        fun addIncentivizedStats(incentivizedStats: Boolean): Builder =
            apply { params += "IncentivizedStats" to incentivizedStats.toString() }

        fun addPDPContentType(type: PDPContentType): Builder = apply { params += "Stats" to type.apiValue }

        fun addFilter(filter: ReviewOptions.Filter, operator: EqualityOperator, value: String): Builder =
            apply { params += "Filter" to "${filter.apiValue}:${operator.apiValue}:$value" }

        fun addSort(sort: ReviewOptions.Sort, order: SortOrder): Builder =
            apply { params += "Sort" to "${sort.apiValue}:${order.apiValue}" }

        fun build(): ReviewsRequest = ReviewsRequest(params.toList())
    }
}

class ProductDisplayPageRequest private constructor(params: List<Pair<String, String>>) :
    ConversationsRequest("data/products.json", params) {
    class Builder(productId: String) {
        private val params = mutableListOf("Filter" to "Id:eq:$productId")

        fun addIncludeStatistics(type: PDPContentType): Builder = apply { params += "Stats" to type.apiValue }

        fun build(): ProductDisplayPageRequest = ProductDisplayPageRequest(params.toList())
    }
}

/** A prepared request: [loadAsync] runs it on a worker thread and answers through the callback there. */
class LoadCallDisplay<T> internal constructor(
    private val sdk: BVSDK,
    private val request: ConversationsRequest,
    private val parse: (JSONObject) -> T,
) {
    @Volatile
    private var canceled = false

    fun cancel() {
        canceled = true
    }

    fun loadSync(): T {
        val base = sdk.baseUrl ?: throw ConversationsException("No Bazaarvoice server set (${BVSDK.BASE_URL_PROPERTY})")
        val query = (listOf("apiversion" to "5.4", "passkey" to sdk.apiKeyConversations) + request.params)
            .joinToString("&") { (k, v) -> "${enc(k)}=${enc(v)}" }
        val url = URL(base.trimEnd('/') + "/" + request.path + "?" + query)
        val json = try {
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = 15_000
                connection.readTimeout = 15_000
                val code = connection.responseCode
                val stream = if (code in 200..299) connection.inputStream else connection.errorStream
                val body = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
                if (code !in 200..299 && body.isBlank()) throw ConversationsException("HTTP $code from $url")
                JSONObject(body)
            } finally {
                connection.disconnect()
            }
        } catch (e: ConversationsException) {
            throw e
        } catch (e: Exception) {
            throw ConversationsException("Request to $url failed", e)
        }
        if (json.optBoolean("HasErrors", false)) {
            val errors = json.optJSONArray("Errors")
            val messages = (0 until (errors?.length() ?: 0)).map {
                errors!!.getJSONObject(it).let { e -> "${e.optString("Code")}: ${e.optString("Message")}" }
            }
            throw ConversationsException("Bazaarvoice errors: ${messages.joinToString()}")
        }
        return try {
            parse(json)
        } catch (e: Exception) {
            throw ConversationsException("Unreadable response from $url", e)
        }
    }

    fun loadAsync(callback: ConversationsDisplayCallback<T>) {
        executor.execute {
            val result = try {
                Result.success(loadSync())
            } catch (e: ConversationsException) {
                Result.failure(e)
            }
            if (!canceled) {
                result.fold(callback::onSuccess) { callback.onFailure(it as ConversationsException) }
            }
        }
    }

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

    private companion object {
        val executor = Executors.newCachedThreadPool { r -> Thread(r, "bv-conversations").apply { isDaemon = true } }
    }
}

class BVConversationsClient private constructor(private val sdk: BVSDK) {
    class Builder(private val sdk: BVSDK) {
        fun build(): BVConversationsClient = BVConversationsClient(sdk)
    }

    fun prepareCall(request: ReviewsRequest): LoadCallDisplay<ReviewResponse> =
        LoadCallDisplay(sdk, request, ReviewResponse::fromJson)

    fun prepareCall(request: ProductDisplayPageRequest): LoadCallDisplay<ProductDisplayPageResponse> =
        LoadCallDisplay(sdk, request, ProductDisplayPageResponse::fromJson)
}
