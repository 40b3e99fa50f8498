// Stand-in for the Bazaarvoice Conversations SDK's response models (com.bazaarvoice.bvandroidsdk:conversations, not
// served by Maven Central), read from Conversations API JSON. Only the fields the app reads.
package com.bazaarvoice.bvandroidsdk

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class ReviewStatistics(
    val totalReviewCount: Int?,
    val averageOverallRating: Float?,
    /** Review count by star rating (1 to 5); ratings nobody gave are absent. */
    val ratingDistributionMap: Map<Int, Int>?,
) {
    internal companion object {
        fun fromJson(json: JSONObject?): ReviewStatistics? = json?.let {
            ReviewStatistics(
                it.optIntOrNull("TotalReviewCount"),
                it.optDoubleOrNull("AverageOverallRating")?.toFloat(),
                it.optJSONArray("RatingDistribution")?.objects()?.associate { d ->
                    d.getInt("RatingValue") to d.getInt("Count")
                },
            )
        }
    }
}

class Product(val id: String, val name: String?, val reviewStatistics: ReviewStatistics?) {
    internal companion object {
        fun fromJson(json: JSONObject) = Product(
            json.getString("Id"),
            json.optStringOrNull("Name"),
            ReviewStatistics.fromJson(json.optJSONObject("ReviewStatistics")),
        )
    }
}

class Review(
    val id: String,
    val productId: String?,
    val rating: Int?,
    val title: String?,
    val reviewText: String?,
    val userNickname: String?,
    val submissionDate: Date?,
    val lastModificationDate: Date?,
    val totalPositiveFeedbackCount: Int?,
) {
    internal companion object {
        fun fromJson(json: JSONObject) = Review(
            json.getString("Id"),
            json.optStringOrNull("ProductId"),
            json.optIntOrNull("Rating"),
            json.optStringOrNull("Title"),
            json.optStringOrNull("ReviewText"),
            json.optStringOrNull("UserNickname"),
            parseDate(json.optStringOrNull("SubmissionTime")),
            parseDate(json.optStringOrNull("LastModificationTime")),
            json.optIntOrNull("TotalPositiveFeedbackCount"),
        )
    }
}

class Includes(val products: List<Product>)

class ReviewResponse(val results: List<Review>, val totalResults: Int, val includes: Includes) {
    internal companion object {
        fun fromJson(json: JSONObject): ReviewResponse {
            val includes = json.optJSONObject("Includes")
            val products = includes?.optJSONObject("Products")
            // The API lists included products by id, in the order that ProductsOrder gives.
            val order = includes?.optJSONArray("ProductsOrder")?.let { a -> (0 until a.length()).map { a.getString(it) } }
                ?: products?.keys()?.asSequence()?.toList().orEmpty()
            return ReviewResponse(
                json.optJSONArray("Results")?.objects()?.map(Review::fromJson).orEmpty(),
                json.optInt("TotalResults", 0),
                Includes(order.mapNotNull { id -> products?.optJSONObject(id)?.let(Product::fromJson) }),
            )
        }
    }
}

class ProductDisplayPageResponse(val results: List<Product>, val totalResults: Int) {
    internal companion object {
        fun fromJson(json: JSONObject) = ProductDisplayPageResponse(
            json.optJSONArray("Results")?.objects()?.map(Product::fromJson).orEmpty(),
            json.optInt("TotalResults", 0),
        )
    }
}

private fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }

private fun JSONObject.optStringOrNull(key: String): String? = if (isNull(key)) null else optString(key)

private fun JSONObject.optIntOrNull(key: String): Int? = if (isNull(key)) null else optInt(key)

private fun JSONObject.optDoubleOrNull(key: String): Double? = if (isNull(key)) null else optDouble(key)

private fun parseDate(text: String?): Date? {
    if (text == null) return null
    for (pattern in listOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX")) {
        try {
            return SimpleDateFormat(pattern, Locale.US).parse(text)
        } catch (_: ParseException) {
        }
    }
    return null
}
