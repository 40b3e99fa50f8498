/*
 * Returns copy with only variantOptions replaced, so every other field of the returned state keeps
 * the receiver's value.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePdpState

private fun StoreModePdpState.withVariantOptions(variantOptions: VariantOptionsUi): StoreModePdpState =
    copy(variantOptions = variantOptions)
