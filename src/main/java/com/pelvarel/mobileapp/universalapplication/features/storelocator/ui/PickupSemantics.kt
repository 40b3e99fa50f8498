/*
 * Gives one row's element a test tag that ends in its index plus an accessibility description.
 * With index 2 the tag becomes pickup_from_this_store_cta_2, so tests can tell the rows apart.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

class PickupSemantics(
    private val index: Int,
    private val description: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "pickup_from_this_store_cta_$index"
        semantics.contentDescription = description
    }
}
