package com.pelvarel.mobileapp.universalapplication.features.plp.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel
import com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks

/**
 * searchQuery and sortValue may be null. sheetContent receives composable content for a sheet, and
 * the view models and NavController are shared with the screen.
 */
data class ProductListScreenParamMain(
    val searchQuery: String?,
    val sortValue: String?,
    val filterViewModel: FilterViewModel,
    val productListViewModel: ProductListViewModel,
    val searchViewModel: SearchViewModel,
    val navController: NavController,
    val sheetContent: (@Composable () -> Unit) -> Unit,
    val shopSubCategoriesCallBacks: ShopSubCategoriesCallBacks
    )
