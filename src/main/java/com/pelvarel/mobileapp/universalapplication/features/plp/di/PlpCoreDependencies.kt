/*
 * Groups the searched-products holder, the user event parameters and the common data into one
 * object that the product-list module provides and later unpacks field by field.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.di

import com.pelvarel.mobileapp.universalapplication.common.CommonData
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.PlpSearchedProducts

data class PlpCoreDependencies(
    val plpSearchedProducts: PlpSearchedProducts,
    val userEventParams: UserEventParams,
    val commonData: CommonData,
)
