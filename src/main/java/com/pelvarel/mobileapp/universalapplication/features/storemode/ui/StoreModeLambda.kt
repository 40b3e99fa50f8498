/*
 * Implements a two-argument function type that passes each facet code and value name, with its
 * three held states and a fixed true flag, to selectFilterValue.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class StoreModeLambda(
    val tabTitle: MutableState<String>,
    val tabIndex: MutableIntState,
    val addSpacer: MutableState<Boolean>,
) : (String, String) -> Unit {

    override fun invoke(facetCode: String, valueName: String) {
        selectFilterValue(tabTitle, tabIndex, addSpacer, facetCode, valueName, true)
    }
}
