/*
 * Loads bag products with a new BagProductsLoader on every call.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

internal suspend fun StoreModeViewModel.bagProductsDeferred() = BagProductsLoader().load()
