/*
 * A callback whose mode field picks its job, with the three state fields holding different kinds
 * of values in each mode. In mode 0 it reacts to lifecycle events: on resume it sets
 * selectionState to true and calls the function stored in selectionsByCode, and on pause it calls
 * the function stored in facetState and then sets the flag to false. Any other mode clears the
 * filter: it empties selectionState, maps the facet's code to an empty set and unselects every
 * value in facetState.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import com.pelvarel.mobileapp.core.data.search.model.Facet

class FilterStateHandler(
        val selectionState: MutableState<Any>,
        val selectionsByCode: MutableState<Any>,
        val facetState: MutableState<Any>,
        val mode: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                // Every event other than resume and pause, such as create or stop, just sets the
                // flag to false.
                when (p1 as Lifecycle.Event) {
                    Lifecycle.Event.ON_RESUME -> {
                        selectionState.value = true
                        (selectionsByCode.value as () -> Unit).invoke()
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        (facetState.value as () -> Unit).invoke()
                        selectionState.value = false
                    }
                    else -> selectionState.value = false
                }
                return Unit
            }
            else -> {
                // These steps match the sheet's Reset, except that there is no count to clear
                // here.
                selectionState.value = emptyMap<String, Set<String>>()

                selectionsByCode.value = mapOf(
                        ((facetState.value as Facet).code ?: "") to linkedSetOf<String>()
                )
                facetState.value = (facetState.value as Facet).copy(
                        values = (facetState.value as Facet).values.map { value ->
                            if (value.selected) value.copy(selected = false) else value
                        }
                )
                return Unit
            }
        }
    }
}
