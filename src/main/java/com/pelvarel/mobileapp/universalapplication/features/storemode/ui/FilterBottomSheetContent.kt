/*
 * Builds the body of a bottom sheet that edits the selection for one facet and reports it as a map
 * from facet code to chosen value names. The working map, selectionsByCode, is seeded from the
 * facet's values marked selected. A local onToggle keeps that map and the header count in step.
 * The multiSelect flag, together with the facet's name or code, picks one of five filter views,
 * and each one writes back through onToggle or its own callback. The footer either hands the map
 * to onApply and closes the sheet, or resets every piece of state, including facetState itself,
 * which the caller shares.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.core.data.filter.model.FilterType
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.designsystem.components.filterFooter
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetHeader
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.FilterItemCheckboxRatingView
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.FilterItemRadioGroup
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.SizeFacetView
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.SizeGroupedView
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.filterItemCheckboxGroupView

@Suppress("LongParameterList")
fun filterBottomSheetContent(
        facetState: MutableState<Facet>,
        onDismiss: () -> Unit,
        fillHeight: Boolean,
        onApply: (Map<String, Set<String>>) -> Unit,
        primaryLabel: String,
        secondaryLabel: String
): @Composable ColumnScope.() -> Unit {
    return {
        // The count is taken once, on first composition, from the facet's selected values, and
        // remember has no keys. After that it changes only through the toggles and Reset, not when
        // facetState changes elsewhere.
        val selectedCount = remember { mutableIntStateOf(run { facetState.value.values.count { it.selected } }) }
        Column(modifier = Modifier.background(FLTheme.colorSchemes.base.utility_4)) {
            // Both branches build the same text: the name, or an empty string for a null name,
            // plus the count in parentheses when it is above zero. For example, "Color" with 2
            // selected gives "Color (2)", and with 0 selected it gives just "Color".
            BottomSheetHeader(
                    title = (if ((facetState.value.code ?: "").equals(FilterType.SIZE.filterName, ignoreCase = true)) {
                        (facetState.value.name ?: "") + (if (selectedCount.intValue > 0) " (${selectedCount.intValue})" else "")
                    } else {
                        (facetState.value.name ?: "") + (if (selectedCount.intValue > 0) " (${selectedCount.intValue})" else "")
                    }),
                    showBack = false,
                    showClose = true,
                    dismiss = onDismiss
            )

            // selectionState starts empty. It is read only by SizeGroupedView and is emptied again
            // on Reset.
            val selectionState = remember { mutableStateOf<Map<String, Set<String>>>(emptyMap()) }
            // A single-entry map from the facet code ("" when the code is null) to the names of
            // its selected values, with null names dropped. For example, code "color" with Red
            // selected, Blue unselected and a selected value with a null name gives {"color":
            // {"Red"}}.
            val desiredCodes = remember {
                mapOf(
                        (facetState.value.code ?: "") to
                                facetState.value.values
                                        .filter { it.selected }
                                        .mapNotNull { it.name }
                                        .toMutableSet()
                )
            }
            // onToggle copies the code's set and assigns a new map rather than changing the set in
            // place, so the state value really changes and readers recompose. A null name is
            // stored as "".
            val selectionsByCode = remember { mutableStateOf(desiredCodes) }
            // The filter views only report a tap; the chosen names are kept here, under the facet
            // code, and the count follows them.
            val onToggle: (String?, Boolean) -> Unit = { name, isSelected ->
                val code = facetState.value.code ?: ""
                val names = selectionsByCode.value[code].orEmpty().toMutableSet()
                if (isSelected) names.add(name ?: "") else names.remove(name ?: "")
                selectionsByCode.value = selectionsByCode.value + (code to names)
                selectedCount.intValue = selectionsByCode.value[facetState.value.code ?: ""]?.size ?: 0
            }

            // weight(1f, fillHeight) makes this column take the leftover height of the sheet. When
            // fillHeight is false, it may stay smaller than that share.
            Column(
                    modifier =
                            Modifier.padding(FLTheme.dimens.small)
                                    .fillMaxWidth()
                                    .then(Modifier.weight(1f, fillHeight))
            ) {
                if (facetState.value.multiSelect) {
                    // This check compares the facet's name, not its code, and is case-sensitive.
                    if (FilterType.CUSTOMER_RATING.filterName == facetState.value.name) {
                        FilterItemCheckboxRatingView(
                                filterItem = facetState.value,
                                tempSelections = selectionsByCode,
                                onSelectionsChanged = { _, value, isSelected -> onToggle(value.name, isSelected) }
                        )
                    } else {
                        // Here the code is compared with SIZE's filterName, ignoring case. The
                        // single-select branch below compares with SIZE's code instead, and
                        // case-sensitively.
                        if ((facetState.value.code
                                        ?: "").equals(FilterType.SIZE.filterName, ignoreCase = true)
                        ) {
                            SizeFacetView(
                                    filter = facetState.value,
                                    tempSelections = selectionsByCode,
                                    onSelectionsChanged = { _, size, isSelected -> onToggle(size, isSelected) }
                            )
                        } else {
                            filterItemCheckboxGroupView(
                                    filterItem = facetState.value,
                                    tempSelections = selectionsByCode,
                                    onSelectionsChanged = { _, value, isSelected -> onToggle(value.name, isSelected) }
                            )
                        }
                    }
                } else {
                    // toString() turns a null code into the text "null", so a facet with a null
                    // code falls through to the radio group.
                    if (facetState.value.code.toString()
                                    .equals(FilterType.SIZE.code, ignoreCase = false)
                    ) {
                        // This view is given selectionState instead of selectionsByCode. Its count
                        // comes from the map, like the other views.
                        SizeGroupedView(
                                filter = facetState.value,
                                tempSelections = selectionState,
                                onSelectionsChanged = { _, _, size, isSelected ->
                                    onToggle(size, isSelected)
                                    selectedCount.intValue = selectionsByCode.value[facetState.value.code ?: ""]?.size ?: 0
                                }
                        )
                    } else {
                        // Choosing a radio option replaces the whole map with the single entry
                        // {code: {name}}, dropping any earlier pick. The count then reads the
                        // facet's own code, so it is 1 only when the reported code matches that
                        // code, and 0 otherwise.
                        FilterItemRadioGroup(
                                filterItem = facetState.value,
                                tempSelections = selectionsByCode,
                                onSelectionsChanged = { code, name ->
                                    selectionsByCode.value = mapOf(code to mutableSetOf(name))
                                    selectedCount.intValue = selectionsByCode.value[facetState.value.code ?: ""]?.size ?: 0
                                }
                        )
                    }
                }
            }
            Spacer(Modifier.height(FLTheme.dimens.mediumLarge))
            // Apply hands over the current map, then dismisses. Reset clears all three states and
            // the count but leaves the sheet open.
            filterFooter(
                    onApply = {
                        onApply(selectionsByCode.value)
                        onDismiss()
                    },
                    onClear = {
                        selectionState.value = emptyMap()
                        selectedCount.intValue = 0
                        selectionsByCode.value = mapOf(
                                (facetState.value.code ?: "") to linkedSetOf<String>()
                        )
                        facetState.value = facetState.value.copy(
                                values = facetState.value.values.map {
                                    // Only the selected values are copied with selected=false, and
                                    // the rest are kept as they are. The new facet is written back
                                    // to facetState, which the caller also holds.
                                    if (it.selected) it.copy(selected = false) else it
                                }
                        )
                    },
                    modifier = Modifier,
                    isClearVisible = true,
                    isApplyVisible = true,
                applyBtnText = primaryLabel,
                clearBtnText = secondaryLabel
            )
        }
    }
}
