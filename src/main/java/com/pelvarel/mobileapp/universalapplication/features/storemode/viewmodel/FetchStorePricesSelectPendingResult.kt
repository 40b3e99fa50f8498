/*
 * Returns pendingResult as it is, so the pending product list always replaces the current one.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi

internal fun selectPendingResult(ui: ProductListUi, pendingResult: ProductListUi) = pendingResult
