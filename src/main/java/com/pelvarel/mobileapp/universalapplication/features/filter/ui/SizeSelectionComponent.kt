/*
 * Renders size facets as scrollable lists of size chips backed by a shared temporary selection
 * map. SizeFacetView handles a flat facet whose picks are stored under its code. SizeGroupedView
 * draws one titled list per child node, with picks stored under a (facet name, node name) pair.
 * Both views report taps through the caller's callback, and createSizeInfos turns facet values
 * into SizeInfoUI rows with their selected flags.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.search.model.Value
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.common.model.SizeInfoUI
import com.pelvarel.mobileapp.universalapplication.common.ui.sizecomponent.SizeList

@Composable
fun SizeFacetView(
    filter: Facet,
    tempSelections: State<Map<out Any?, Set<String>>>,
    onSelectionsChanged: (Facet, String, Boolean) -> Unit,
) {
    // The remembered list is rebuilt when the facet, its values, or the selection set stored under
    // its code changes.
    val sizeInfos = remember(filter, filter.values, tempSelections.value[filter.code]) {
        mutableStateOf(createSizeInfos(filter, filter.values, tempSelections))
    }
    // Rebuild the size list once all selections have been cleared
    if(tempSelections.value.isEmpty()){
        // This runs on every recomposition while the map is empty, and it replaces the remembered
        // list with rows that are all unselected.
        sizeInfos.value = createSizeInfos(filter, filter.values, tempSelections)
    }
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .padding(top = FLTheme.dimens.contentTopPadding)
            .verticalScroll(
                enabled = true,
                state = rememberScrollState(),
                reverseScrolling = true
            )
    ) {
        SizeList(
            sizeInfos.value,
            updatedSizeCallback = { sizeInfo, selected ->
                onSelectionsChanged(filter, sizeInfo.size.toString(), selected)
                sizeInfos.value = createSizeInfos(filter, filter.values, tempSelections)
            },
        )
    }
}

@Composable
fun SizeGroupedView(
    filter: Facet,
    tempSelections: State<Map<out Any?, Set<String>>>,
    onSelectionsChanged: (Facet, Facet, String, Boolean) -> Unit,
) {
    val modifier = Modifier
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .padding(top = FLTheme.dimens.contentTopPadding)
            .verticalScroll(
                enabled = true,
                state = rememberScrollState(),
                reverseScrolling = true
            )
    ) {
        // These rows are not remembered. They are recomputed from tempSelections on every
        // recomposition, so no manual rebuild is needed after a tap.
        filter.nodes.forEach { node ->
            Text(
                text = node.name.toString(),
                modifier = modifier,
                style = FLTheme.typography.sectionTitle,
            )
            val filterSize = node.values.map {size ->
                // Grouped selections are keyed by (facet name, node name)
                val isSelected = tempSelections.value[filter.name to node.name]?.contains(size.name) ?: false
                SizeInfoUI(active = true, size = size.name, selected = isSelected, count = size.count)
            }

            SizeList(
                filterSize,
                updatedSizeCallback = { sizeInfo, selected ->
                    onSelectionsChanged(filter, node, sizeInfo.size.toString(), selected)
                },
            )
        }
    }
}

/**
 * A null value list yields an empty result, and each value becomes an active row. For example,
 * values S and M with {"M"} stored under the facet code give S unselected and M selected.
 */
fun createSizeInfos(
    filter: Facet,
    list: List<Value>?,
    tempSelections: State<Map<out Any?, Set<String>>>
): ArrayList<SizeInfoUI> {
    val data: ArrayList<SizeInfoUI> = ArrayList()
    list?.forEach {
        // Flat selections are keyed by the facet code
        val isSelected = tempSelections.value[filter.code]?.contains(it.name) ?: false
        data.add(SizeInfoUI(active = true, size = it.name, selected = isSelected, count = it.count))
    }
    return data
}
