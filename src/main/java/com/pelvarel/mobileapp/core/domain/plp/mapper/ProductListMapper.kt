/*
 * Builds product list page UI models from search data. toProductListUi assembles a page from
 * products that are already mapped, plus pagination, sort and facet data. toProductUi maps one
 * search hit with its rating and variants and leaves the three promotional badges null, for
 * enrichWithPromotionalBadges to fill. transformProductData rebuilds a product from one chosen
 * variant. Smaller helpers resize image URLs, drop zero ratings and round variant ratings.
 */
package com.pelvarel.mobileapp.core.domain.plp.mapper

import com.pelvarel.mobileapp.core.common.nonZeroOrNull
import com.pelvarel.mobileapp.core.common.roundToOneDecimal
import com.pelvarel.mobileapp.core.data.search.model.Badges
import com.pelvarel.mobileapp.core.data.search.model.Breadcrumb
import com.pelvarel.mobileapp.core.data.search.model.OriginalPrice
import com.pelvarel.mobileapp.core.data.search.model.Price
import com.pelvarel.mobileapp.core.data.search.model.ProductImage
import com.pelvarel.mobileapp.core.data.search.model.ProductSearch
import com.pelvarel.mobileapp.core.data.search.model.QueryValue
import com.pelvarel.mobileapp.core.data.search.model.Review
import com.pelvarel.mobileapp.core.data.search.model.ReviewRating
import com.pelvarel.mobileapp.core.data.search.model.SearchCoreResponse
import com.pelvarel.mobileapp.core.data.search.model.Sort
import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import com.pelvarel.mobileapp.core.domain.plp.model.ProductsUi
import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi

fun toProductListUi(
    productSearch: List<ProductsUi>,
    response: SearchCoreResponse,
    sorts: List<Sort>,
    currentQuery: QueryValue,
    breadcrumbList: List<Breadcrumb>
): ProductListUi {
    // Missing page and result counts default to 0, and a missing sort defaults to "relevance". The
    // sort options come from the caller, not from the response. Pagination is stored both as its
    // two totals and as the whole object.
    return ProductListUi(
        productSearch = productSearch,
        sorts = sorts,
        totalPages = response.pagination.totalPages ?: 0,
        totalResults = response.pagination.totalResults ?: 0,
        sort = response.currentQuery.sort ?: "relevance",
        facetList = response.facets,
        currentQuery = currentQuery,
        breadcrumb = breadcrumbList,
        metaData = response.metaData,
        pagination = response.pagination,
        freeTextSearch = response.freeTextSearch,
        keywordRedirectUrl = response.keywordRedirectUrl,
        spellingSuggestion = response.spellingSuggestion,
        queryID = response.queryID
    )
}

fun toProductUi(
    productSearch: ProductSearch,
    reviewRating: ReviewRating,
    variantOptionsUi: List<VariantOptionsUi>
): ProductsUi {
    // baseOptions and mapEnable come only from the selected entry of the first base option. They
    // default to an empty string and false when the list is null or empty or nothing is selected.
    return ProductsUi(
        sku = productSearch.sku ?: "",
        name = productSearch.name ?: "",
        originalPrice = productSearch.originalPrice,
        price = productSearch.price,
        baseOptions = productSearch.baseOptions?.firstOrNull()?.selected?.style ?: "",
        imageUrl = productSearch.images.firstOrNull()?.url ?: "",
        badges = productSearch.badges,
        isNewProduct = productSearch.isNewProduct,
        isSaleProduct = productSearch.isSaleProduct,
        launchProduct = productSearch.launchProduct,
        reviewRatings = reviewRating,
        variantOptionsUi = variantOptionsUi,
        mapEnable = productSearch.baseOptions?.firstOrNull()?.selected?.mapEnable ?: false,
        imageSku = productSearch.imageSku ?: "",
        imageBadgeResponse = null,
        textBadgeResponse = null,
        secondaryMessageResponse = null
    )
}

// Swaps the 100px thumbnail size in the image URL for the 300px rendition.
fun ProductImage.toProductImage() = ProductImage(
    altText = altText,
    format = format,
    url = url?.replace("wid=100", "wid=300")?.replace("hei=100","hei=300")
        ?: ""
)


fun ProductsUi.transformProductData(
    variantOptions: List<VariantOptionsUi>,
    item: VariantOptionsUi
): ProductsUi {
    // The chosen variant supplies sku, name, color, image, prices, flags, reviews and badges.
    // baseProduct, launchProduct, mapEnable and imageSku are kept from the receiver. item.images
    // must not be empty, since first() throws otherwise. A zero list or sale price becomes a null
    // value, and a missing formatted price becomes empty. A zero review count becomes null before
    // it is converted to Long.
    return ProductsUi(
        variantOptionsUi = variantOptions,
        badges = Badges(
            isDiscountsExcluded = item.flagsAndRestrictions.excludedFromDiscount,
            isNewProduct = item.flagsAndRestrictions.newProduct,
            isSale = item.flagsAndRestrictions.saleProduct
        ),
        baseOptions = item.color,
        baseProduct = baseProduct,
        imageUrl = item.images.first().url ?: "",
        isNewProduct = item.flagsAndRestrictions.newProduct,
        isSaleProduct = item.flagsAndRestrictions.saleProduct,
        launchProduct = launchProduct,
        name = item.name,
        originalPrice = OriginalPrice(
            formattedValue = item.price?.formattedListPrice ?: "",
            value = item.price?.listPrice.nonZeroOrNull()
        ),
        price = Price(
            formattedValue = item.price?.formattedSalePrice ?: "",
            value = item.price?.salePrice.nonZeroOrNull()
        ),
        reviewRatings = ReviewRating(
            reviews = item.review?.totalReviews?.nonZeroOrNull()?.toLong(),
            rating = item.review?.averageRating
        ),
        sku = item.sku,
        mapEnable = mapEnable,
        textBadgeResponse = item.textBadgeResponse,
        secondaryMessageResponse = item.secondaryMessageResponse,
        imageBadgeResponse = item.imageBadgeResponse,
        imageSku = imageSku,
    )
}

// Zero review counts and ratings are treated as absent.
fun ReviewRating.toProductReviews() = ReviewRating(
    reviews = if (reviews == null || reviews == 0L) null else reviews,
    rating = rating.nonZeroOrNull()
)

/**
 * Only averageRating changes, rounded by roundToOneDecimal. ratings and totalReviews pass through
 * as they are.
 */
fun Review.toVariantReviews() = Review(
    averageRating = averageRating.roundToOneDecimal(),
    ratings = ratings,
    totalReviews = totalReviews
)
