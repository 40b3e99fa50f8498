/*
 * Three Compose pickers that keep their own selection state, seeded once from a parameter, and
 * report it back through a callback. ListItem shows quantities, MonthListItem shows months and
 * SortOptions shows radio-button sort choices. Each one remembers the chosen value in local state,
 * marks the chosen row with theme colours or styles, and calls onSelect during composition.
 * Because of this, the callback fires each time the content recomposes, not only when the user
 * taps.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.pelvarel.mobileapp.core.common.TimeUtils
import com.pelvarel.mobileapp.core.common.getLocalizedFormat
import com.pelvarel.mobileapp.core.data.search.model.Sort
import com.pelvarel.mobileapp.core.designsystem.R
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * Shows a fixed-height scrolling column of quantity buttons. The remembered selection is
 * highlighted, and tapping a button makes it the selection.
 */
@Composable
fun ListItem(
    items: List<Int>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit
) {
    val context = LocalContext.current
    // remember has no key here, so selectedIndex is read only on the first composition. Later
    // changes to the parameter do not reset the picker.
    val (state, setState) = remember { mutableStateOf(selectedIndex) }
    // The lambda matches by string form, so 3 matches "3". It is rebuilt whenever state changes,
    // which lets the rows recompose with the new highlight.
    val isSelected = remember(state) { { value: String -> value == state.toString() } }
    val listState: LazyListState = rememberLazyListState()
    // The constant key means this scroll runs once, when the picker enters composition. It scrolls
    // to index selectedIndex - 1, so with items starting 1, 2, 3 the value 5 is at index 4 and
    // lands at the top.
    LaunchedEffect(true) {
        listState.scrollToItem(selectedIndex - 1)
    }
    LazyColumn(
        modifier = Modifier
            .selectableGroup()
            .height(FLTheme.dimens.pickerHeight)
            .padding(
                start = FLTheme.dimens.spacingMedium,
                top = FLTheme.dimens.spacingSmall,
                end = FLTheme.dimens.spacingMedium
            ),
        state = listState,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        itemsIndexed(items) { _, qty ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(FLTheme.dimens.pickerItemHeight)
                    .semantics {
                        // The accessibility label fills the product_qty_tap string's %@
                        // placeholder with this row's quantity.
                        contentDescription =
                            getLocalizedFormat(R.string.product_qty_tap, context, "%@", qty.toString())
                    }
                    .background(
                        if (isSelected(qty.toString())) FLTheme.colors.selectedBackground else FLTheme.colors.backgroundPrimary,
                        RectangleShape
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // Tapping only changes local state. The caller learns of it when the recomposed
                // content calls onSelect(state).
                TextButton(
                    onClick = { setState(qty) },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = qty.toString(),
                        modifier = Modifier.padding(start = FLTheme.dimens.spacingSmall),
                        color = if (isSelected(qty.toString())) FLTheme.colors.selectedText else FLTheme.colors.unselectedText,
                        style = FLTheme.typography.pickerItem
                    )
                }
            }
        }
        // Reports the current selection to the caller.
        onSelect(state)
    }
}

@Composable
fun MonthListItem(
    selectedValue: TimeUtils.Month,
    list: List<String>,
    onSelect: (TimeUtils.Month) -> Unit
) {
    // The month is seeded once from selectedValue and is not reset if the argument changes later.
    val (month, setMonth) = remember { mutableStateOf(selectedValue) }
    val isSelected = remember(month) { { value: TimeUtils.Month -> value == month } }
    val listState: LazyListState = rememberLazyListState()
    LaunchedEffect(true) {
        // The list scrolls once so that the initially selected month's row, found by its ordinal,
        // is at the top.
        listState.scrollToItem(selectedValue.ordinal)
    }
    LazyColumn(
        modifier = Modifier
            .selectableGroup()
            .height(FLTheme.dimens.pickerHeight)
            .padding(
                start = FLTheme.dimens.spacingMedium,
                top = FLTheme.dimens.spacingSmall,
                end = FLTheme.dimens.spacingMedium
            ),
        state = listState,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Rows come from the Month entries, not from list. Labels are read by ordinal, so list
        // needs at least one string per month in enum order, or list[item.ordinal] throws.
        items(TimeUtils.Month.entries) { item ->
            val selected = isSelected(item)
            // selectable puts the click and the selected state on the whole row, and the
            // background shows the current month.
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(FLTheme.dimens.pickerItemHeight)
                    .selectable(
                        selected = selected,
                        onClick = { setMonth(item) }
                    )
                    .background(
                        if (selected) FLTheme.colors.selectedBackground else FLTheme.colors.backgroundPrimary,
                        RectangleShape
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = list[item.ordinal],
                    color = if (selected) FLTheme.colors.selectedText else FLTheme.colors.unselectedText,
                    style = FLTheme.typography.pickerItem
                )
            }
        }
        // Reports the current selection to the caller.
        onSelect(month)
    }
}

/**
 * Draws one radio row per sort option and calls onSelect with the code of the option held in local
 * state.
 */
@Composable
fun SortOptions(sortValue: List<Sort>, onSelect: (String) -> Unit) {
    // The initial choice is the option with the greatest selected value, and maxBy keeps the first
    // of any ties. An empty sortValue makes maxBy throw NoSuchElementException. Like the other
    // pickers, this is read only once.
    val (sort, setSort) = remember { mutableStateOf(sortValue.maxBy { it.selected }) }
    // This matches by name, so it only controls the label style. The radio button and selectable
    // state use object equality (option == sort) instead.
    val isSelected = remember(sort) { { name: String -> name == sort.name } }
    Column(Modifier.selectableGroup()) {
        for (option in sortValue) {
            // The whole row is the click target with the RadioButton role, and the test tag
            // includes the option's string form.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(FLTheme.dimens.sortItemHeight)
                    .selectable(
                        selected = (option == sort),
                        role = Role.RadioButton,
                        onClick = { setSort(option) }
                    )
                    .padding(horizontal = FLTheme.dimens.spacingSmall)
                    .withTestTag("product_sort_value $option"),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onClick is null so that the row's selectable handles the tap and the button only
                // shows the state.
                RadioButton(
                    selected = (option == sort),
                    onClick = null,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = FLTheme.palette.radioSelected,
                        unselectedColor = FLTheme.palette.radioUnselected,
                        disabledSelectedColor = FLTheme.palette.radioDisabled,
                        disabledUnselectedColor = FLTheme.palette.radioUnselected
                    )
                )
                // An option with a null name gets a radio button but no label.
                option.name?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(start = FLTheme.dimens.spacingSmall),
                        color = FLTheme.palette.textPrimary,
                        style = if (isSelected(it)) FLTheme.textStyles.selectedLabel else FLTheme.textStyles.label
                    )
                }
            }
        }

        // onSelect is skipped when the chosen option has a null code, so the caller may receive
        // nothing on some recompositions.
        sort.code?.let { onSelect(it) }
    }
}
