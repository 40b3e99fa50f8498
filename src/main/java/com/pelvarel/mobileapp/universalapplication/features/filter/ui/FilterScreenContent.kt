/*
 * Builds the store mode filter screen in Compose. FilterScreenContent lists every facet from
 * facetsState in a scrolling column, and a fixed footer sits below it. Each facet gets a FacetRow
 * that opens its details by writing selectedFacet and isFacetDetailsVisible, its selected values
 * as removable chips, and a divider. The footer shows results or clears all filters through the
 * view model. FilterItemCheckboxRowContent draws one value as a toggleable row whose checked state
 * lives in a MutableState owned by the caller, and it picks a wrapping or single-line label from
 * an estimated label width.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.times

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.search.model.Value
import com.pelvarel.mobileapp.core.designsystem.components.filterFooter
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityGroup
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePlpState
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.SelectedFilterChip
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.FacetRow
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel

/**
 * Checkbox row for a single filter value. Long labels get a wrapping layout.
 */
@Composable
fun BoxWithConstraintsScope.FilterItemCheckboxRowContent(
    value: Value,
    interactionSource: MutableInteractionSource,
    onValueToggled: (Facet, Value, Boolean) -> Unit,
    facet: Facet,
    selectedDescription: String,
    unselectedDescription: String,
    isChecked: MutableState<Boolean>
) {
    // The label may use 80% of the width given by the enclosing BoxWithConstraints, so 300dp of
    // maxWidth allows 240dp. The next line estimates the label as character count times spacingL.
    // If spacingL were 16dp, a 16-character name would estimate to 256dp, which exceeds 240dp and
    // picks the wrapping layout. A null name counts as zero characters and never wraps.
    val maxLabelWidth = maxWidth * 0.8f
    // Rough estimate of the label width to decide whether it has to wrap
    val isLabelTooLong = (value.name ?: "").length * FLTheme.dimens.spacingL > maxLabelWidth
    Column {
        // The whole row is the toggle target, with no ripple indication. onValueChange writes
        // isChecked first so the checkbox and state description recompose with the new value, then
        // reports the facet, value and new checked flag to onValueToggled.
        Row(
            modifier = Modifier
                .padding(FLTheme.dimens.spacingS)
                .fillMaxWidth()
                .wrapContentHeight()
                .toggleable(
                    value = isChecked.value,
                    interactionSource = interactionSource,
                    indication = null,
                    role = Role.Checkbox,
                    onValueChange = { checked ->
                        isChecked.value = checked
                        onValueToggled(facet, value, checked)
                    }
                )
                .focusable(enabled = true)
                .semantics {
                    // A null name becomes an empty description. The state description is read from
                    // isChecked on each recomposition, so it follows the toggle.
                    contentDescription = value.name ?: ""
                    stateDescription = if (isChecked.value) selectedDescription else unselectedDescription
                }
                .accessibilityGroup(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox only displays state. It has no click handler, is disabled and not
            // focusable, so taps and focus go to the row. Its disabled colors repeat the enabled
            // ones so the disabled checkbox is not drawn greyed out.
            Checkbox(
                checked = isChecked.value,
                onCheckedChange = null,
                modifier = Modifier
                    .width(FLTheme.dimens.checkboxSize)
                    .height(FLTheme.dimens.checkboxSize)
                    .focusable(enabled = false),
                enabled = false,
                colors = CheckboxDefaults.colors(
                    checkedColor = FLTheme.colorSystem.palette.checkboxChecked,
                    uncheckedColor = FLTheme.colorSystem.palette.checkboxUnchecked,
                    checkmarkColor = FLTheme.colorSystem.palette.checkboxCheckmark,
                    disabledCheckedColor = FLTheme.colorSystem.palette.checkboxChecked,
                    disabledUncheckedColor = FLTheme.colorSystem.palette.checkboxUnchecked
                )
            )
            // Both layouts receive the current checked value along with the value itself.
            if (isLabelTooLong) {
                ValueColumnContent(isChecked.value, value)
            } else {
                ValueRowContent(isChecked.value, value)
            }
        }
    }
}

/**
 * Store mode filter list with the selected values of each facet and the footer buttons.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FilterScreenContent(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    onShowResults: () -> Unit,
    viewModel: StoreModePlpViewModel,
    facetsState: State<List<Facet>>,
    selectedFacet: MutableState<Facet?>,
    isFacetDetailsVisible: MutableState<Boolean>,
    plpState: State<StoreModePlpState>
) {
    // Only the top inset from paddingValues is applied; the bottom inset is not used here.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = paddingValues.calculateTopPadding())
            .background(color = FLTheme.colorSystem.palette.backgroundPrimary, shape = RectangleShape)
    ) {
        // weight(1f) gives the list all height left over after the footer, so the footer stays at
        // the bottom while only this column scrolls with the caller's scrollState.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(scrollState)
        ) {
            for (facet in facetsState.value) {
                FacetRow(facet) {
                    // Both states are set in the same click, so the details view opens with this
                    // facet already selected.
                    selectedFacet.value = facet
                    isFacetDetailsVisible.value = true
                }
                // Only values flagged selected become chips. A facet with none gets no FlowRow,
                // just its row and divider.
                val selectedValues = facet.values.filter { it.selected }
                if (selectedValues.isNotEmpty()) {
                    FlowRow(
                        modifier = Modifier.padding(
                            start = FLTheme.dimens.spacingXl,
                            end = FLTheme.dimens.spacingXl,
                            bottom = FLTheme.dimens.spacingL
                        )
                    ) {
                        selectedValues.forEach { value ->
                            SelectedFilterChip(value) {
                                // Removal goes through the view model, which also receives
                                // facetsState, so the chips change only through that call.
                                viewModel.removeFilterValue(facet, value, facetsState)
                            }
                        }
                    }
                }
                HorizontalDivider(modifier = Modifier.fillMaxWidth(), color = FLTheme.colors.dividerSecondary)
            }
            // Bottom spacing keeps the last divider clear of the footer divider when scrolled to
            // the end.
            Spacer(modifier = Modifier.height(FLTheme.dimens.spacingXl))
        }
        HorizontalDivider(color = FLTheme.colors.dividerSecondary)
        val totalResults = plpState.value.totalResult
        // The count appears only when totalResult is above zero. Zero or a negative total shows
        // the plain label.
        val primaryButtonText = if (totalResults > 0) {
            getComposeLocalizedString(AppResources.string.btn_text_show_results_with_count, totalResults)
        } else {
            getComposeLocalizedString(AppResources.string.btn_text_show_results)
        }
        val secondaryButtonText = getComposeLocalizedString(AppResources.string.btn_text_clear_all)
        // Arguments are positional: the first lambda runs onShowResults, the second clears all
        // filters in the view model, then come the modifier, two flags passed as true, and the two
        // labels.
        filterFooter(
            { onShowResults() },
            { viewModel.clearFilters() },
            Modifier,
            true,
            true,
            primaryButtonText,
            secondaryButtonText
        )
    }
}
