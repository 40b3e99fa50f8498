package com.pelvarel.mobileapp.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The older screens' analytics: page views and events with their string attributes, logged to the
 * app's Firebase Analytics (a page view as "screen_view" with its name as screen_name, as the
 * analytics manager logs screens).
 */
class AppAnalytics private constructor(context: Context) {

    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)

    fun trackPageView(pageName: String, data: Map<String, Any?> = emptyMap()) {
        analytics.logEvent("screen_view", bundleOf(data).apply { putString("screen_name", pageName) })
    }

    fun trackEvent(eventName: String, data: Map<String, Any?> = emptyMap()) {
        analytics.logEvent(eventName, bundleOf(data))
    }

    /**
     * The Adobe-style products string of one product: ";product;quantity;price" (an empty
     * category first), blank parts left empty.
     */
    fun productsString(sku: String?, quantity: Int, price: String?): String =
            ";${sku.orEmpty()};$quantity;${price.orEmpty()}"

    /** The products string of several products: each ProductString, joined with commas. */
    fun constructProductStrings(productStrings: List<ProductString>): String =
            productStrings.joinToString(",")

    private fun bundleOf(data: Map<String, Any?>) = Bundle().apply {
        data.forEach { (key, value) -> putString(key, value?.toString()) }
    }

    companion object {
        @Volatile
        private var instance: AppAnalytics? = null

        fun getInstance(context: Context): AppAnalytics =
                instance ?: synchronized(this) { instance ?: AppAnalytics(context).also { instance = it } }
    }
}
