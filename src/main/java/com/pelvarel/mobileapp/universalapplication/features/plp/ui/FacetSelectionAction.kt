/*
 * Supplies a facet chip's label and its click handler. The label shows the facet name and, when
 * nonzero, the selection count. The handler writes the clicked facet's name, a selected flag and
 * the facet itself into three shared states, which the chip reads back to decide how it looks.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.pelvarel.mobileapp.core.data.search.model.Facet
import kotlin.jvm.internal.Ref

// Shows the facet name and, when any are selected, how many.
@Composable
internal fun FilterChipLabel(facet: Ref.ObjectRef<Facet>, selectedFacetsCount: Int) {
    Text(text = facet.element.name ?: "")
    if (selectedFacetsCount != 0) {
        Text(text = selectedFacetsCount.toString())
    }
}

class FacetSelectionAction(
    val selectedFilterName: MutableState<String>,
    val facet: Ref.ObjectRef<Facet>,
    val filterSelected: MutableState<Boolean>,
    val selectedFacet: MutableState<Facet?>,
    val variant: Int
) : () -> Unit {
    override fun invoke() {
        // Both variants make the same three writes.
        when (variant) {
            0 -> {
                // A null name is stored as the text "null", not as the empty text the label shows.
                selectedFilterName.value = facet.element.name.toString()
                filterSelected.value = true
                selectedFacet.value = facet.element
            }

            else -> {
                selectedFilterName.value = facet.element.name.toString()
                filterSelected.value = true
                selectedFacet.value = facet.element
            }
        }
    }
}
