/*
 * Builds the accessibility description for a store list from a localized template. It fills the
 * template with the store count and the current value of a shared Compose state.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.pelvarel.mobileapp.core.common.getLocalizedFormat
import com.pelvarel.mobileapp.universalapplication.AppResources

private class ListA11yDescription(
        private val count: Int,
        private val context: Context,
        private val state: MutableState<*>
): (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // state.value is read on every invocation rather than at construction, so the text follows
        // the latest state; a null value becomes the text "null" through toString.
        p1.contentDescription =
                getLocalizedFormat(
                        AppResources.string.store_locator_list_a11y,
                        context, "%@",
                        count, state.value.toString()
                )
    }
}
