/*
 * Turns a search query into a flow of product-list UI models. Any pre-filter is serialized to JSON
 * and URL-encoded once. A feature flag then picks one of two repository searches: a badging search
 * that also carries device and customer ids, or a plain search that carries the sort value. Every
 * response from either path goes through mapSearchResponse, which builds each product's variant
 * list with the parent product inserted first and then applies promotional badges.
 */
package com.pelvarel.mobileapp.core.domain.plp.usecase

import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.promotions.MonetateBadgingHelper
import com.pelvarel.mobileapp.core.data.search.model.FlagsAndRestrictions
import com.pelvarel.mobileapp.core.data.search.model.ProductImage
import com.pelvarel.mobileapp.core.data.search.model.Review
import com.pelvarel.mobileapp.core.data.search.model.SearchCoreResponse
import com.pelvarel.mobileapp.core.data.search.model.VariantPrice
import com.pelvarel.mobileapp.core.data.search.repository.ProductSearchRepository
import com.pelvarel.mobileapp.core.data.search.repository.SearchBadgingParams
import com.pelvarel.mobileapp.core.domain.common.FlApieBadgingHelper
import com.pelvarel.mobileapp.core.domain.plp.mapper.enrichWithPromotionalBadges
import com.pelvarel.mobileapp.core.domain.plp.mapper.toProductImage
import com.pelvarel.mobileapp.core.domain.plp.mapper.toProductListUi
import com.pelvarel.mobileapp.core.domain.plp.mapper.toProductReviews
import com.pelvarel.mobileapp.core.domain.plp.mapper.toProductUi
import com.pelvarel.mobileapp.core.domain.plp.mapper.toVariantReviews
import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * The first type argument of DefaultUseCase is the emitted result type and the second is the
 * parameter type that run receives.
 */
class ProductSearchCoreUseCase @Inject constructor(
    private val repository: ProductSearchRepository,
    private val json: Json,
    private val monetateBadgingHelper: MonetateBadgingHelper,
    private val flApieBadgingHelper: FlApieBadgingHelper,
) : DefaultUseCase<ProductListUi, ProductSearchCoreUseCase.SearchQuery>() {

    /**
     * pageSize defaults to 24. sortValue is forwarded only on the plain search path, because
     * SearchBadgingParams has no sort field, so sorting is dropped whenever API badging is
     * enabled.
     */
    data class SearchQuery(
        val currentPage: Int,
        val searchTerm: String,
        val sortValue: String?,
        val pageSize: Int = 24,
        val storeId: String?,
        val preFilterExpression: PreFilterExpression? = null,
    )

    // JSON contract for the `preFilter` query param:
    //   { "or": [{ "name": ..., "value": ... }, ...] }
    // Serialized via kotlinx.serialization and URL-encoded before it is passed to the repository
    // so it can be placed in a GET query string.
    @Serializable
    data class PreFilterValue(
        val name: String,
        val value: String,
    )

    /**
     * An empty values list still serializes, as {"or":[]}, and that string is sent. Only a null
     * preFilterExpression skips the parameter.
     */
    @Serializable
    data class PreFilterExpression(
        @SerialName("or")
        val values: List<PreFilterValue>,
    )

    /**
     * The pre-filter is encoded before branching, so both search paths receive the same string. It
     * is null when no expression was given or when encoding failed.
     */
    override fun run(params: SearchQuery): Flow<ProductListUi> {
        // An encoding failure is logged and the request goes on without a pre-filter.
        val preFilterEncoded = params.preFilterExpression?.let { payload ->
            try {
                val serialized = json.encodeToString(PreFilterExpression.serializer(), payload)
                // URL-encoding escapes the JSON punctuation for a query string. For example,
                // {"or":[]} becomes %7B%22or%22%3A%5B%5D%7D, and spaces inside names or values
                // become '+'.
                URLEncoder.encode(serialized, "UTF-8")
            } catch (err: Exception) {
                // Any exception is caught here, from serialization or from the charset lookup. It
                // is only logged, so the caller gets unfiltered results rather than an error.
                FlxLog.errorWithThrowable("ProductSearchCoreUseCase", "Error encoding preFilterExpression: $err")
                null
            }
        }

        /**
         * The flag is read once, when run is called. A flow that has already been returned keeps
         * its chosen path even if the flag changes later.
         */
        return if (flApieBadgingHelper.isApiBadgingEnabled()) {
            // The ids are read inside the flow builder. They are fetched lazily on each
            // collection, not when run is called, so every new collector gets fresh values.
            flow {
                val monetateId = monetateBadgingHelper.getDeviceId()
                val customerId = monetateBadgingHelper.getCustomerId()
                // Exactly one pair is emitted, so flatMapLatest switches to a single badging
                // search. Every response that search emits is mapped.
                emit(monetateId to customerId)
            }.flatMapLatest { (monetateId, customerId) ->
                repository.searchBadgingProducts(
                    params = SearchBadgingParams(
                        searchTerm = params.searchTerm,
                        currentPage = params.currentPage,
                        pageSize = params.pageSize,
                        deviceId = monetateId,
                        customerId = customerId,
                        storeId = params.storeId,
                        preFilterExpression = preFilterEncoded
                    )
                ).map(::mapSearchResponse)
            }
        } else {
            // The plain search passes sortValue and takes no device or customer identifiers.
            repository.searchProducts(
                currentPage = params.currentPage,
                searchTerm = params.searchTerm,
                sortValue = params.sortValue,
                pageSize = params.pageSize,
                storeId = params.storeId,
                preFilterExpression = preFilterEncoded
            ).map(::mapSearchResponse)
        }
    }

    private fun mapSearchResponse(response: SearchCoreResponse): ProductListUi {
        val sorts = response.sorts
        val responseProductList = response.products
        val productList =
            responseProductList
                .map { product ->
                    val reviews = product.reviewRatings.toProductReviews()
                    // Products without variant options get an empty list. Otherwise the list holds
                    // every variant plus one synthetic parent entry.
                    val variants: List<VariantOptionsUi> =
                        if (product.variantOptions.isNotEmpty()) {
                            val responseVariantOptions = product.variantOptions
                            // Each response variant is copied with null sku, color and name turned
                            // into empty strings. The positional Boolean is false, which marks
                            // these entries as real variants.
                            val variantOptions =
                                responseVariantOptions
                                    .map { variant ->
                                        VariantOptionsUi(
                                            images = variant.images.map { image -> image.toProductImage() },
                                            sku = variant.sku.orEmpty(),
                                            color = variant.color.orEmpty(),
                                            name = variant.name.orEmpty(),
                                            price = variant.price,
                                            review = variant.review?.toVariantReviews(),
                                            flagsAndRestrictions = variant.flagsAndRestrictions,
                                            false,
                                            imageSku = variant.imageSku,
                                        )
                                    }.toMutableList()
                            // adding parent level product entry to refer as Variant
                            variantOptions.add(
                                0,
                                VariantOptionsUi(
                                    images = listOf(ProductImage(url = product.images.first().url)),
                                    sku = product.sku.orEmpty(),
                                    color = product.baseOptions?.firstOrNull()?.selected?.style.orEmpty(),
                                    name = product.name.orEmpty(),
                                    price = VariantPrice(
                                        null,
                                        null,
                                        null,
                                        product.originalPrice.formattedValue,
                                        product.price.formattedValue,
                                        product.originalPrice.value,
                                        product.price.value,
                                    ),
                                    review = Review(
                                        product.reviewRatings.rating,
                                        null,
                                        product.reviewRatings.reviews?.toDouble(),
                                    ),
                                    flagsAndRestrictions = FlagsAndRestrictions(
                                        product.isSaleProduct,
                                        product.badges.isDiscountsExcluded,
                                        product.isNewProduct,
                                    ),
                                    true,
                                )
                            )
                            // The list now has the parent entry at index 0, marked with a
                            // positional true, so two response variants give three entries. The
                            // parent takes its first image URL, its style from the first base
                            // option's selected value, and its prices from the product's original
                            // and current formatted and numeric values. Its review count is
                            // converted to a Double, and its flags come from the sale,
                            // discounts-excluded and new fields.
                            variantOptions
                        } else {
                            // No parent entry is added here, so a product with no variants never
                            // exposes itself as a variant.
                            emptyList()
                        }
                    // Promotional badges from product.badging are applied after the base product
                    // UI is built, on top of the mapped reviews and variants.
                    toProductUi(
                        productSearch = product,
                        reviewRating = reviews,
                        variantOptionsUi = variants,
                    ).enrichWithPromotionalBadges(product.badging)
                }

        // Sorts, the current query and breadcrumbs all come from the same response as the
        // products, so one emitted ProductListUi always reflects a single response.
        return toProductListUi(
            productSearch = productList,
            response = response,
            sorts = sorts,
            currentQuery = response.currentQuery,
            breadcrumbList = response.breadcrumbs,
        )
    }

    companion object
}
