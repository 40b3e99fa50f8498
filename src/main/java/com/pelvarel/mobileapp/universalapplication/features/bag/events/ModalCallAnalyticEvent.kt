/*
 * Defines two analytics events built on AnalyticsEvent, each passing the shared commonAnalytics
 * map through unchanged. One is a modal-open event keyed by modal id. The other is a product-added
 * event whose parameters are assembled from the bag update response, product data and SKUs.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.events

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsEvent
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsParametersBuilder
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.ProductAddedData
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse

object ModalCallAnalyticEvent {

    /**
     * The event name is "Modal Open", and the parameters are a fixed eventAction of "open" plus
     * the given modalId.
     */
    class ModalCallEvent(modalId: String, commonAnalytics: Map<String, Map<String, Any?>>) : AnalyticsEvent(
        "Modal Open", mapOf("eventAction" to "open", "modal_id" to modalId), commonAnalytics
    )

    /**
     * eventAction defaults to "add". The parameter map is built in the companion object because an
     * argument to the superclass constructor cannot call an instance member of the object being
     * constructed.
     */
    class ProductAdded(addToBagResponse: UpdateBagResponse, productAddedData: ProductAddedData, sku: String, skus: List<String>, commonAnalytics: Map<String, Map<String, Any?>>, eventAction: String = "add") : AnalyticsEvent(
        "Product Added", buildProductParameters(addToBagResponse, productAddedData, sku, skus, eventAction), commonAnalytics
    ) {
        companion object {
            /**
             * Each addParameter call takes the value first and the key second. cartId and currency
             * fall back to empty strings through orEmpty, while the monetary fields pass null
             * whenever the response field or its wrapper is null. Both revenue and value read
             * totalPriceWithTax.value.
             */
            private fun buildProductParameters(addToBagResponse: UpdateBagResponse, productAddedData: ProductAddedData, sku: String, skus: List<String>, eventAction: String):  Map<String, Any?> {
                return AnalyticsParametersBuilder.build {
                    addParameter(
                        addToBagResponse.cartId.orEmpty(),
                        "cart_id"
                    )
                    // coupon and flxCash, along with shipping further down, are fixed literals
                    // that take nothing from the response or the product data.
                    addParameter("", "coupon")
                    addParameter(addToBagResponse.totalPrice?.currencyIso.orEmpty(), "currency")
                    addParameter(addToBagResponse.totalDiscounts?.value, "discount")
                    addParameter("", "flxCash")
                    addParameter(productAddedData.lastEntryData, "lastEntry")
                    addParameter(addToBagResponse.totalPrice?.value, "price")
                    addParameter(productAddedData.productData, "products")
                    addParameter(addToBagResponse.totalUnitCount, "quantity")
                    addParameter(addToBagResponse.totalPriceWithTax?.value, "revenue")
                    addParameter(0, "shipping")
                    addParameter(sku, "sku")
                    addParameter(skus, "skus")
                    addParameter(addToBagResponse.totalTax?.value, "tax")
                    addParameter(addToBagResponse.totalPriceWithTax?.value, "value")
                    addParameter(addToBagResponse.totalBalanceWithoutTax?.value, "valueWithoutTax")
                    addParameter(eventAction, "eventAction")
                }
            }
        }
    }
}
