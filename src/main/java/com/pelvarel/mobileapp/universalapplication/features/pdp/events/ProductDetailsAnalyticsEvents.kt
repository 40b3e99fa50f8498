/*
 * Builds the analytics events for the product details screen. Each nested class is an
 * AnalyticsEvent with a fixed name and a parameter map assembled at construction from the product,
 * bag-response or selection values passed in. Most classes fill the map through
 * AnalyticsParametersBuilder, calling addParameter with the value first and the key second, and
 * then copy its parameters into a map; ProductOutOfStock builds its map directly. Every class
 * forwards the shared commonAnalytics map unchanged as context parameters. No state is kept
 * between events, and each instance is one complete event.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.events

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsEvent
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsParametersBuilder
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.ProductAddedData
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.ProductViewedData
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.AddToBagResponse
import com.pelvarel.mobileapp.core.domain.pdp.model.ProductDetails

object ProductDetailsAnalyticsEvents {

    class ProductViewed(
        eventAction: String,
        commonAnalytics: Map<String, Map<String, Any?>>,
        details: ProductDetails,
        isSkuExclusions: Boolean,
        productViewedData: ProductViewedData,
        size: String,
        selectedSizeId: String,
        currency: String,
    ): AnalyticsEvent(
        "Product Viewed",
        AnalyticsParametersBuilder().apply {
            addParameter(details.model.brand, "brand")
            addParameter(productViewedData.categories, "categories")
            /**
             * Both category and productType take the first product type, falling back to an empty
             * string when the hierarchy or its list is null or the list is empty.
             */
            addParameter(
                (details.model.productHierarchy?.productTypes?.firstOrNull() ?: ""),
                "category"
            )
            addParameter(currency, "currency")
            addParameter(eventAction, "eventAction")
            /**
             * When style is null, every style-derived value here is passed to the builder as null
             * rather than replaced with a default.
             */
            addParameter(details.style?.flagsAndRestrictions?.freeShipping, "freeShipping")
            /**
             * Both gender and genderAge get the first listed gender, or an empty string when the
             * list is empty.
             */
            addParameter((details.model.genders.firstOrNull() ?: ""), "gender")
            addParameter((details.model.genders.firstOrNull() ?: ""), "genderAge")
            /**
             * Both isLaunchProduct and isUpcomingLaunch read the same launchProduct flag, so they
             * always carry the same value.
             */
            addParameter(details.style?.launchAttributes?.launchProduct, "isLaunchProduct")
            addParameter(details.style?.flagsAndRestrictions?.mapEnabled, "isMapEnabled")
            addParameter(details.style?.flagsAndRestrictions?.newProduct, "isNew")
            addParameter(details.style?.launchAttributes?.launchProduct, "isUpcomingLaunch")
            addParameter(details.model.number.toString(), "modelNumber")
            addParameter(details.model.name, "name")
            addParameter(details.style?.flagsAndRestrictions?.saleProduct, "onSale")
            /**
             * originalPrice comes from the list price and price from the sale price, each paired
             * with its preformatted text.
             */
            addParameter(details.style?.price?.listPrice, "originalPrice")
            addParameter(details.style?.price?.formattedListPrice, "originalPriceFormatted")
            addParameter(details.style?.price?.salePrice, "price")
            addParameter(details.style?.price?.formattedSalePrice, "priceFormatted")
            addParameter((details.model.productHierarchy?.productTypes?.firstOrNull() ?: ""), "productType")
            addParameter(details.style?.styleWebkey, "selectedStyle")
            addParameter(size, "size")
            addParameter(selectedSizeId, "sizeId")
            addParameter(productViewedData.sizes, "sizes")
            addParameter(details.style?.sku, "sku")
            addParameter(isSkuExclusions, "skuExclusions")
            addParameter(productViewedData.styles, "styles")
            addParameter(details.style?.color, "variant")
        }.parameters.toMap(),
        contextParams = commonAnalytics
    )

    class ProductAdded(
        addToBagResponse: AddToBagResponse,
        productAddedData: ProductAddedData,
        skus: List<String>,
        commonAnalytics: Map<String, Map<String, Any?>>,
    ): AnalyticsEvent(
        "Product Added",
        AnalyticsParametersBuilder().apply {
            // A missing cart id or currency becomes an empty string, while missing price totals
            // are passed as null.
            addParameter(addToBagResponse.cartId ?: "", "cart_id")
            // coupon and flxCash are always sent as empty strings and shipping as 0, whatever the
            // response holds.
            addParameter("", "coupon")
            addParameter(addToBagResponse.totalPrice?.currencyIso ?: "", "currency")
            addParameter(addToBagResponse.totalDiscounts?.value, "discount")
            addParameter("", "flxCash")
            addParameter(productAddedData.lastEntryData, "lastEntry")
            addParameter(addToBagResponse.totalPrice?.value, "price")
            addParameter(productAddedData.productData, "products")
            addParameter(addToBagResponse.totalUnitCount, "quantity")
            // Both revenue and value come from totalPriceWithTax.
            addParameter(addToBagResponse.totalPriceWithTax?.value, "revenue")
            addParameter(0, "shipping")
            // A single sku is reported only when the bag holds exactly one item. For example, one
            // cart item gives that item's sku, while two items or a null list give null; the full
            // list is always sent under skus.
            addParameter(
                if (addToBagResponse.cartItems?.size == 1)  addToBagResponse.cartItems?.firstOrNull()?.sku else null,
                "sku"
            )
            addParameter(skus, "skus")
            addParameter(addToBagResponse.totalTax?.value, "tax")
            addParameter(addToBagResponse.totalPriceWithTax?.value, "value")
            addParameter(addToBagResponse.totalBalanceWithoutTax?.value, "valueWithoutTax")
            addParameter("add", "eventAction")
        }.parameters.toMap(),
        commonAnalytics
    )

    class ProductSizeSelected (
        eventAction: String,
        sku: String,
        size: String,
        sizeId: String,
        commonAnalytics: Map<String, Map<String, Any?>>,
    ): AnalyticsEvent(
        "Product Size Selected",
        AnalyticsParametersBuilder().apply {
            addParameter(eventAction, "eventAction")
            addParameter(sku, "sku")
            addParameter(size, "size")
            addParameter(sizeId, "sizeId")
        }.parameters.toMap(),
        commonAnalytics
    )

    class ProductOutOfStock(
        eventAction: String,
        sku: String,
        isOOS: Boolean,
        commonAnalytics: Map<String, Map<String, Any?>>,
    ) : AnalyticsEvent(
        "Product OOS",
        mapOf("eventAction" to eventAction, "sku" to sku, "isOOS" to isOOS),
        commonAnalytics
    )
}
