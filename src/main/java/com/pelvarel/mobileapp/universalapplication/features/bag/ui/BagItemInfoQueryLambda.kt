/*
 * Adapts a bag view model into a string callback that stores each received query in its query
 * flow.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel

internal class BagItemInfoQueryLambda(
    private val bagViewModel: BagViewModel,
) : (String) -> Unit {
    override fun invoke(query: String) {
        bagViewModel.queryFlow.value = query
    }
}
