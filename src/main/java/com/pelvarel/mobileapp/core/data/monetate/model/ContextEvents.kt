package com.pelvarel.mobileapp.core.data.monetate.model

import kotlinx.serialization.Serializable

/**
 * Predefined Monetate Context events.
 *
 * All events live under the `monetate:context:` namespace.
 */
object ContextEvents {

    /**
     * Each event type below builds its eventType by putting this namespace in front of its own
     * suffix, so Cart yields "monetate:context:Cart".
     */
    private const val PREFIX = "monetate:context:"

    /**
     * Bare value with no namespace prefix, unlike the eventType strings.
     */
    const val PAGE_TYPE_PRODUCTOOS = "productoos"

    @Serializable
    data class Cart(
        val cartLines: List<CartLine>,
        val currency: String,
        val value: Double = 0.0,
    ) : MonetateEvent {
        /**
         * This property has an initializer, so kotlinx.serialization omits it from the output
         * unless the format is set to encode default values.
         */
        override val eventType: String = "${PREFIX}Cart"
    }

    /**
     * Carries no eventType, so it only appears as an entry inside CustomVariablesEvent.
     */
    @Serializable
    data class CustomVariable(val variable: String, val value: String)

    @Serializable
    data class CustomVariablesEvent(val customVariables: List<CustomVariable>) : MonetateEvent {
        override val eventType: String = "${PREFIX}CustomVariables"
    }

    @Serializable
    data class Language(val language: String) : MonetateEvent {
        override val eventType: String = "${PREFIX}Language"
    }

    /**
     * Only pageType must be given: url defaults to an empty string and breadcrumbs to an empty
     * list.
     */
    @Serializable
    data class PageView(
        val url: String = "",
        val pageType: String,
        val breadcrumbs: List<String> = emptyList(),
    ) : MonetateEvent {
        override val eventType: String = "${PREFIX}PageView"
    }

    /**
     * Single product entry of [ProductDetailViewList]; not an event on its own.
     */
    @Serializable
    data class ProductDetailView(
        val productId: String,
        val sku: String? = null,
        val category: String? = null,
        val brand: String? = null,
        val price: Double? = null,
    )

    @Serializable
    data class ProductDetailViewList(val products: List<ProductDetailView>) : MonetateEvent {
        override val eventType: String = "${PREFIX}ProductDetailView"
    }

    @Serializable
    data class ProductThumbnailView(val products: List<ProductThumbnail>) : MonetateEvent {
        override val eventType: String = "${PREFIX}ProductThumbnailView"
    }

    /**
     * Sends the same eventType as ProductThumbnailView, but its products are plain strings rather
     * than ProductThumbnail objects.
     */
    @Serializable
    data class ProductThumbnailViewPlp(val products: List<String>) : MonetateEvent {
        override val eventType: String = "${PREFIX}ProductThumbnailView"
    }

    /**
     * A purchase needs both an id and its line list, and neither has a default.
     */
    @Serializable
    data class Purchase(val purchaseId: String, val purchaseLines: List<PurchaseLine>) : MonetateEvent {
        override val eventType: String = "${PREFIX}Purchase"
    }

    @Serializable
    data class UserAgent(val userAgent: String) : MonetateEvent {
        override val eventType: String = "${PREFIX}UserAgent"
    }
}
