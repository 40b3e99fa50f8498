/*
 * Switches the shop subcategory loading state on, passing the caller's Monetate flag through.
 */
package com.pelvarel.mobileapp.universalapplication

internal fun setTabCategoryLoadingOn(model: MainViewModel, shouldCallMonetate: Boolean) {
    model.setShopSubCategoriesLoadingState(loading = true, shouldCallMonetateOnGoingBack = shouldCallMonetate)
}
