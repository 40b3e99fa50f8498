/*
 * Acts as one function object for two filter jobs chosen by loadFilterLambdaFor: mode 0 takes a
 * Facet and pushes it to the view model as a changed global filter, and any other mode takes an
 * index into viewModel.facets and returns a key string for that facet.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.ui

import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel

import kotlin.Unit

class FacetFilterLambda(
    private val viewModel: FilterViewModel,
    val loadFilterLambdaFor:Int,
) :
    Function1<Any?, Any> {
    override fun invoke(facet: Any?): Any {
        when(loadFilterLambdaFor){
            0 -> with(facet as Facet) {
                val viewModelvar = viewModel
                viewModelvar.isFilterChanged.value = true
                viewModelvar.onSelectedFilterChanged(this, "Global Filter", false)
                return Unit
            }
            else -> {
                with(facet as Int) {
                    val facetAtIndex = viewModel.facets[this]
                    // For example, code "C", name null and index 2 give "C__2#" plus the identity
                    // hash, so a new Facet object at the same index yields a different key.
                    val key =
                        "${facetAtIndex.code ?: ""}_${facetAtIndex.name ?: ""}_${this}" + "#" + System.identityHashCode(
                            facetAtIndex
                        )
                    return key
                }
            }
        }

    }
}
