/*
 * Builds two analytics events for store mode: a product view and a barcode scan result. Each event
 * class hands AnalyticsEvent a fixed event name, a parameter map and the common analytics map. The
 * map is built by a private companion function, because superclass constructor arguments cannot
 * call instance members. That function creates a fresh AnalyticsParametersBuilder, fills it
 * through a private extension function, and passes the builder's parameters on through toMap.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.events

import com.pelvarel.mobileapp.core.common.currencySymbols
import com.pelvarel.mobileapp.core.common.parsePrice

object StoreModePdpAnalyticsEvents {
    /**
     * eventAction defaults to "view". Arguments are renamed on the way in: eventAction becomes
     * eventValueKey, sku becomes filteredSkuId and isSkuExclusions becomes
     * isPreferredSizeAvailable. They are sent under the keys eventAction, sku and skuExclusions.
     */
    class ProductViewed(
        eventAction: String = "view",
        commonAnalytics: Map<String, Map<String, Any?>>,
        storeModeProductData: com.pelvarel.mobileapp.core.domain.storemode.model.StoreModeProductData?,
        isSkuExclusions: Boolean,
        productViewedData: com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.ProductViewedData,
        sku: String,
        currency: String
    ) : com.pelvarel.mobileapp.analyticsmanager.AnalyticsEvent(
        "Product Viewed",
        createViewParameters(
            storeModeProductData,
            productViewedData,
            currency,
            eventAction,
            sku,
            isSkuExclusions
        ).parameters.toMap(),
        commonAnalytics
    ) {
        companion object {
            /**
             * A new builder per call keeps parameters from one event out of the next.
             */
            private fun createViewParameters(
                product: com.pelvarel.mobileapp.core.domain.storemode.model.StoreModeProductData?,
                productViewedData: com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.ProductViewedData,
                currency: String,
                eventValueKey: String,
                filteredSkuId: String,
                isPreferredSizeAvailable: Boolean
            ): com.pelvarel.mobileapp.analyticsmanager.AnalyticsParametersBuilder =
                com.pelvarel.mobileapp.analyticsmanager.AnalyticsParametersBuilder().apply {
                    fillViewParameters(product, productViewedData, currency, eventValueKey, filteredSkuId, isPreferredSizeAvailable)
                }

            /**
             * With a null product, every product-derived value is passed as an empty string
             * through orEmpty instead of null. Categories, sizes, currency and the sku never
             * depend on the product.
             */
            private fun com.pelvarel.mobileapp.analyticsmanager.AnalyticsParametersBuilder.fillViewParameters(
                product: com.pelvarel.mobileapp.core.domain.storemode.model.StoreModeProductData?,
                productViewedData: com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.ProductViewedData,
                currency: String,
                eventValueKey: String,
                filteredSkuId: String,
                isPreferredSizeAvailable: Boolean
            ) {
                addParameter(
                    name = "brand",
                    value = product?.name.orEmpty()
                )
                addParameter(
                    name = "categories",
                    value = productViewedData.categories
                )
                addParameter(
                    name = "currency",
                    value = currency
                )
                addParameter(
                    name = "eventAction",
                    value = eventValueKey
                )
                addParameter(
                    name = "gender",
                    value = product?.gender.orEmpty()
                )
                addParameter(
                    name = "genderAge",
                    value = product?.gender.orEmpty()
                )
                addParameter(
                    name = "modelNumber",
                    value = product?.modelNumber.orEmpty()
                )
                addParameter(
                    name = "name",
                    value = product?.name.orEmpty()
                )
                // The formatted prices are passed through as the product's strings; unlike the
                // scan event, nothing is parsed into numbers here.
                addParameter(
                    name = "originalPriceFormatted",
                    value = product?.listPrice.orEmpty()
                )
                addParameter(
                    name = "priceFormatted",
                    value = product?.salePrice.orEmpty()
                )
                // The single size is always sent as an empty string, while the list goes under
                // sizes.
                addParameter(
                    name = "size",
                    value = ""
                )
                addParameter(
                    name = "sizes",
                    value = productViewedData.sizes
                )
                addParameter(
                    name = "sku",
                    value = filteredSkuId
                )
                addParameter(
                    name = "skuExclusions",
                    value = isPreferredSizeAvailable
                )
                addParameter(
                    name = "variant",
                    value = product?.color.orEmpty()
                )
            }
        }
    }

    /**
     * With a null productData, only eventAction "no result" is added. sizeAvailable defaults to
     * null, which is reported as "unknown".
     */
    class ProductScanned(
        commonAnalytics: Map<String, Map<String, Any?>>,
        productData: com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig?,
        sizeAvailable: Boolean? = null
    ) : com.pelvarel.mobileapp.analyticsmanager.AnalyticsEvent(
        "Scan Result",
        createScanParameters(productData, sizeAvailable).parameters.toMap(),
        commonAnalytics
    ) {
        companion object {
            private fun createScanParameters(
                upcToStoreModePdpParam: com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig?,
                isStoreModeVariationAvailable: Boolean?
            ): com.pelvarel.mobileapp.analyticsmanager.AnalyticsParametersBuilder =
                com.pelvarel.mobileapp.analyticsmanager.AnalyticsParametersBuilder().apply {
                    fillScanParameters(isStoreModeVariationAvailable, upcToStoreModePdpParam)
                }

            private fun com.pelvarel.mobileapp.analyticsmanager.AnalyticsParametersBuilder.fillScanParameters(
                isStoreModeVariationAvailable: Boolean?,
                upcToStoreModePdpParam: com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig?
            ) {
                // Computed before the null check on the config but sent only inside it, so a null
                // config never reports sizeAvailable.
                val availability = when {
                    isStoreModeVariationAvailable == true -> "available"
                    isStoreModeVariationAvailable == false -> "not available"
                    else -> "unknown"
                }
                // A config whose storeModeProduct is null also yields "no result". Unlike a null
                // config, it still adds the block below, with null for each product field.
                val eventValueKey = if (upcToStoreModePdpParam?.storeModeProduct != null) "scan result" else "no result"

                addParameter(
                    name = "eventAction",
                    value = eventValueKey
                )

                // The lambda parameter shadows the nullable argument with a non-null reference.
                // storeModeProduct may still be null, so its fields are read with safe calls and
                // can arrive as null values.
                upcToStoreModePdpParam?.let { upcToStoreModePdpParam ->
                    addParameter(
                        name = "sizeAvailable",
                        value = availability
                    )
                    addParameter(
                        name = "name",
                        value = upcToStoreModePdpParam.storeModeProduct?.name
                    )
                    // The first entry of currencySymbols that the list price starts or ends with;
                    // for example, if "$" is in the list, "$120.00" gives "$". No match or no
                    // listPrice gives null, and list order decides when several symbols match.
                    addParameter(
                        name = "currency",
                        value = currencySymbols.find { upcToStoreModePdpParam.storeModeProduct?.listPrice?.startsWith(it) == true || upcToStoreModePdpParam.storeModeProduct?.listPrice?.endsWith(it) == true }
                    )
                    addParameter(
                        name = "gender",
                        value = upcToStoreModePdpParam.storeModeProduct?.gender
                    )
                    addParameter(
                        name = "sku",
                        value = upcToStoreModePdpParam.ecommerceSku
                    )
                    addParameter(
                        name = "originalPriceFormatted",
                        value = upcToStoreModePdpParam.storeModeProduct?.listPrice
                    )
                    addParameter(
                        name = "priceFormatted",
                        value = upcToStoreModePdpParam.storeModeProduct?.salePrice
                    )
                    // The numeric prices come from parsePrice on the same strings sent as the
                    // formatted values. A null string skips the call and sends null.
                    addParameter(
                        name = "originalPrice",
                        value = upcToStoreModePdpParam.storeModeProduct?.listPrice?.parsePrice()
                    )
                    addParameter(
                        name = "price",
                        value = upcToStoreModePdpParam.storeModeProduct?.salePrice?.parsePrice()
                    )
                }
            }
        }
    }
}
