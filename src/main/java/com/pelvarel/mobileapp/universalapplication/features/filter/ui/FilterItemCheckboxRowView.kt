/*
 * Draws one selectable filter value as a checkbox next to the value's name and its count in
 * parentheses. The caller owns the selection: a map from facet code to the set of selected value
 * names decides whether the box is checked, and each toggle is only reported through a callback.
 * The available width picks the layout: under 360dp the name and count stack in a column,
 * otherwise they sit side by side in a row. For accessibility, the checkbox carries a localized
 * description for its current state, and the texts are hidden from screen readers.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.ui

import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.search.model.Value
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources

@Composable
internal fun FilterItemCheckboxRow(
    filterItem: Facet,
    value: Value,
    tempSelections: State<Map<String, Set<String>>>,
    onSelectionsChanged: (Facet, Value, Boolean) -> Unit) {
        // The remembered state is overwritten on every recomposition at the next assignment, so it
        // only mirrors tempSelections and keeps nothing of its own between compositions.
        val selected = remember { mutableStateOf(false) }
        val interactionSource = remember { MutableInteractionSource() }
        // Example: with tempSelections {"size": {"M"}}, code "size" and name "M", the box is
        // checked; a facet code missing from the map gives null, which falls back to false.
        selected.value = tempSelections.value[filterItem.code]?.contains(value.name) ?: false

        // Both descriptions are formatted on every composition with the name (empty when null) and
        // the count as arguments, so the semantics block below only has to pick one.
        val filterSelectedContentDescription = getComposeLocalizedString(
            AppResources.string.filter_already_selected_checkbox_description,
            *arrayOf(value.name ?: "", value.count)
        )
    
        val filterUnSelectedContentDescription = getComposeLocalizedString(
            AppResources.string.filter_unselected_checkbox_description,
            *arrayOf(value.name ?: "", value.count)
        )
        // maxWidth is the largest width the parent allows this row, not the width it ends up
        // using.
        BoxWithConstraints {
            // The comparison is strict: a 320dp limit gives the stacked column, while exactly
            // 360dp already gives the side-by-side row.
            if (maxWidth < 360.dp) {
                Row(verticalAlignment = Alignment.Top) {
                    // The facet, the value and the new checked state go to the callback. The box
                    // only changes once the caller updates tempSelections.
                    Checkbox(
                        checked = selected.value,
                        onCheckedChange = {
                            onSelectionsChanged(filterItem, value, it)
                        },
                        interactionSource = interactionSource,
                        modifier = Modifier.padding(top = FLTheme.dimens.verticalPadding).clearAndSetSemantics { contentDescription = if (selected.value) filterSelectedContentDescription else filterUnSelectedContentDescription },
                        colors = CheckboxDefaults.colors(
                            checkedColor = FLTheme.colorSchemes.primary.xL,
                            uncheckedColor = FLTheme.colorSchemes.primary.xL
                        )
                    )
                    ValueColumnContent(selected = selected.value, value = value)
                }
            } else {
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    // This Checkbox matches the narrow branch's one in callback, colors and
                    // semantics, so a change to either branch must be made in both.
                    Checkbox(
                        checked = selected.value,
                        onCheckedChange = {
                            onSelectionsChanged(filterItem, value, it)
                        },
                        interactionSource = interactionSource,
                        modifier = Modifier.padding(top = FLTheme.dimens.verticalPadding).clearAndSetSemantics {
                            // The block reads selected.value, which was set from tempSelections
                            // earlier in the same composition, so the spoken text follows the
                            // caller's selection.
                            contentDescription = if (selected.value) filterSelectedContentDescription else filterUnSelectedContentDescription
                        },
                        colors = CheckboxDefaults.colors(
                            checkedColor = FLTheme.colorSchemes.primary.xL,
                            uncheckedColor = FLTheme.colorSchemes.primary.xL
                        )
                    )

                    // The row variant puts the count beside the name on the same line as the
                    // checkbox.
                    ValueRowContent(selected = selected.value, value = value)
                }
            }
        }
}

// The texts are hidden from accessibility; the checkbox carries the full description.
@Composable
fun ValueColumnContent(selected: Boolean, value: Value) {
    // The name sits on the first line and the count on the next line, both left-aligned.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top padding equals the checkbox's top padding, so the name lines up with the box;
        // selected values are drawn SemiBold and others Light.
        Text(
            text = value.name ?: "",
            modifier = Modifier.padding(
                start = FLTheme.dimens.horizontalPadding,
                top = FLTheme.dimens.verticalPadding,
            ).focusable(false).clearAndSetSemantics { },
            color = FLTheme.colorSchemes.basePrimary.textPrimary,
            style = FLTheme.typography.bodyText,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Light
        )
        // A count of 12 is shown as "(12)"; the small top spacing keeps it close under the name,
        // and the bottom padding separates this row from the next.
        Text(
            text = "(${value.count})",
            modifier = Modifier.padding(
                start = FLTheme.dimens.horizontalPadding,
                top = FLTheme.dimens.itemSpacing,
                bottom = FLTheme.dimens.verticalPadding
            ).focusable(false).clearAndSetSemantics { },
            color = FLTheme.colorSchemes.basePrimary.textSecondary,
            style = FLTheme.typography.bodyText,
        )
    }
}

/**
 * Side-by-side layout: the name and count share the same vertical padding, so both line up with
 * the checkbox's top edge.
 */
@Composable
fun ValueRowContent(selected: Boolean, value: Value) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Text(
            text = value.name ?: "",
            modifier = Modifier.padding(
                start = FLTheme.dimens.horizontalPadding,
                top = FLTheme.dimens.verticalPadding,
                bottom = FLTheme.dimens.verticalPadding
            ).focusable(false).clearAndSetSemantics { },
            color = FLTheme.colorSchemes.basePrimary.textPrimary,
            style = FLTheme.typography.bodyText,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Light
        )
        // The count starts after itemSpacing, not horizontalPadding, so it stays closer to the
        // name than the name is to the checkbox.
        Text(
            text = "(${value.count})",
            modifier = Modifier.padding(
                start = FLTheme.dimens.itemSpacing,
                top = FLTheme.dimens.verticalPadding,
                bottom = FLTheme.dimens.verticalPadding
            ).focusable(false).clearAndSetSemantics { },
            color = FLTheme.colorSchemes.basePrimary.textSecondary,
            style = FLTheme.typography.bodyText

        )
    }
}
