/*
 * Renders one facet's values as a scrollable single-choice list of rows, each with a radio
 * indicator, the value's name and, when positive, its count. Which rows are selected is read from
 * tempSelections, where the facet code maps to the set of selected value names. The composable
 * never edits that map. It reports each row tap through onSelectionsChanged with the facet code
 * and value name, and the row shows the caller's updated map on the next recomposition.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.ui

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R

@Composable
fun FilterItemRadioGroup(
    filterItem: Facet,
    tempSelections: State<Map<String, Set<String>>>,
    onSelectionsChanged: (filterName: String, selectionValue: String) -> Unit,
) {
    // selectableGroup marks the rows as one group for accessibility services, so they are
    // announced as a set of choices.
    LazyColumn(
        modifier = Modifier.selectableGroup()
    ) {
        items(filterItem.values) { value ->
            val semanticsDescriptionActive = getComposeLocalizedString(
                R.string.filter_already_selected_radiobutton_description, value.name ?: "", value.count)
            val semanticsDescriptionInActive =
                getComposeLocalizedString(
                    R.string.filter_unselected_radiobutton_description, value.name ?: "",
                    value.count)
            // The remembered state is overwritten on every recomposition from tempSelections, so
            // the row always follows the map. For example, with {"color": {"Red"}} and code
            // "color", only the "Red" row is selected. A missing key makes the elvis yield false.
            val isSelected = remember { mutableStateOf(false) }
            isSelected.value = tempSelections.value[filterItem.code]?.contains(value.name) ?: false
            // The whole row is the toggleable target with the RadioButton role, so a tap anywhere
            // on it reports the value. The new boolean passed to onValueChange is ignored, and a
            // null code or name is sent as an empty string.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(FLTheme.dimens.rowHeight)
                    .toggleable(
                        value = isSelected.value,
                        role = Role.RadioButton,
                        onValueChange = { onSelectionsChanged(filterItem.code ?: "", value.name ?: "") }
                    )
                    .padding(horizontal = FLTheme.dimens.itemPadding)
                    .clearAndSetSemantics {
                        // clearAndSetSemantics replaces the children's semantics with this single
                        // description, chosen by selection state. Both localized strings embed the
                        // value's name and count.
                        contentDescription =
                            if (isSelected.value) semanticsDescriptionActive else semanticsDescriptionInActive
                        // The tag interpolates the whole value object, not just its name.
                        testTag = "filter_item_radio_button $value"
                    }
                    .padding(horizontal = FLTheme.dimens.itemPadding)
            ) {
                // With onClick null and enabled false, the radio is only a visual indicator and
                // takes no input, which leaves handling to the row. Because it is disabled, the
                // disabled colours are the ones that actually render.
                RadioButton(
                    selected = isSelected.value,
                    onClick = null,
                    enabled = false,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = FLTheme.colors.radioSelected,
                        unselectedColor = FLTheme.colors.radioUnselected,
                        disabledSelectedColor = FLTheme.colors.radioDisabledSelected,
                        disabledUnselectedColor = FLTheme.colors.radioUnselected
                    ),
                    modifier = Modifier
                        .focusable(false)
                        .clearAndSetSemantics { }
                )
                // The label switches to the selected typography while its row is selected.
                Text(
                    text = value.name ?: "",
                    modifier = Modifier
                        .padding(start = FLTheme.dimens.itemPadding)
                        .focusable(false)
                        .clearAndSetSemantics { testTag = value.name ?: "" },
                    color = FLTheme.colorSchemes.content.primaryText,
                    style = if (isSelected.value) FLTheme.typography.selectedLabel else FLTheme.typography.label,
                )
                // The count appears only when positive. A count of 12 shows "(12)", and a count of
                // 0 shows nothing.
                if (value.count > 0) {
                    Text(
                        text = "(${value.count})",
                        modifier = Modifier
                            .padding(
                                start = FLTheme.dimens.countStartPadding,
                                top = FLTheme.dimens.countVerticalPadding,
                                bottom = FLTheme.dimens.countVerticalPadding
                            )
                            .focusable(false)
                            .clearAndSetSemantics { testTag = "filter_count" },
                        color = FLTheme.colorSchemes.content.secondaryText,
                        style = FLTheme.typography.countLabel,
                    )
                }
            }
        }
    }
}
