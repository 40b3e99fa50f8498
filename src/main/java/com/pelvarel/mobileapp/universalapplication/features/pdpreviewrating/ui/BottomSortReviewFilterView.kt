/*
 * Shows a bottom sheet of four sort choices as a radio list and reports the chosen label to the
 * caller. SortReviewFilterSheet builds label pairs from localized strings and keeps the current
 * choice in remembered local state seeded from the review state. It passes both to
 * RadioOptionGroup. A tap updates the local choice, forwards the label through
 * setSelectedSortAction, then calls setSortReviewSelected(false); dismissing the sheet calls only
 * the latter.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight

import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.CommonBottomSheet
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R as AppResources
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state.PdpReviewRatingState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SortReviewFilterSheet(
    state: PdpReviewRatingState,
    setSortReviewSelected: (Boolean) -> Unit,
    setSelectedSortAction: (String) -> Unit
) {
    // Remembered across recompositions and handed to CommonBottomSheet.
    val sheetState = rememberModalBottomSheetState()
    val context= LocalContext.current

    // Each pair holds an English key and a localized label; only the label (second) is shown,
    // compared and passed on, so selectedSortAction is matched against localized text.
    val orderMap = listOf(
        "Rating (Low to High)" to getLocalizedString(AppResources.string.sort_price_low_high,context),
        "Rating (High to Low)" to getLocalizedString(AppResources.string.sort_price_high_low,context),
        "Most Helpful" to getLocalizedString(AppResources.string.sort_most_helpful,context),
        "Most Recent" to getLocalizedString(AppResources.string.sort_most_recent,context)
    )

    // Seeded from state only on first composition; later changes to state.selectedSortAction do
    // not reset it while the sheet stays composed, so the tap handler sets it directly.
    val (selectedOption, setSelectedOption) = remember { mutableStateOf(state.selectedSortAction) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(FLTheme.dimens.screenPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Dismissing without a choice sends false, the same flag value sent after a choice.
        CommonBottomSheet(onDismissRequest = { setSortReviewSelected(false) }, sheetState = sheetState) {
            // In the handler, the local choice updates first so the radio marks redraw, then the
            // label goes out, then the flag is cleared.
            RadioOptionGroup(
                options = orderMap,
                selectedOption = selectedOption,
                onOptionSelected = {
                    setSelectedOption(it)
                    setSelectedSortAction(it)
                    setSortReviewSelected(false)
                },
            )
        }
    }
}

/**
 * Renders one selectable row per pair and marks a row selected when its label equals
 * selectedOption; when no label matches, no row is selected.
 */
@Composable
fun RadioOptionGroup(
    options: List<Pair<String,String>>,
    selectedOption: String,
    onOptionSelected: (String) -> Unit
) {
    // selectableGroup gives the rows radio-group semantics for accessibility services.
    Column(
        modifier = Modifier.selectableGroup(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        options.forEachIndexed { index, option->
            val isSelected = option.second == selectedOption
            // The whole row is the click target with RadioButton role, so a tap anywhere on it
            // passes the label to onOptionSelected; its test tag embeds the shown label, so it
            // varies with locale.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(FLTheme.dimens.rowHeight)
                    .selectable(
                        selected = isSelected,
                        onClick = { onOptionSelected(option.second) },
                        role = Role.RadioButton
                    )
                    .padding(horizontal = FLTheme.dimens.horizontalPadding)
                    .withTestTag("sort_review_item ${option.second}"),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Tagged by index, 0 to 3 for the four sort choices, which unlike the row tag
                // stays the same across locales.
                RadioButton(
                    selected = isSelected,
                    onClick = null,  // Handled by Row clickable
                    modifier = Modifier.withTestTag("sort_review_item $index"),
                    colors = RadioButtonDefaults.colors(
                        selectedColor = FLTheme.palette.radioSelected,
                        unselectedColor = FLTheme.colors.radioUnselected,
                        disabledSelectedColor = FLTheme.palette.radioDisabledSelected,
                        disabledUnselectedColor = FLTheme.palette.radioDisabledUnselected
                    )
                )

                // The selected label uses the selected style forced to bold; the others use the
                // plain option style.
                Text(
                    text = option.second,
                    style = if(isSelected)FLTheme.typography.selectedOptionStyle.copy(fontWeight = FontWeight.Bold)
                    else FLTheme.typography.optionStyle,
                    color = FLTheme.colors.optionText,
                    modifier = Modifier.padding(start = FLTheme.dimens.horizontalPadding),

                    )
            }
        }
    }
}
