/*
 * Drives a product search screen: it reads the starting query, sort, category and store id from
 * the fragment arguments, sends searches through the presenter and draws the results it gets back
 * in a two-column grid with filter chips, a result count and paging on scroll. A toolbar
 * SearchView with auto-complete and a recent-searches card feed new queries into
 * startNewProductSearch, which is the single entry for every fresh search. The presenter answers
 * through the View callbacks: showProductionSearchResult, showErrorCard, the preferred-store
 * updates and openPDP. Shared fields carry the query, sort, extra parameters and the last response
 * across searches, loadMore, the sort/filter screen and onResume. The shimmer overlay's visibility
 * acts as the "search in progress" flag, so calls must keep showing and hiding it in step.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.analytics.ProductString
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.formatSpacingNumbers
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isBlankOrNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.utils.searchParameters
import com.pelvarel.mobileapp.core.utils.searchQuery
import com.pelvarel.mobileapp.core.utils.toTitleCase
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.helpers.buildBreadCrumbFilterChip
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.models.PDPModel
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.autocomplete.AutoCompleteBuilder
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.SortFilterActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.listeners.FilterUpdateListener
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorActivity
import com.pelvarel.mobileapp.universalapplication.storage.models.PCoreOutOfStock
import com.pelvarel.mobileapp.universalapplication.storage.models.mystore.PreferredStoreDB
import com.pelvarel.mobileapp.universalapplication.storage.models.recent_product_search.RecentProductSearchDB
import com.pelvarel.mobileapp.universalapplication.utils.BarcodeUtils
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.pelvarel.mobileapp.universalapplication.utils.PDPUtils
import com.pelvarel.mobileapp.universalapplication.utils.SearchItemDecoration
import com.pelvarel.mobileapp.universalapplication.utils.StringResourceTokenConstants
import com.pelvarel.mobileapp.universalapplication.utils.ToolBarUtils
import com.pelvarel.mobileapp.universalapplication.utils.isFeatureDCTNativePDPCountry
import com.pelvarel.mobileapp.universalapplication.utils.isScanLearn
import com.pelvarel.mobileapp.universalapplication.utils.isShopStoreInventory
import com.pelvarel.mobileapp.webservice.models.BreadcrumbWS
import com.pelvarel.mobileapp.webservice.models.ProductSearchPaginatedResponseWS
import com.pelvarel.mobileapp.webservice.models.ProductSearchWS
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.pelvarel.mobileapp.widgets.CountDownTimerView
import com.pelvarel.mobileapp.widgets.InfoCard
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import java.util.ArrayList
import java.util.HashMap

class ProductSearchFragment : BaseFragment(), RecentSearchListener, ProductSearchContract.View {

    /**
     * Never assigned by the constructor call in onCreate; it is filled only through setPresenter,
     * so it must be set before subscribe runs in onCreate.
     */
    private lateinit var presenter: ProductSearchContract.Presenter

    /**
     * Created in initView, so any code that touches it needs onViewCreated to have run first.
     */
    private lateinit var productSearchAdapter: ProductSearchAdapter

    /**
     * Rebuilt from the breadcrumbs of each response. Its size also decides whether the filter
     * button shows when only one product comes back.
     */
    private val breadcrumbWSArrayList: ArrayList<BreadcrumbWS> = arrayListOf()

    /**
     * Taken from the search menu item's action view in initSearchView, so it exists only after the
     * options menu has been created.
     */
    private lateinit var searchView: SearchView

    /**
     * Checked with isInitialized in startNewProductSearch, because a search can start from
     * onResume before the menu exists.
     */
    private lateinit var searchItem: MenuItem

    /**
     * Recreated on every onResume and unbound in onPause. It is used for the toolbar menu and for
     * opening product pages.
     */
    private lateinit var customTabsManager: CustomTabsManager

    /* Pagination param */
    var productSearchQueryParameters: HashMap<String, String> = hashMapOf()

    /**
     * Current query or filter string sent to the presenter. The filter screen overwrites it in
     * onActivityResult, and startNewProductSearch replaces it with the query passed in.
     */
    var productSearchQuery: String = ""

    /**
     * Response of the latest page, kept for the filter screen and for loadMore. Setting it to null
     * marks the next presenter call as the start of a new search.
     */
    private var lastSearchResponse: ProductSearchPaginatedResponseWS? = null

    /**
     * Sort string sent with every search and page request. It is only changed by the launch
     * arguments and by the filter screen result.
     */
    var productSortQuery: String = ""

    /* End of pagination param */

    private lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Index of the sort option marked selected in the first response; -1 means not yet read. Once
     * set, later responses do not change it.
     */
    var defaultSelection: Int = -1

    /**
     * Text shown as the toolbar title and saved as a recent search. It is also written back into
     * the SearchView when the search icon is tapped.
     */
    var productSearchText: String? = ""

    /**
     * Set when a search must run on the next onResume (launch arguments or a filter result).
     * onResume clears it again before searching.
     */
    var forceReload = false

    /**
     * One-shot flag: when true, the next recent-searches update keeps the card hidden, and that
     * update resets it to false.
     */
    var isRecentLayoutVisible: Boolean = false

    /**
     * Category from the launch arguments. onResume searches while it is non-blank, and
     * startNewProductSearch always clears it after one use.
     */
    private var productCategory: String? = null

    var isFromCategory: Boolean = false

    /**
     * Becomes true once a search has started. While it is false, collapsing the search field
     * closes the whole activity.
     */
    private var hasSearched = false

    /**
     * When true, the search field opens as soon as the menu is built. It is set to false after the
     * first menu build and by any launch arguments.
     */
    var showSearchViewOnEntry = true

    /**
     * True while the current search came from launch arguments. Such searches are not saved as
     * recent searches.
     */
    var fromDeepLink = false

    /**
     * Store to filter by. When non-empty it is sent under SHOP_STORE_ID_PARAM_KEY in
     * productSearchQueryParameters.
     */
    var shopStoreId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The new presenter object is not kept here; the field is expected to arrive through
        // setPresenter before the next line uses it.
        application?.let { ProductSearchPresenter(it, this) }
        presenter.subscribe()
        // Any arguments bundle, even one without search keys, makes the screen behave as an
        // external launch: the search field stays closed, nothing is saved to recents and onResume
        // is asked to reload.
        arguments?.let { args ->
            productSearchText = args.getString("PRODUCT_SEARCH_QUERY_TITLE")
            showSearchViewOnEntry = false
            fromDeepLink = true
            forceReload = true
            if (args.containsKey("PRODUCT_SEARCH_QUERY")) {
                // The same argument string is split twice, once by searchQuery into the query part
                // and once by searchParameters into the parameter map.
                productSearchQuery = args.getString("PRODUCT_SEARCH_QUERY").searchQuery()
                productSearchQueryParameters =
                        args.getString("PRODUCT_SEARCH_QUERY").searchParameters()
            }
            if (args.containsKey("PRODUCT_SEARCH_QUERY_SORT")) {
                args.getString("PRODUCT_SEARCH_QUERY_SORT")?.let {
                    productSortQuery = it
                }
            }
            if (args.containsKey("PRODUCT_SEARCH_CATEGORY")) {
                productCategory = args.getString("PRODUCT_SEARCH_CATEGORY")
                // isFromCategory is later passed to the product page helper, so it must match
                // whether a category was really given.
                isFromCategory = productCategory.isNotNullOrBlank()
            }
            shopStoreId = args.getString(SHOP_STORE_ID_KEY).ifNull()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View? = inflater.inflate(R.layout.fragment_search, container, false)

    override fun onDetach() {
        // Clearing the adapter on detach releases the adapter from the RecyclerView. The
        // isAttached guard skips this when the fragment is no longer attached.
        if (isAttached()) {
            view?.findViewById<RecyclerView>(R.id.recycler_view_shop_search_result)?.adapter = null
        }
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarEnableTitle(R.string.native_shopping_search)
        setHasOptionsMenu(true)
        initView()
    }

    /**
     * Builds the toolbar menu through ToolBarUtils, then attaches the expand and collapse
     * behaviour of the search item and opens the field on first entry if asked.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        activity?.let { activity ->
            baseActivity?.let { baseActivity ->
                ToolBarUtils.setUpToolBarMenuItem(menu, inflater, activity, baseActivity, customTabsManager, R.menu.menu_search_and_cart)
            }
        }
        searchItem = menu.findItem(R.id.action_search)
        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            // Opening the search field swaps the results for the search screen: the barcode entry
            // appears when scanning is enabled, results, the empty card and the pills are hidden,
            // and recent searches are requested.
            override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
                if (isAttached()) {
                    validatedActivity?.let { activitySecure ->
                        if (activitySecure.isScanLearn()) {
                            view?.findViewById<ConstraintLayout>(R.id.cl_barcode)?.visibility = VISIBLE
                            // The tap sends the scan analytics event first and then asks for
                            // camera permission through BarcodeUtils.
                            view?.findViewById<ConstraintLayout>(R.id.cl_barcode)?.setOnClickListener {
                                if (isAttached()) {
                                    presenter.sendUserTapsScanEvent()
                                    baseActivity?.let { activity ->
                                        BarcodeUtils.showCameraPermission(activity, isAttached())
                                    }
                                }
                            }
                        }
                    }
                    view?.findViewById<RecyclerView>(R.id.recycler_view_shop_search_result)?.visibility = GONE
                    view?.findViewById<NestedScrollView>(R.id.sv_search_results)?.isFillViewport = false
                    view?.findViewById<InfoCard>(R.id.view_no_product_search_result)?.visibility =
                            GONE
                    view?.findViewById<ConstraintLayout>(R.id.root_pills_layout)?.visibility = GONE
                    presenter.getRecentProductSearches()
                    // Passing false hides the preferred-store row while the search field is open.
                    setItemsVisibility(menu, false)
                }
                return true
            }

            override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
                validatedActivity?.let { activity ->
                    if (!hasSearched) {
                        activity.finish()
                    } else {
                        // Marks the next recent-searches update to keep its card hidden, because
                        // the results view is shown again here.
                        isRecentLayoutVisible = true
                        view?.findViewById<ConstraintLayout>(R.id.cl_recent_product_search_items)?.visibility = GONE
                        view?.findViewById<RecyclerView>(R.id.recycler_view_shop_search_result)?.visibility = VISIBLE
                        // The pills row is shown again only when no search is loading; while the
                        // shimmer is visible, showProductionSearchResult will show it later.
                        if (view?.findViewById<FrameLayout>(R.id.frame_layout_shimmer)?.visibility
                                == GONE) {
                            view?.findViewById<ConstraintLayout>(R.id.root_pills_layout)?.visibility =
                                    VISIBLE
                        }
                        setItemsVisibility(menu, true)
                    }
                }
                return true
            }
        })
        initSearchView(searchItem)
        // Expands only on the first menu build. Clearing the flag below stops later menu rebuilds
        // from reopening the field.
        if (showSearchViewOnEntry) {
            searchItem.expandActionView()
        }
        showSearchViewOnEntry = false
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        context?.let { context ->
            ToolBarUtils.setupToolbarItemVisibility(menu, context)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home leaves the activity directly, hiding the recent-searches card first.
        return if (item.itemId == android.R.id.home) {
            isRecentLayoutVisible = false
            view?.findViewById<ConstraintLayout>(R.id.cl_recent_product_search_items)?.visibility = GONE
            activity?.finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The presenter is subscribed again on every resume, in addition to onCreate.
        presenter.subscribe()
        customTabsManager = CustomTabsManager()
        customTabsManager.setupCustomTab(context)
        initToolbarCountDown()
        validatedActivity?.let {
            if ("drararix" == "fleu" && it.isFeatureDCTNativePDPCountry() && WebServiceSharedPrefManager(it).getGetCartCount()) {
                WebServiceSharedPrefManager(it).setGetCartCount(false)
                presenter.getCartCount()
            }
        }
        // && binds tighter than ||, so a non-blank productCategory triggers a search even when
        // forceReload is false. Otherwise forceReload plus a non-empty query or sort is needed.
        // startNewProductSearch clears productCategory so this does not repeat on every resume.
        if (forceReload && (productSearchQuery != "" && productSortQuery != "" || productSortQuery != "" || productSearchQuery != "") || productCategory.isNotNullOrBlank()) {
            // Clearing forceReload before searching keeps the next resume from running the same
            // search again.
            forceReload = false
            startNewProductSearch(productSearchQuery, productCategory)
        }
    }

    override fun onPause() {
        validatedActivity?.let { validatedActivity ->
            customTabsManager.unbindService(validatedActivity)
            // Clearing Glide's memory cache on pause frees the loaded product images while the
            // screen is in the background.
            Glide.get(validatedActivity).clearMemory()
        }
        super.onPause()
    }

    /**
     * Result callback. A non-empty product list fills the grid, a null list shows the no-result
     * card, and an empty but non-null list only hides the shimmer.
     */
    override fun showProductionSearchResult(
        productQuery: String,
        productSearchPaginatedResponseWS: ProductSearchPaginatedResponseWS,
        category: String
    ) {
        validatedActivity?.let { validatedActivity ->
            view?.findViewById<FrameLayout>(R.id.frame_layout_shimmer)?.visibility = GONE
            productSearchPaginatedResponseWS.products?.let { products ->
                if (products.isNotEmpty()) {
                    // The stored query is kept when one is already set (for example a filter
                    // string). Only an empty query is replaced by the one that produced these
                    // results.
                    if (productSearchQuery.isEmpty()) {
                        productSearchQuery = productQuery
                    }
                    // Reads the total result count aloud for accessibility users, using the count
                    // from the response's pagination.
                    view?.announceForAccessibility(
                            String.format(
                                    getString(R.string.native_shopping_search_results_count_a11y),
                                    productSearchPaginatedResponseWS.pagination?.totalResults
                            )
                    )
                    view?.findViewById<ConstraintLayout>(R.id.cl_recent_product_search_items)?.visibility = GONE
                    view?.findViewById<ConstraintLayout>(R.id.root_pills_layout)?.visibility = VISIBLE
                    setSearchResult(productSearchPaginatedResponseWS, products, category)
                    view?.findViewById<RecyclerView>(R.id.recycler_view_shop_search_result)?.visibility =
                        VISIBLE
                    // The preferred-store row reappears only when the store inventory feature is
                    // enabled.
                    if (validatedActivity.isShopStoreInventory()) view?.findViewById<ConstraintLayout>(R.id.cl_shop_preferred_store)?.visibility = VISIBLE
                }
            } ?: run {
                hideViewsWhenNoSearchResultOrServiceFailure()
                // With store inventory enabled and the store checkbox ticked, the empty card shows
                // a store-specific message with no button. Every other case shows the query in the
                // message plus a retry button.
                if (validatedActivity.isShopStoreInventory() && view?.findViewById<AppCompatCheckBox>(R.id.cb_shop_preferred_store)?.isChecked == true) {
                    view?.findViewById<ConstraintLayout>(R.id.cl_shop_preferred_store)?.visibility = VISIBLE
                    if (view?.findViewById<AppCompatCheckBox>(R.id.cb_shop_preferred_store)?.isChecked == true) {
                        view?.findViewById<InfoCard>(R.id.view_no_product_search_result)?.setText(
                                getString(
                                        R.string.native_shopping_pick_up_store_search_no_result
                                )
                        )
                        view?.findViewById<InfoCard>(R.id.view_no_product_search_result)
                            ?.setButtonVisibility(GONE)
                    }
                } else {
                    view?.findViewById<InfoCard>(R.id.view_no_product_search_result)?.setText(
                            getString(R.string.native_shopping_search_no_result).formatWithMap(
                                    mapOf(
                                            StringResourceTokenConstants.PRODUCT_SEARCH_QUERY to productQuery
                                    )
                            )
                    )
                    view?.findViewById<InfoCard>(R.id.view_no_product_search_result)?.setButtonText(
                            getString(R.string.generic_try_another_search)
                    )
                    view?.findViewById<InfoCard>(R.id.view_no_product_search_result)
                        ?.setButtonVisibility(VISIBLE)
                    // Tapping the card reopens the search field and resets hasSearched, so closing
                    // the field again without a new search finishes the activity.
                    view?.findViewById<InfoCard>(R.id.view_no_product_search_result)?.setOnClickListener {
                        searchItem.expandActionView()
                        hasSearched = false
                    }
                }
                // Every null result is reported as a null search, whichever message was shown.
                trackNullSearch()
            }
        }
    }

    /**
     * A default error shows the generic text and the retry button. A custom message is shown as
     * given, without the button.
     */
    override fun showErrorCard(message: String, defaultMessage: Boolean) {
        if (isAttached()) {
            hideViewsWhenNoSearchResultOrServiceFailure()
            view?.findViewById<InfoCard>(R.id.view_no_product_search_result)?.setText(
                    if (defaultMessage) {
                        getSafeString(R.string.generic_error_message)
                    } else {
                        message
                    }
            )
            view?.findViewById<InfoCard>(R.id.view_no_product_search_result)?.setButtonVisibility(
                    if (defaultMessage) VISIBLE else GONE
            )
            view?.findViewById<InfoCard>(R.id.view_no_product_search_result)?.setOnClickListener {
                // Retry reruns the current query with no category, through the same guard as any
                // new search.
                startNewProductSearch(productSearchQuery, null)
            }
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // The cast means any presenter passed in must implement ProductSearchContract.Presenter,
        // or a ClassCastException is thrown here.
        this.presenter = presenter as ProductSearchContract.Presenter
    }

    private fun initToolbarCountDown() {
        if (isAttached()) {
            baseActivity?.apply {
                // Connects the toolbar and its countdown timer to the hosting activity; it runs on
                // every resume.
                setupToolbar(
                    view?.findViewById<Toolbar>(R.id.toolbar),
                    view?.findViewById<CountDownTimerView>(R.id.count_down_timer),
                    true
                )
            }
        }
    }

    private fun initSearchView(item: MenuItem) {
        if (isAttached()) {
            // The search item's action view must be a SearchView, since it is cast without a
            // check.
            searchView = (item.actionView as SearchView)
            searchView.requestFocusFromTouch()
            validatedActivity?.let { activity ->
                val searchAutoCompleteTextView =
                    searchView.findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)
                // The view found through the text field's drop-down anchor id is what the
                // auto-complete list is positioned under.
                val itemView = searchView.findViewById<View>(searchAutoCompleteTextView.dropDownAnchor)
                searchAutoCompleteTextView.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.text_color_map_search_text
                    )
                )
                searchAutoCompleteTextView.setHintTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.text_color_map_search_text
                    )
                )
                searchAutoCompleteTextView.textSize = 16f
                (searchAutoCompleteTextView.layoutParams as LinearLayout.LayoutParams).apply {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    searchAutoCompleteTextView.layoutParams = this
                }
                // Auto-complete is set up only when the presenter returns a term list and that
                // list has at least one term.
                presenter.loadAutoSuggestSearchTerms()?.let { searchTerms ->
                    val onItemClickListener =
                        AdapterView.OnItemClickListener { parent, _, position, _ ->
                            validatedActivity?.let {
                                view?.findViewById<ConstraintLayout>(R.id.cl_recent_product_search_items)?.visibility = GONE
                                with((parent.getItemAtPosition(position).toString())) {
                                    fromDeepLink = false
                                    productSearchText = this
                                    val map = HashMap<String, Any>().apply {
                                        put("search_term", this@with)
                                    }
                                    AppAnalytics.getInstance(it).trackEvent("event40", map)
                                    startNewProductSearch(this, null)
                                }
                            }
                        }
                    if (searchTerms.terms.isNotEmpty()) {
                        view?.findViewById<ConstraintLayout>(R.id.cl_recent_product_search_items)?.visibility = GONE
                        AutoCompleteBuilder.buildSearchAutoComplete(
                            this@ProductSearchFragment.activity,
                            searchAutoCompleteTextView,
                            itemView,
                            onItemClickListener,
                            searchTerms,
                            this
                        )
                    }
                }
            }
            val closeMinPaddingDimen = resources.getDimension(R.dimen.search_close_btn_min_padding).toInt()
            val searchCloseButton = searchView.findViewById<AppCompatImageView>(R.id.search_close_btn)
            // Only the left and right padding of the clear button are set; top and bottom are set
            // to zero.
            searchCloseButton?.setPadding(
                closeMinPaddingDimen,
                0,
                closeMinPaddingDimen,
                0
            )
            // Keeping the field always expanded and lifting the width limit lets it fill the
            // toolbar. The magnifier icon and search plate background are removed.
            searchView.setIconifiedByDefault(false)
            searchView.findViewById<AppCompatImageView>(R.id.search_mag_icon)?.setImageDrawable(null)
            searchView.maxWidth = Int.MAX_VALUE
            searchView.queryHint = getString(R.string.native_shopping_search)
            searchView.findViewById<View>(R.id.search_plate)?.setBackgroundResource(android.R.color.transparent)
            searchView.setOnSearchClickListener {
                // Opening the field puts the last searched text back, or shows the hint when there
                // is none.
                if (productSearchText.isBlankOrNull()) {
                    searchView.queryHint = getString(R.string.native_shopping_search)
                } else {
                    searchView.setQuery(productSearchText, false)
                }
            }
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning true marks the submit as handled here, so the SearchView does not run
                // its own submit action.
                override fun onQueryTextSubmit(query: String): Boolean {
                    validatedActivity?.let {
                        fromDeepLink = false
                        productSearchText = query
                        val map = HashMap<String, Any>().apply {
                            put("search_term", query)
                        }
                        AppAnalytics.getInstance(it).trackEvent("event40", map)
                        startNewProductSearch(query, null)
                    }
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Typing alone does nothing; a search runs only on submit or when a suggestion
                    // is picked.
                    return true
                }
            })
            searchView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }

    /**
     * The preferred-store row shows only when asked to and when the store inventory feature is on;
     * the menu argument is not read.
     */
    private fun setItemsVisibility(menu: Menu, isVisible: Boolean) {
        validatedActivity?.let { activity ->
            view?.findViewById<ConstraintLayout>(R.id.cl_shop_preferred_store)?.visibility =
                    if (isVisible && activity.isShopStoreInventory()) VISIBLE
                    else GONE
        }
    }

    /**
     * Draws one response page: it stores the response, reads the default sort once, rebuilds the
     * filter chips and analytics strings, sends tracking, sets the filter button, adds the
     * products to the adapter and sets up paging on scroll.
     */
    private fun setSearchResult(
        productSearchPaginatedResponseWS: ProductSearchPaginatedResponseWS,
        products: List<ProductSearchWS>,
        category: String?
    ) {
        validatedActivity?.let { activity ->
            productSearchPaginatedResponseWS.products?.let {
                view?.findViewById<ConstraintLayout>(R.id.root_pills_layout)?.visibility = VISIBLE
                this.lastSearchResponse = productSearchPaginatedResponseWS
                // The loop has no break, so the last selected sort wins. For example, selected
                // flags [false, true, true] give defaultSelection 2.
                if (defaultSelection == -1) {
                    this.lastSearchResponse?.sorts?.let { sorts ->
                        for (i in 0..sorts.size - 1) {
                            if (sorts[i].selected.nullSafe()) {
                                defaultSelection = i
                            }
                        }
                    }
                }
                // Chips and breadcrumbs are cleared first, because every response carries the full
                // breadcrumb list again.
                breadcrumbWSArrayList.clear()
                view?.findViewById<ChipGroup>(R.id.filter_chip_group)?.removeAllViews()
                view?.findViewById<AppCompatTextView>(R.id.tv_filter_results)?.text = String.format(
                        getString(R.string.native_shopping_search_results_count),
                        productSearchPaginatedResponseWS.pagination?.totalResults
                )

                var tempProductSearchQuery = ""
                val map = hashMapOf<String, String>()
                // Only a breadcrumb with a name and a remove-query value gets a chip. A breadcrumb
                // with a facet code and value code adds to the analytics string, even without a
                // chip.
                productSearchPaginatedResponseWS.breadcrumbs?.takeIf { it.isNotEmpty() }
                        ?.let { breadcrumbs ->
                            breadcrumbs.map { breadcrumbWS ->
                                breadcrumbWS.facetValueName?.let { displayValue ->
                                    breadcrumbWS.removeQuery?.query?.let { removeQueryValueWS ->
                                        removeQueryValueWS.value?.let { queryValue ->
                                            breadcrumbWSArrayList.add(breadcrumbWS)
                                            // The chip holds the remove-query value, so closing it
                                            // in filterListener searches with that breadcrumb
                                            // removed.
                                            val chip = activity.buildBreadCrumbFilterChip(
                                                displayValue,
                                                queryValue,
                                                filterListener
                                            )
                                            view?.findViewById<ChipGroup>(R.id.filter_chip_group)?.addView(
                                                chip
                                            )
                                        }
                                    }
                                }
                                breadcrumbWS.facetCode?.let { breadcrumbFacetCode ->
                                    breadcrumbWS.facetValueCode?.let { breadcrumbFacetCodeValue ->
                                        tempProductSearchQuery += breadcrumbFacetCode.lowercase(
                                            LocaleUtils.getLocaleEncode(activity)
                                        ) + "=" + breadcrumbFacetCodeValue.lowercase(LocaleUtils.getLocaleEncode(activity)) + "&"
                                    }
                                }
                            }

                            view?.findViewById<ChipGroup>(R.id.filter_chip_group)?.visibility =
                                    if ((view?.findViewById<ChipGroup>(R.id.filter_chip_group)?.childCount ?: 0) < 1) GONE
                                    else VISIBLE
                            breadcrumbWSArrayList.takeIf { it.isNotEmpty() }?.let {
                                // prop52 takes the last breadcrumb as "facetCode:facetValueCode".
                                // event169 is added here and later joined with the search events
                                // in trackSearchImpressions.
                                map["prop52"] = "${it[it.size - 1].facetCode.toString()}:${it[it.size - 1].facetValueCode}"
                                map["&&events"] = "event169"
                                // Removes the last character, the trailing '&'. For example,
                                // "color=red&size=m&" becomes "color=red&size=m".
                                map["&&products"] = tempProductSearchQuery.subSequence(0, tempProductSearchQuery.length - 1).toString()
                            }
                        }
                // Category results go to the presenter's category tracking with the page number
                // made 1-based. Plain searches go to trackSearchImpressions with the breadcrumb
                // map.
                if (category.isNotNullOrBlank()) {
                    productSearchPaginatedResponseWS.pagination?.currentPage?.let {
                        presenter.trackCategoryAttributes(products, category,
                                (it.toInt() + 1).toString()
                        )
                    }
                } else {
                    trackSearchImpressions(productSearchPaginatedResponseWS, map)
                }
                productSearchPaginatedResponseWS.products?.size?.let {
                    // && binds tighter than ||, so the filter button shows for two or more
                    // products, or for exactly one product when filters are applied. For example,
                    // 1 product and no breadcrumbs hide it.
                    if (it > 1 || it == 1 && breadcrumbWSArrayList.size > 0) {
                        view?.findViewById<AppCompatImageButton>(R.id.iv_btn_filter)?.visibility =
                                VISIBLE
                    } else {
                        view?.findViewById<AppCompatImageButton>(R.id.iv_btn_filter)?.visibility =
                                GONE
                    }
                } ?: run {
                    view?.findViewById<AppCompatImageButton>(R.id.iv_btn_filter)?.visibility = GONE
                }

                productSearchAdapter.run {
                    // The count before setItems decides the refresh. An empty adapter is fully
                    // redrawn; otherwise only the added range is reported, for example 20 before
                    // and 40 after inserts 20 items at index 20.
                    val previousItemCount = itemCount
                    setItems(productSearchPaginatedResponseWS.products)
                    showLoading(false)
                    if (previousItemCount == 0) {
                        notifyDataSetChanged()
                    } else {
                        notifyItemRangeInserted(
                                previousItemCount,
                                itemCount - previousItemCount
                        )
                    }
                }

                // Despite the variable names, these hold currentPage, totalResults and totalPages
                // of this response, and they are captured by the scroll listener below.
                val maxItemCount = productSearchPaginatedResponseWS.pagination?.currentPage
                val totalPage = productSearchPaginatedResponseWS.pagination?.totalResults
                val endIndex = productSearchPaginatedResponseWS.pagination?.totalPages

                if (maxItemCount != null && totalPage != null && endIndex != null) {
                    val screenHeight = resources.displayMetrics.heightPixels
                    // Each response installs a new scroll listener in place of the old one, so
                    // paging always uses the latest page numbers.
                    view?.findViewById<NestedScrollView>(R.id.sv_search_results)?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, _, _, _, _ ->
                        // Load the next page while pages remain and the trigger item is fully visible on screen
                        val reachedApiBottom = maxItemCount == endIndex - 1 || totalPage == 0 || endIndex == 1
                        // A page request already showing the adapter's loader blocks another one
                        // until the next response hides it.
                        val showLoader = productSearchAdapter.ismShowLoader()
                        val viewRect = Rect()
                        // The trigger is the attached child seven places from the end of the grid.
                        // For example, with 20 attached children it is the child at index 13.
                        val loadMoreView = gridLayoutManager.getChildAt(gridLayoutManager.childCount - LOAD_MORE_CHILDCOUNT_OFFSET)
                        val loadMoreViewHeight: Int
                        val visibleViewHeight: Int
                        if (loadMoreView != null) {
                            loadMoreView.getGlobalVisibleRect(viewRect)
                            loadMoreViewHeight = loadMoreView.height
                            visibleViewHeight = viewRect.bottom - viewRect.top
                        } else {
                            // With no trigger child the heights are set to 0 and 1, so the
                            // equality below fails and nothing loads.
                            loadMoreViewHeight = 0
                            visibleViewHeight = 1
                        }

                        // Loads only when the trigger child's on-screen rectangle ends above the
                        // screen bottom and equals its full height, which means it is fully
                        // visible.
                        val shouldLoadMoreTriggered = viewRect.bottom < screenHeight && loadMoreViewHeight == visibleViewHeight
                        if (!showLoader && !reachedApiBottom && shouldLoadMoreTriggered) {
                            loadMore()
                        }
                    })
                }
            }
        }
    }

    /**
     * Builds the search page-view analytics from the response and the breadcrumb map filled in
     * setSearchResult, then sends it as the "search" page view.
     */
    private fun trackSearchImpressions(
        productSearchPaginatedResponseWS: ProductSearchPaginatedResponseWS,
        map: HashMap<String, String>
    ) {
        validatedActivity?.let {
            val productStrings: MutableList<ProductString> = mutableListOf()
            map["eVar50"] = productSearchPaginatedResponseWS.freeTextSearch.toString()
            productSearchPaginatedResponseWS.pagination?.currentPage?.let {
                // Page numbers in the response start at zero, so one is added. For example,
                // currentPage 0 is reported as "1".
                map["eVar77"] = (it.toInt() + 1).toString()
            }
            // When setSearchResult already put event169 into the map, the search events are
            // appended after it with a comma; otherwise they become the whole value. The total
            // result count is filled into the count token.
            if (map["&&events"].isNotNullOrBlank()) {
                map["&&events"] =
                        "${map["&&events"]},${"event40,event43=#{searchResultCount},event101,event116,event160".formatWithMap(
                                mapOf(
                                        StringResourceTokenConstants.PRODUCT_SEARCH_COUNT to productSearchPaginatedResponseWS.pagination?.totalResults?.toString()
                                )
                        )}"
            } else {
                map["&&events"] =
                        "event40,event43=#{searchResultCount},event101,event116,event160".formatWithMap(
                                mapOf(
                                        StringResourceTokenConstants.PRODUCT_SEARCH_COUNT to productSearchPaginatedResponseWS.pagination?.totalResults?.toString()
                                )
                        )
            }

            // Searches limited to a store add one more event.
            if (productSearchPaginatedResponseWS.metaData.storeProductSearch) {
                map["&&events"] = "${map["&&events"]},event187"
            }

            productSearchPaginatedResponseWS.products?.let { products ->
                products.forEachIndexed { index, productSearchWS ->
                    map["&&products"]?.let { productsList ->
                        productStrings.add(
                                ProductString.Builder()
                                        .product(productSearchWS.sku.ifNull())
                                        .price(productSearchWS.price?.value.toString())
                                        .evar(
                                                95,
                                                (
                                                        index +
                                                                1
                                                        ).toString()
                                        )
                                        .evar(86, productsList)
                                        .build()
                        )
                    } ?: run {
                        productStrings.add(
                                ProductString.Builder()
                                        .product(productSearchWS.sku.ifNull())
                                        .price(productSearchWS.price?.value.toString())
                                        .evar(
                                            95,
                                            (
                                                    index +
                                                            1
                                                    ).toString()
                                        )
                                        .build()
                        )
                    }
                }
                // The breadcrumb string in "&&products" is replaced by the joined product strings.
                // It has already been copied into each product, which is why the replacement can
                // happen here.
                map["&&products"] = AppAnalytics.getInstance(it).constructProductStrings(productStrings)
            }
            AppAnalytics.getInstance(it).trackPageView("search", map)
        }
    }

    /**
     * Reports a search with no results, using fixed events with a zero count and the current
     * query.
     */
    private fun trackNullSearch() {
        validatedActivity?.let {
            val map = HashMap<String, String>().apply {
                put("&&events", "event40,event41,event43=0,event160")
                put("eVar50", productSearchQuery)
            }
            AppAnalytics.getInstance(it).trackEvent("null_search", map)
        }
    }

    /**
     * A ticked store checkbox takes the new store id and reruns the search with it. The address
     * lines are then filled from the store record.
     */
    override fun updateForPreferredStore(preferredStore: PreferredStoreDB) {
        validatedActivity?.let { activity ->
            if (view?.findViewById<AppCompatCheckBox>(R.id.cb_shop_preferred_store)?.isChecked == true) {
                shopStoreId = preferredStore.storeId.ifNull()
                productSearchQueryParameters.put(SHOP_STORE_ID_PARAM_KEY, shopStoreId)
                startNewProductSearch(productSearchQuery, null)
            }
            view?.findViewById<AppCompatTextView>(R.id.tv_pick_up_store_street_address)?.text = preferredStore.line1.toTitleCase()
            // City, state and zip are shown when all three exist; city and zip when the state is
            // missing. Otherwise the city line keeps its previous text.
            if (preferredStore.city.isNotNullOrBlank() && preferredStore.isocodeShort.isNotNullOrBlank() && preferredStore.zipcode.isNotNullOrBlank()) {
                view?.findViewById<AppCompatTextView>(R.id.tv_pick_up_store_city_state)?.text = getString(R.string.generic_city_state_zipcode).formatWithMap(
                        mapOf(
                                StringResourceTokenConstants.CITY to preferredStore.city.toTitleCase(),
                                StringResourceTokenConstants.STATE to preferredStore.isocodeShort?.uppercase(
                                        LocaleUtils.getLocaleEncode(activity)
                                ),
                                StringResourceTokenConstants.ZIP_CODE to preferredStore.zipcode
                        )
                )
                // The spoken description uses the full state value and the zip passed through
                // formatSpacingNumbers, while the visible text uses the uppercased short state
                // code.
                view?.findViewById<AppCompatTextView>(R.id.tv_pick_up_store_city_state)?.contentDescription =
                        getString(R.string.generic_city_state_zipcode).formatWithMap(
                                mapOf(
                                        StringResourceTokenConstants.CITY to preferredStore.city.toTitleCase(),
                                        StringResourceTokenConstants.STATE to preferredStore.state,
                                        StringResourceTokenConstants.ZIP_CODE to (preferredStore.zipcode).formatSpacingNumbers()
                                )
                        )
            } else if (preferredStore.city.isNotNullOrBlank() && preferredStore.zipcode.isNotNullOrBlank()) {
                view?.findViewById<AppCompatTextView>(R.id.tv_pick_up_store_city_state)?.text = getString(R.string.generic_city_zip).formatWithMap(
                        mapOf(
                                StringResourceTokenConstants.CITY to preferredStore.city.toTitleCase(),
                                StringResourceTokenConstants.ZIP_CODE to preferredStore.zipcode
                        )
                )
                view?.findViewById<AppCompatTextView>(R.id.tv_pick_up_store_city_state)?.contentDescription =
                        getString(R.string.generic_city_zip).formatWithMap(
                                mapOf(
                                        StringResourceTokenConstants.CITY to preferredStore.city.toTitleCase(),
                                        StringResourceTokenConstants.ZIP_CODE to (preferredStore.zipcode).formatSpacingNumbers()
                                )
                        )
            }
            view?.findViewById<AppCompatButton>(R.id.btn_change_pick_up_store)?.apply {
                text = getString(R.string.generic_button_change_store)
            }
            view?.findViewById<AppCompatTextView>(R.id.tv_no_pick_up_store_selected)?.visibility = GONE
            view?.findViewById<AppCompatTextView>(R.id.tv_pick_up_store_street_address)?.visibility = VISIBLE
            view?.findViewById<AppCompatTextView>(R.id.tv_pick_up_store_city_state)?.visibility = VISIBLE
        }
    }

    /**
     * Without a preferred store the button offers to find one and the address lines are hidden.
     */
    override fun updateForNoPreferredStore() {
        if (isAttached()) {
            view?.findViewById<AppCompatButton>(R.id.btn_change_pick_up_store)?.apply {
                text = getString(R.string.generic_find_in_store)
            }
            view?.findViewById<AppCompatTextView>(R.id.tv_no_pick_up_store_selected)?.visibility = VISIBLE
            view?.findViewById<AppCompatTextView>(R.id.tv_pick_up_store_street_address)?.visibility = GONE
            view?.findViewById<AppCompatTextView>(R.id.tv_pick_up_store_city_state)?.visibility = GONE
        }
    }

    private fun initView() {
        validatedActivity?.let { activity ->
            view?.findViewById<AppCompatButton>(R.id.btn_clear_recent)?.setOnClickListener {
                view?.findViewById<LinearLayout>(R.id.ll_recent_product_search_list)?.removeAllViews()
                presenter.deleteRecentProductSearches()
                view?.findViewById<ConstraintLayout>(R.id.cl_recent_product_search_items)?.visibility = GONE
            }

            // Two columns. This manager is also used by the scroll listener in setSearchResult to
            // find the load-more trigger child.
            gridLayoutManager = GridLayoutManager(activity, 2)
            view?.findViewById<RecyclerView>(R.id.recycler_view_shop_search_result)?.layoutManager =
                    gridLayoutManager

            view?.findViewById<RecyclerView>(R.id.recycler_view_shop_search_result)?.itemAnimator =
                    DefaultItemAnimator()
            view?.findViewById<RecyclerView>(R.id.recycler_view_shop_search_result)?.setHasFixedSize(
                    true
            )
            view?.findViewById<RecyclerView>(R.id.recycler_view_shop_search_result)?.addItemDecoration(
                    SearchItemDecoration(
                            resources.getDimensionPixelSize(
                                    R.dimen.default_margin_small
                            )
                    )
            )
            productSearchAdapter = ProductSearchAdapter(
                    activity,
                    R.layout.shop_product_item,
                    object : OnRecyclerViewItemClickListener {
                        // A product tap is only passed to the presenter; it then answers through
                        // openPDP or showUnsupportedProductError.
                        override fun onProductItemClick(productSearchWS: ProductSearchWS, position: Int) {
                            presenter.verifyCanOpenPDP(productSearchWS)
                        }
                    }, true
            )
            view?.findViewById<RecyclerView>(R.id.recycler_view_shop_search_result)?.adapter =
                    productSearchAdapter

            // Everything in this block runs only when store inventory is enabled, including the
            // first preferred-store request.
            activity.isShopStoreInventory().let {
                if (it) {
                    presenter.getPreferredStore()
                    view?.findViewById<AppCompatCheckBox>(R.id.cb_shop_preferred_store)?.setOnCheckedChangeListener { _, isChecked ->
                        if (isAttached()) {
                            // Ticking with a known store id adds it to the parameters and
                            // searches. Ticking without one shows a count of 0 and empties the
                            // grid. Unticking drops the store id and searches without it.
                            if (isChecked) {
                                view?.findViewById<View>(R.id.preferred_pick_up_store)?.visibility = VISIBLE
                                presenter.getPreferredStore()
                                if (shopStoreId.isNotEmpty()) {
                                    productSearchQueryParameters.put(SHOP_STORE_ID_PARAM_KEY, shopStoreId)
                                    startNewProductSearch(productSearchQuery, null)
                                } else {
                                    view?.findViewById<AppCompatTextView>(R.id.tv_filter_results)?.text =
                                            String.format(getString(R.string.native_shopping_search_results_count), 0)
                                    productSearchAdapter.clearItems()
                                }
                            } else {
                                view?.findViewById<View>(R.id.preferred_pick_up_store)?.visibility = GONE
                                shopStoreId = ""
                                productSearchQueryParameters.remove(SHOP_STORE_ID_PARAM_KEY)
                                startNewProductSearch(productSearchQuery, null)
                            }
                        }
                    }
                    // The listener is already attached, so ticking the box here also runs it: the
                    // store parameter is added and a search starts.
                    if (shopStoreId.isNotEmpty()) {
                        view?.findViewById<AppCompatCheckBox>(R.id.cb_shop_preferred_store)?.isChecked =
                            true
                        productSearchQueryParameters.put(SHOP_STORE_ID_PARAM_KEY, shopStoreId)
                    }
                    view?.findViewById<AppCompatButton>(R.id.btn_change_pick_up_store)?.setOnClickListener {
                        validatedActivity?.let {
                            val storeIntent =
                                Intent(it, StoreLocatorActivity::class.java)
                            storeIntent.putExtra("is_select_my_store_request", true)
                            // The request code 67 here is matched in onActivityResult to reload
                            // the preferred store after the store locator returns.
                            startActivityForResult(storeIntent, 67)
                        }
                    }
                }
            }
        }
        // Opens sort and filter with the last response, the default sort index and the current
        // parameters. Its result arrives in onActivityResult under PICK_FILTER_REQUEST.
        view?.findViewById<AppCompatImageButton>(R.id.iv_btn_filter)?.setOnClickListener {
            validatedActivity?.let { activity ->
                val intent = Intent(activity, SortFilterActivity::class.java)
                intent.putExtra("product_search_text_label", lastSearchResponse)
                intent.putExtra("default_selection_sort", defaultSelection)
                intent.putExtra("product_search_query_param_key", productSearchQueryParameters)
                startActivityForResult(
                        intent,
                        PICK_FILTER_REQUEST
                )
                showSearchViewOnEntry = false
            }
        }
    }

    override fun showUnsupportedProductError(name: String?) {
        showAlert(
            getString(R.string.native_shopping_pdp_error_unsupported_title),
            getString(R.string.native_shopping_pdp_error_unsupported_msg).formatWithMap(mapOf(
                StringResourceTokenConstants.PRODUCT_NAME to name
            )),
            getString(R.string.generic_ok)
        )
    }

    override fun openPDP(pdpModel: PDPModel, pCoreOutOfStock: PCoreOutOfStock) {
        // validatedActivity is cast without a check, so the host activity must be an
        // AppCompatActivity.
        PDPUtils.openWebOrNativePDP(pdpModel, pCoreOutOfStock, validatedActivity as AppCompatActivity, customTabsManager, isFromCategory, true)
    }

    /**
     * Fills the recent-searches card. An empty or null list hides it; otherwise the store row is
     * hidden and the card shows unless the one-shot isRecentLayoutVisible flag asks to keep it
     * hidden.
     */
    override fun setUpListOfRecentProductSearchesCard(recentProductSearchDB: List<RecentProductSearchDB>?) {
        validatedActivity?.let {
            if (recentProductSearchDB.isNullOrEmpty()) {
                view?.findViewById<ConstraintLayout>(R.id.cl_recent_product_search_items)?.visibility = GONE
            } else {
                view?.findViewById<ConstraintLayout>(R.id.cl_shop_preferred_store)?.visibility = GONE
                if (!isRecentLayoutVisible) {
                    view?.findViewById<ConstraintLayout>(R.id.cl_recent_product_search_items)?.visibility = VISIBLE
                } else {
                    view?.findViewById<ConstraintLayout>(R.id.cl_recent_product_search_items)?.visibility = GONE
                }
                isRecentLayoutVisible = false
                val inflater = LayoutInflater.from(context)
                // Old rows are removed first, so repeated calls do not stack duplicate rows. Null
                // entries in the list are skipped.
                view?.findViewById<LinearLayout>(R.id.ll_recent_product_search_list)?.removeAllViews()

                for (ind in 0 until recentProductSearchDB.size) {
                    recentProductSearchDB[ind]?.let {
                        addRecentSearchViewToRoot(inflater, view?.findViewById<ViewGroup>(R.id.ll_recent_product_search_list)!!, it)
                    }
                }
            }
        }
    }

    /**
     * Single entry for every fresh search: it resets the screen and adapter, saves the recent
     * search and asks the presenter for either category results or query results.
     */
    fun startNewProductSearch(query: String, filterQueryCategory: String?) {
        validatedActivity?.let { activity ->
            if (view?.findViewById<FrameLayout>(R.id.frame_layout_shimmer)?.visibility == GONE) {
                Glide.get(activity).clearMemory()
                view?.findViewById<NestedScrollView>(R.id.sv_search_results)?.isFillViewport = false

                view?.findViewById<ConstraintLayout>(R.id.cl_shop_preferred_store)?.visibility = GONE

                view?.findViewById<InfoCard>(R.id.view_no_product_search_result)?.visibility = GONE
                view?.findViewById<FrameLayout>(R.id.frame_layout_shimmer)?.visibility = VISIBLE
                hasSearched = true

                view?.findViewById<ConstraintLayout>(R.id.cl_barcode)?.visibility = GONE
                view?.findViewById<ConstraintLayout>(R.id.cl_recent_product_search_items)?.visibility = GONE
                view?.findViewById<ConstraintLayout>(R.id.root_pills_layout)?.visibility = GONE
                if (this::searchItem.isInitialized) {
                    // Collapsing the field here runs the collapse listener; hasSearched is already
                    // true, so the results view is restored instead of the activity finishing.
                    searchItem.collapseActionView()
                }

                view?.findViewById<Toolbar>(R.id.toolbar)?.title =
                        productSearchText

                productSearchAdapter.clearItems()
                productSearchAdapter.notifyDataSetChanged()

                productSearchQuery = query
                // Passing a null last response tells the presenter this is a new search, unlike
                // loadMore, which passes the stored one.
                lastSearchResponse = null

                // Searches started from launch arguments are not saved as recent searches.
                if (!fromDeepLink) {
                    productSearchText?.let {
                        presenter.saveRecentProductSearch(it)
                    }
                }
                // The category path runs only for a non-blank category argument with no query and
                // no sort, and it loads the stored productCategory, not the argument. Both
                // branches clear productCategory.
                if (filterQueryCategory.isNotNullOrBlank() && productSearchQuery.isBlankOrNull() && productSortQuery.isBlankOrNull()) {
                    productCategory?.let {
                        presenter.loadCategorySearch(it)
                    }
                    productCategory = null
                } else {
                    productCategory = null
                    presenter.loadMoreProductSearch(productSearchQuery, productSortQuery, lastSearchResponse, productSearchQueryParameters)
                }
            }
        }
    }

    /**
     * Sends the search event with the query as eVar50; it is used for taps on recent searches.
     */
    private fun sendProductSearchQueryWhenUserSearchToAnalytic(productSearchQuery: String) {
        validatedActivity?.let {
            val map = HashMap<String, Any>().apply {
                put("eVar50", productSearchQuery)
            }
            AppAnalytics.getInstance(it).trackEvent("event40", map)
        }
    }

    /**
     * Switches the screen to the info card: results, pills, store row and shimmer are hidden, and
     * the scroll view fills the viewport so the card can take the full height.
     */
    private fun hideViewsWhenNoSearchResultOrServiceFailure() {
        if (isAttached()) {
            view?.findViewById<View>(R.id.root_pills_layout)?.let {
                view?.findViewById<ConstraintLayout>(R.id.root_pills_layout)?.visibility = GONE
            }
            view?.findViewById<RecyclerView>(R.id.recycler_view_shop_search_result)?.visibility = GONE
            view?.findViewById<ConstraintLayout>(R.id.cl_shop_preferred_store)?.visibility = GONE
            view?.findViewById<FrameLayout>(R.id.frame_layout_shimmer)?.visibility = GONE
            view?.findViewById<NestedScrollView>(R.id.sv_search_results)?.isFillViewport = true
            view?.findViewById<InfoCard>(R.id.view_no_product_search_result)?.visibility = VISIBLE
        }
    }

    /**
     * Closing a chip removes it and searches again with that chip's remove-query string. The chip
     * group is hidden once it has no chips left.
     */
    private val filterListener = object : FilterUpdateListener {
        override fun OnChipClosed(chip: Chip, query: String) {
            if (isAttached()) {
                view?.findViewById<ChipGroup>(R.id.filter_chip_group)?.removeView(chip)
                startNewProductSearch(query, null)
                view?.findViewById<ChipGroup>(R.id.filter_chip_group)?.visibility = if ((view?.findViewById<ChipGroup>(R.id.filter_chip_group)?.childCount ?: 0) < 1) GONE else VISIBLE
            }
        }
    }

    /**
     * Inflates one recent-search row without attaching it, then adds it to root itself. A tap
     * reruns that search term as a new search with analytics.
     */
    private fun addRecentSearchViewToRoot(
        inflater: LayoutInflater,
        root: ViewGroup,
        recentSearchDB: RecentProductSearchDB
    ) {
        if (isAttached()) {
            val view = inflater.inflate(R.layout.layout_item_recent_search, root, false)
            val textView = view.findViewById<AppCompatTextView>(R.id.tv_recent_search)
            textView.text = recentSearchDB.searchTerms
            textView.rootView.setOnClickListener {
                productSearchText = textView.text.toString()
                productSearchText?.let {
                    sendProductSearchQueryWhenUserSearchToAnalytic(it)
                    startNewProductSearch(it, null)
                }
            }
            root.addView(view)
        }
    }

    /**
     * Asks for the next page using the stored query, sort and parameters. The adapter loader is
     * shown first, and it also keeps the scroll listener from requesting again.
     */
    fun loadMore() {
        if (isAttached()) {
            productSearchAdapter.showLoading(true)
            // The current query and sort are written onto the last response before it is passed,
            // so the presenter gets them together with the paging data.
            lastSearchResponse?.apply {
                this.productSearchQuery = this@ProductSearchFragment.productSearchQuery
            }
            lastSearchResponse?.apply {
                this.productSortQuery = this@ProductSearchFragment.productSortQuery
            }
            presenter.loadMoreProductSearch(productSearchQuery, productSortQuery, lastSearchResponse, productSearchQueryParameters)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK are ignored, so cancelling the filter screen keeps the
        // current query and sort.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PICK_FILTER_REQUEST -> {
                    // A missing extra becomes an empty string. forceReload then makes onResume run
                    // the search when it has a non-empty query or sort.
                    productSearchQuery = data?.getStringExtra("selected_filter") ?: ""
                    productSortQuery = data?.getStringExtra("selected_sort") ?: ""
                    forceReload = true
                }
                67 -> {
                    presenter.getPreferredStore()
                }
            }
        }
    }

    /**
     * With no matching suggestions the recent searches are requested instead; otherwise the recent
     * card is hidden so it does not cover the suggestions.
     */
    override fun onSuggestions(suggestions: Int) {
        if (isAttached()) {
            if (suggestions == 0) {
                presenter.getRecentProductSearches()
            } else {
                view?.findViewById<ConstraintLayout>(R.id.cl_recent_product_search_items)?.visibility = GONE
            }
        }
    }

    companion object {
        /**
         * Distance from the end of the grid's attached children to the child that triggers paging
         * in setSearchResult.
         */
        private const val LOAD_MORE_CHILDCOUNT_OFFSET = 7
        const val PICK_FILTER_REQUEST = 1
        const val SHOP_STORE_ID_KEY = "shop_store_id_key"
        const val SHOP_STORE_ID_PARAM_KEY = "storeID"

        /**
         * Hands the bundle to the fragment unchanged; any non-null bundle is read by onCreate as
         * launch arguments.
         */
        fun newInstance(arguments: Bundle?): ProductSearchFragment = ProductSearchFragment().apply {
            this.arguments = arguments
        }

        /**
         * Puts the store id under SHOP_STORE_ID_KEY, the same key onCreate reads from the fragment
         * arguments.
         */
        fun shopStoreInventoryIntent(context: Context?, shopStoreId: String?): Intent {
            val shopIntent = Intent(context, ProductSearchActivity::class.java)
            shopIntent.putExtra(SHOP_STORE_ID_KEY, shopStoreId)
            return shopIntent
        }
    }
}
