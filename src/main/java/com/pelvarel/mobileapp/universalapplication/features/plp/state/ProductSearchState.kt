/*
 * Holds everything the product search results screen shows, as one immutable value implementing
 * AppState. Changes are made by copying it with new field values, as the extension functions in
 * ProductSearchStateKt do. Loading, error, network-error and pagination flags sit next to the
 * results, so a single value describes the whole screen.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.state

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.search.model.Breadcrumb
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.search.model.QueryValue
import com.pelvarel.mobileapp.core.data.search.model.Sort
import com.pelvarel.mobileapp.core.data.search.model.SpellingSuggestion
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.domain.plp.model.ProductsUi
import com.pelvarel.mobileapp.core.statemanager.state.AppState

/**
 * copy() is shallow, so a copied state shares the same products SnapshotStateList unless a new
 * list is passed in. isCategory is the only field with a default (false), so it is the only one
 * callers may omit.
 */
data class ProductSearchState(
    val freeTextSearch: String?,
    val searchTerm: String?,
    val searchQuery: String?,
    val isProductListEmpty: Boolean,
    val totalPageSize: Int,
    val totalResult: Int,
    val sort: String,
    val products: SnapshotStateList<ProductsUi>,
    val sorts: List<Sort>,
    val filters: List<Facet>,
    val breadcrumb: List<Breadcrumb>,
    val currentQuery: QueryValue,
    val isLoading: Boolean,
    val isError: Boolean,
    val isNetworkError: Boolean,
    val isPaginating: Boolean,
    val isStorePickEnable: Boolean,
    val fullScreenFailure: Failure?,
    val preferredStore: Store?,
    val storeId: String?,
    val currentPage: Int,
    val keywordRedirectUrl: String?,
    val spellingSuggestion: SpellingSuggestion?,
    val canPaginate: Boolean,
    val isNavigated: Boolean,
    val isCategory: Boolean = false,
) : AppState
