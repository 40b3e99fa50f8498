/*
 * Builds the store mode filter screen in Compose: a top bar with the number of selected values and
 * a close action, a facet list handed to FilterScreenContent, and a bottom sheet for one facet's
 * values. FilterScreen reads the view model's app state with the lifecycle and its filter flow,
 * and keeps the chosen facet and the sheet's visibility in remembered states. It passes those
 * state holders down, so the content can open a facet's sheet by writing to them. Toggling a value
 * in the sheet asks the view model to fetch store products again, then finds the sheet's facet
 * again by name. FacetRow and SelectedFilterChip draw a single facet and a single selected value.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.search.model.Value
import com.pelvarel.mobileapp.core.designsystem.R as DesignSystemR
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.appendCount
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.FilterScreenContent
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel

/**
 * One tappable row for a facet: its name, plus the number of selected values when there are any,
 * and a trailing chevron.
 */
@Composable
fun FacetRow(
    facet: Facet,
    onClick: () -> Unit,
) {
    // The count covers only this facet's values, not other facets.
    val selectedCount = facet.values.count { it.selected }
    val facetName = facet.name.orEmpty()
    // For example, a facet named Size with two selected values shows "Size (2)" in semibold, and
    // with none shows "Size" in light weight. A null name leaves only the count part.
    val displayText =
        facetName +
            if (selectedCount > 0) " ($selectedCount)" else ""

    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(FLTheme.dimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = displayText,
            modifier = Modifier.weight(1f, fill = true),
            color = FLTheme.colorSchemes.base.textPrimary,
            fontWeight = if (selectedCount > 0) FontWeight.SemiBold else FontWeight.Light,
            style = MaterialTheme.typography.titleMedium,
        )
        Icon(
            imageVector = PelvaRelIcons.chevronRight,
            contentDescription = null,
            modifier =
                Modifier
                    .width(FLTheme.dimens.iconSize)
                    .height(FLTheme.dimens.iconSize),
            tint = FLTheme.palette.iconDefault,
        )
    }
}

/**
 * A pill showing one value's name with a close icon. Only the icon calls onRemove; tapping the
 * rest of the chip does nothing.
 */
@Composable
fun SelectedFilterChip(
    value: Value,
    onRemove: () -> Unit,
) {
    val context = LocalContext.current
    val name = value.name
    Column(
        modifier =
            Modifier
                .wrapContentSize()
                .padding(top = FLTheme.dimens.spacingSmall)
                .semantics {
                    // The column is described by the value name alone, or by an empty text when
                    // the name is null.
                    contentDescription = name.orEmpty()
                },
    ) {
        Row(
            modifier =
                Modifier
                    .background(
                        color = FLTheme.colorSchemes.base.chipBackground,
                        shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
                    ).padding(
                        start = FLTheme.dimens.spacingMedium,
                        end = FLTheme.dimens.spacingMedium,
                        top = FLTheme.dimens.spacingSmall,
                        bottom = FLTheme.dimens.spacingSmall,
                    ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = value.name.orEmpty(),
                modifier = Modifier.padding(end = FLTheme.dimens.spacingSmall),
                color = FLTheme.colorSchemes.base.chipText,
                style = FLTheme.typography.chipLabel,
            )
            Icon(
                painter = painterResource(PelvaRelIcons.close),
                contentDescription = "Remove ${value.name.orEmpty()} filter",
                modifier = Modifier
                    .size(FLTheme.dimens.spacingMedium)
                    .clickable { onRemove() },
                tint = FLTheme.colorSchemes.base.iconTint,
            )
        }
    }
}

/**
 * Top bar of the store filter screen (called by FilterScreen): the filter title with the number of
 * selected values, read out as filterHeadingContentDesc, and a close icon that goes back.
 */
@Composable
fun FilterBottomSheetContent(
    numSelected: Int,
    filterHeadingContentDesc: String,
    onNavigateBack: () -> Unit,
) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(FLTheme.dimens.spacingMedium),
    ) {
        // The visible title shows the count through appendCount. clearAndSetSemantics replaces it
        // for screen readers, so they read filterHeadingContentDesc and not the number.
        Text(
            text = appendCount(numSelected, getComposeLocalizedString(R.string.filter)),
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .clearAndSetSemantics { contentDescription = filterHeadingContentDesc },
            color = FLTheme.colorSchemes.base.textPrimary,
            style = FLTheme.typography.button,
        )
        // The close image sits at the end of the same Box that centres the title, so the two can
        // overlap on narrow widths.
        Image(
            painter = painterResource(PelvaRelIcons.close),
            contentDescription = getComposeLocalizedString(R.string.close),
            modifier =
                Modifier
                    .align(Alignment.CenterEnd)
                    .clickable { onNavigateBack() },
        )
    }
}

/**
 * Full store filter screen for StoreModePlpViewModel. onNavigateBack is used both for the close
 * icon and for showing results.
 */
@Composable
internal fun FilterScreen(
    onNavigateBack: () -> Unit,
    storeModePlpViewModel: StoreModePlpViewModel,
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The PLP state is collected with the lifecycle. Only its isLoading flag is read here, and the
    // State itself also goes to the content.
    val plpState = storeModePlpViewModel.collectAppStateWithLifecycle(lifecycle = lifecycle)
    val state by plpState
    // The filters flow is collected with collectAsState. The State object is kept, not just its
    // value, because FilterScreenContent takes it as facetsState.
    val facetsState = storeModePlpViewModel.storeModeFilterState.filters.collectAsState()
    val storeModePlpFilterState by facetsState

    val scrollState = rememberScrollState()

    // The selected facet lives in a holder shared with FilterScreenContent, which sets it when a
    // row is tapped. The holder survives recomposition through remember.
    val facetState = remember { mutableStateOf<Facet?>(null) }
    var facet by facetState

    // Sheet visibility is shared the same way, as isFacetDetailsVisible.
    val showBottomSheetState = remember { mutableStateOf(false) }
    var showBottomSheet by showBottomSheetState

    // The sheet is drawn only when visibility is on and a facet is set. With the flag on but no
    // facet, nothing appears. The sheet sits outside the loading check, so it can show while the
    // spinner does.
    if (showBottomSheet) {
        facet?.let {
            // After a toggle, the facet is matched again by name in the current filter list. If
            // none matches, facet becomes null and the sheet closes. Dismissing clears both
            // states.
            StoreModeFilterBottomSheet(
                facetName = it,
                facetSheetOpen = true,
                onToggleValue = { toggled ->
                    storeModePlpViewModel.fetchStoreProducts(selectedCategoriesFacet = toggled)
                    // Keep the open sheet in sync with the refreshed facet list
                    facet = storeModePlpFilterState.firstOrNull { filterFacet -> filterFacet.name == facet?.name }
                    showBottomSheet = facet != null
                },
                setShowBottomSheet = {
                    showBottomSheet = false
                    facet = null
                },
            )
        }
    }

    // Counts selected values across all facets. For example, facets with 2 and 1 selected values
    // give 3.
    val numSelected =
        storeModePlpFilterState
            .flatMap { it.values }
            .count { it.selected }

    // The heading description is the design system's header string filled with the localized word
    // for filter.
    val filterHeadingContentDesc =
        getComposeLocalizedString(
            DesignSystemR.string.filter_header_content_description,
            getComposeLocalizedString(R.string.filter),
        )

    // While loading, only the progress indicator is shown, with no top bar or list.
    if (state.isLoading) {
        ProgressIndicator()
    } else {
        // The top bar and content are recomposed from the same numSelected and states computed
        // above.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                FilterBottomSheetContent(
                    numSelected = numSelected,
                    filterHeadingContentDesc = filterHeadingContentDesc,
                    onNavigateBack = onNavigateBack,
                )
            },
            content = { paddingValues ->
                // The content gets the states themselves: tapping a facet row sets the facet and
                // opens its sheet here; show results goes back to the list.
                FilterScreenContent(
                    paddingValues = paddingValues,
                    scrollState = scrollState,
                    onShowResults = onNavigateBack,
                    viewModel = storeModePlpViewModel,
                    facetsState = facetsState,
                    selectedFacet = facetState,
                    isFacetDetailsVisible = showBottomSheetState,
                    plpState = plpState,
                )
            },
        )
    }
}
