/*
 * Fills a LazyListScope with one row per value of a facet. Mode 0 uses the checkbox-group content
 * type and item content, and every other mode uses the rating versions. Both branches pass the
 * same value list, facet, temporary selections and change callback.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import com.pelvarel.mobileapp.core.data.search.model.Facet

import kotlin.Unit

class FilterLazyItems(
    val facet: Facet,
    val tempSelections: MutableState<MutableMap<Any?, MutableSet<String>>>,
    val onSelectionsChanged: (Facet, String, Boolean) -> Unit,
    val laodItemsFor: Int,
) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (laodItemsFor) {
            0 -> with(scope) {
                val list = facet.values
                // A null key makes the lazy list key rows by position, so rows follow list order
                // rather than value identity.
                items(
                    count = list.size,
                    key = null,
                    contentType = FilterItemCheckboxGroupViewInlinedItems3(
                        list
                    ),
                    itemContent = FilterItemCheckboxGroupViewInlinedItems4(
                        list,
                        facet,
                        tempSelections,
                        onSelectionsChanged
                    )
                )
            }
            else -> with(scope) {
                // Any mode other than 0 lands here, so an unrecognised mode renders with the
                // rating layout.
                val list = facet.values
                items(
                    count = list.size,
                    key = null,
                    contentType = FilterItemCheckboxRatingViewInlinedItems3(list),
                    itemContent = FilterItemCheckboxRatingViewInlinedItems4(
                        list,
                        facet,
                        tempSelections,
                        onSelectionsChanged
                    )
                )
            }
        }
    }
}
