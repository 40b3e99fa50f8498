/*
 * Draws one selectable row of a ratings filter: a checkbox and a star bar for a single facet
 * value. Whether the row is checked is read from tempSelections on every recomposition. A tap
 * flips local state and reports the change through onSelectionsChanged, so the new state lasts
 * past the next recomposition only if the caller updates tempSelections.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.ui

import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.search.model.Value
import com.pelvarel.mobileapp.core.designsystem.components.RatingsBar
import com.pelvarel.mobileapp.core.designsystem.extensions.mergeDescendants
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources

/**
 * tempSelections maps a facet code to the set of selected value names; onSelectionsChanged
 * receives the facet, the value and the new checked state.
 */
@Composable
fun FilterItemCheckboxRatingRow(
    filterItem: Facet,
    value: Value,
    tempSelections: State<Map<String, Set<String>?>>,
    onSelectionsChanged: (Facet, Value, Boolean) -> Unit,
    ) {

    // Local mirror read by the toggle, the checkbox and the star colour; it is reset from
    // tempSelections below on every recomposition.
    val selected: MutableState<Boolean> = remember { mutableStateOf(false) }
    // A value is checked only if its name is in the set stored under the facet code; a missing key
    // or a null set gives false. Example: with {"rating": {"4"}}, code "rating" and name "4", this
    // is true; name "3" gives false.
    val isSelected = tempSelections.value[filterItem.code]?.contains(value.name) ?: false
    selected.value = isSelected

    // Kept across recompositions and handed to toggleable, which has no indication, so presses
    // draw no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Seeded from value.selected and then overwritten from tempSelections on every recomposition,
    // like selected. It drives the accessibility text, not the drawn check.
    val checkboxState = remember { mutableStateOf(value.selected) }
    checkboxState.value = isSelected
    // Accessibility texts are formatted with the value name, empty if null, and its count; the
    // action text takes only the name.
    val selectedDescription = getComposeLocalizedString(AppResources.string.filter_ratings_already_selected_checkbox_description, *arrayOf(value.name ?: "", value.count))
    val nonSelectedDescription = getComposeLocalizedString(AppResources.string.filter_ratings_unselected_checkbox_description, *arrayOf(value.name ?: "", value.count))
    val action = getComposeLocalizedString(AppResources.string.filter_ratings_select_checkbox_description, *arrayOf(value.name ?: ""))
    // The whole row is the click and focus target. toggleable flips the state with a checkbox role
    // and passes the new value to onSelectionsChanged, and the semantics merge the children into
    // one announced node.
    Row(modifier = Modifier
        .padding(horizontal = FLTheme.dimens.standardSpacing, vertical = FLTheme.dimens.smallPadding)
        .fillMaxWidth()
        .toggleable(
            value = selected.value,
            interactionSource = interactionSource,
            indication = null,
            enabled = true,
            role = Role.Checkbox,
            onValueChange = { isChecked ->
                selected.value = isChecked
                checkboxState.value = isChecked
                onSelectionsChanged(
                    filterItem,
                    value,
                    isChecked
                )
            }
        )
        .focusable(true)
        .semantics(mergeDescendants = true) {
            if (checkboxState.value) {
                stateDescription = selectedDescription
                if (!selected.value) contentDescription = action
            } else {
                stateDescription = nonSelectedDescription
            }
        }
        .mergeDescendants(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // onCheckedChange is null and the box cannot take focus, so taps and focus go to the row's
        // toggleable; the box only displays selected.value.
        Checkbox(
            checked = selected.value,
            modifier = Modifier
                .width(FLTheme.dimens.extraLargePadding)
                .height(FLTheme.dimens.extraLargePadding)
                .focusable(false)
                .semantics { role = Role.Switch },
            onCheckedChange = null,
            colors = CheckboxDefaults.colors(
                checkedColor = FLTheme.colors.secondaryAction,
                uncheckedColor = FLTheme.colors.uiBackground,
                checkmarkColor = FLTheme.colors.brandPrimary
            )
        )
        // The stars take the value name as their text and the count as the review total; their
        // colour follows the selection, using the same two colours as the checkbox.
        RatingsBar(
            starSize = FLTheme.dimens.smallElementSpacing,
            color = if (selected.value) {
                FLTheme.colors.secondaryAction
            } else {
                FLTheme.colors.uiBackground
            },
            stars = value.name ?: "",
            reviewCount = value.count,
            modifier = Modifier
                .focusable(false)
                .semantics { role = Role.Checkbox }
        )
    }
}
