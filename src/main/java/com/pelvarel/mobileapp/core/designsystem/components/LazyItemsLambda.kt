/*
 * Builds the rows of a lazy list from an optional list of arbitrary values, one radio row per
 * value labelled with its toString(). A single MutableState shared by all rows holds the selected
 * value, and the caller's callback is told that value each time the scope is built.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState

class LazyItemsLambda(
    private val items: List<Any>?,
    private val onValueChanged: (Any?) -> Unit,
    private val valueState: MutableState<Any?>,
    private val anchorView: View
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A null list adds no rows and skips the callback entirely.
        items?.let { results ->
            scope.itemsIndexed(results) { _, region ->
                RadioButtonTextIconItem(
                    anchorView = anchorView,
                    icon = null,
                    value = region,
                    selectedValue = valueState,
                    text = region.toString(),
                    onValueChanged = {
                        valueState.value = region
                    }
                )
            }
            // This runs while the list scope is being built, not on a click, so it reports the
            // value held at that moment; a click only writes valueState.
            onValueChanged(valueState.value)
        }
    }
}
