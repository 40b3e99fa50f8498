package com.pelvarel.mobileapp.webservice.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A page of a product search (zgw/search-core/products/v3/search, or a category page's search):
 * the products of the page, its paging, the sorts and applied filters (breadcrumbs), the text
 * searched and whether the search was limited to a store. The search screen keeps the query and
 * sort it searched with in productSearchQuery/productSortQuery; the next page is nextPageIndex.
 */
@Parcelize
data class ProductSearchPaginatedResponseWS(
    val products: List<ProductSearchWS>? = null,
    override var pagination: PaginationWS? = null,
    val sorts: List<SortWS>? = null,
    val breadcrumbs: List<BreadcrumbWS>? = null,
    val freeTextSearch: String? = null,
    val metaData: MetaDataWS = MetaDataWS(),
    var productSearchQuery: String? = null,
    var productSortQuery: String? = null
) : GenericPaginationWS<ProductSearchWS>(), Parcelable {

    override val nextPageIndex: Int
        get() = (pagination?.currentPage ?: -1) + 1

    override val pageSize: Int
        get() = pagination?.pageSize ?: DEFAULT_PAGE_SIZE

    override val modelType: List<ProductSearchWS>
        get() = products.orEmpty()

    /** What the shop tells about the search: storeProductSearch when it was limited to a store. */
    @Parcelize
    data class MetaDataWS(
        val storeProductSearch: Boolean = false
    ) : Parcelable

    companion object {
        const val DEFAULT_PAGE_SIZE = 24
    }
}
