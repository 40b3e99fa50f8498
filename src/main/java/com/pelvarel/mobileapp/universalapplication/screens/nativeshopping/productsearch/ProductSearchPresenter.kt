package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch

import android.app.Application
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.analytics.ProductString
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.models.SearchTerms
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.models.PDPModel
import com.pelvarel.mobileapp.universalapplication.storage.models.PCoreOutOfStock
import com.pelvarel.mobileapp.universalapplication.storage.models.mystore.PreferredStoreTransactions
import com.pelvarel.mobileapp.universalapplication.storage.models.recent_product_search.RecentProductSearchTransactions
import com.pelvarel.mobileapp.webservice.models.ProductSearchPaginatedResponseWS
import com.pelvarel.mobileapp.webservice.models.ProductSearchWS
import com.pelvarel.mobileapp.webservice.services.ProductSearchWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

/**
 * The product search's presenter: searches the shop page by page (and a category page's
 * products), keeps the member's recent searches and reads the preferred store from the app's
 * storage, and decides how a tapped product opens.
 */
class ProductSearchPresenter(
    application: Application,
    view: ProductSearchContract.View
) : BasePresenter<ProductSearchContract.View>(application), ProductSearchContract.Presenter {

    init {
        setView(view, this)
    }

    override fun loadMoreProductSearch(
        productSearchQuery: String,
        productSortQuery: String,
        productSearchPaginatedResponseWS: ProductSearchPaginatedResponseWS?,
        productSearchQueryParameters: HashMap<String, String>
    ) {
        val page = productSearchPaginatedResponseWS?.nextPageIndex ?: 0
        val pageSize = productSearchPaginatedResponseWS?.pageSize ?: ProductSearchPaginatedResponseWS.DEFAULT_PAGE_SIZE
        ProductSearchWebService.getProductSearch(
            applicationContext,
            productSearchQuery,
            productSortQuery.takeIf { it.isNotBlank() },
            page,
            pageSize,
            HashMap(productSearchQueryParameters),
            object : CallFinishedCallback<ProductSearchPaginatedResponseWS> {
                override fun onSuccess(result: ProductSearchPaginatedResponseWS) {
                    result.productSearchQuery = productSearchQuery
                    result.productSortQuery = productSortQuery
                    view.showProductionSearchResult(productSearchQuery, noResultAsNull(result, page), "")
                }

                override fun onFailure(error: WebServiceError) = showFailure(error)
            }
        )
    }

    override fun loadCategorySearch(category: String) {
        ProductSearchWebService.getCategorySearch(applicationContext, category,
            object : CallFinishedCallback<ProductSearchPaginatedResponseWS> {
                override fun onSuccess(result: ProductSearchPaginatedResponseWS) {
                    view.showProductionSearchResult("", noResultAsNull(result, 0), category)
                }

                override fun onFailure(error: WebServiceError) = showFailure(error)
            })
    }

    /** A first page without products is the no-result answer the view shows (products null). */
    private fun noResultAsNull(result: ProductSearchPaginatedResponseWS, page: Int) =
        if (page == 0 && result.products.isNullOrEmpty()) result.copy(products = null) else result

    /** The shop's message when it sent one, else the generic error with a retry. */
    private fun showFailure(error: WebServiceError) {
        val message = error.errorList?.firstNotNullOfOrNull { it.message?.takeIf(String::isNotBlank) }
        view.showErrorCard(message ?: getString(R.string.generic_error_message), message == null)
    }

    override fun getRecentProductSearches() {
        view.setUpListOfRecentProductSearchesCard(RecentProductSearchTransactions.getRecentProductSearches(applicationContext))
    }

    override fun saveRecentProductSearch(searchTerms: String) {
        if (searchTerms.isNotBlank()) RecentProductSearchTransactions.save(applicationContext, searchTerms.trim())
    }

    override fun deleteRecentProductSearches() {
        RecentProductSearchTransactions.deleteAll(applicationContext)
    }

    /** The member's recent searches, suggested as the member types; null without any. */
    override fun loadAutoSuggestSearchTerms(): SearchTerms? =
        RecentProductSearchTransactions.getRecentProductSearches(applicationContext)
            .mapNotNull { it.searchTerms }
            .takeIf { it.isNotEmpty() }
            ?.let { SearchTerms(it) }

    /**
     * A product with a sku opens on its product page (its web page when the shop gave a full
     * address); one without can't be opened in the app.
     */
    override fun verifyCanOpenPDP(productSearchWS: ProductSearchWS) {
        val sku = productSearchWS.sku
        if (sku.isNullOrBlank()) {
            view.showUnsupportedProductError(productSearchWS.name)
            return
        }
        view.openPDP(
            PDPModel(
                productId = productSearchWS.code ?: sku,
                currentSku = sku,
                name = productSearchWS.name,
                pdpLink = productSearchWS.url?.takeIf { it.startsWith("http") }
            ),
            PCoreOutOfStock()
        )
    }

    override fun getPreferredStore() {
        PreferredStoreTransactions.getPreferredStore(applicationContext)?.let { view.updateForPreferredStore(it) }
            ?: view.updateForNoPreferredStore()
    }

    /**
     * The cart count belongs to the app's bag, which keeps its own badge up to date; this screen's
     * menu has no cart to show it on, so there is nothing to load here.
     */
    override fun getCartCount() = Unit

    override fun sendUserTapsScanEvent() {
        AppAnalytics.getInstance(applicationContext).trackEvent("scan_barcode_tap", mapOf("eVar50" to "search"))
    }

    /** A category page's products: the category, its page number (one-based) and products string. */
    override fun trackCategoryAttributes(products: List<ProductSearchWS>, category: String, page: String) {
        val analytics = AppAnalytics.getInstance(applicationContext)
        val productStrings = products.mapIndexed { index, product ->
            ProductString.Builder()
                .product(product.sku.orEmpty())
                .price(product.price?.value.toString())
                .evar(95, (index + 1).toString())
                .build()
        }
        analytics.trackPageView("category", mapOf(
            "eVar77" to page,
            "pageCategory" to category,
            "&&products" to analytics.constructProductStrings(productStrings)
        ))
    }
}
