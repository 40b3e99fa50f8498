package com.pelvarel.mobileapp.universalapplication.features.plp.ui

import androidx.navigation.NavController
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel
import com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks

/**
 * searchQuery and sortValue may be null. sheetContent receives the bottom sheet to show (a
 * BottomSheetContent), and the view models and NavController are shared with the screen.
 */
data class ProductListScreenParamMain(
    val searchQuery: String?,
    val sortValue: String?,
    val filterViewModel: FilterViewModel,
    val productListViewModel: ProductListViewModel,
    val searchViewModel: SearchViewModel,
    val navController: NavController,
    val sheetContent: (Any?) -> Unit,
    val shopSubCategoriesCallBacks: ShopSubCategoriesCallBacks
    )
