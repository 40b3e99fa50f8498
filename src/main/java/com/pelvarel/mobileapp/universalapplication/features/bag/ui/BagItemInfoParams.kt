/*
 * Groups the view models, the navigation controller, the bag data and the callbacks that the bag
 * item UI needs into one value, so they travel as a single parameter. Because it is a data class,
 * it gains value equality and copy, comparing every field, including the lambdas, by their own
 * equals.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.data.bag.model.RecentlyViewedProduct
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel

/**
 * listOfItem and bagResponse may be null, while recentlyViewedProducts is always a list;
 * sheetContent receives a composable lambda as its argument.
 */
data class BagItemInfoParams(
    val bagViewModel: BagViewModel,
    val mainViewModel: MainViewModel,
    val estimatedDeliveryViewModel: EstimateDeliveryViewModel,
    val sheetContent: (@Composable () -> Unit) -> Unit,
    val listOfItem: List<CartItem>?,
    val bagResponse: UpdateBagResponse?,
    val onOptionBtnClick: (CartItem) -> Unit,
    val navController: NavController,
    val recentlyViewedProducts: List<RecentlyViewedProduct>,
    val onFulfilmentItemClicked: (CartItem) -> Unit,
    val bagState: UpdatedBagState
)
