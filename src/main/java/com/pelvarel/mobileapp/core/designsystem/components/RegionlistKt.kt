/*
 * Shows a scrollable single-choice list of regions whose height is kept between two theme bounds.
 * The starting pick comes from selectedId, or from the first region when selectedId is empty. That
 * pick is kept in local state and scrolled into view once. Row clicks change it and announce the
 * region name, and the current pick reaches the caller through onValueChanged.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.RegionData
import com.pelvarel.mobileapp.core.designsystem.extensions.withRoleLabelAndTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
fun RegionList(regions: List<RegionData>?, selectedId: String, onValueChanged: (String) -> Unit) {
    // Falls back to the first region when nothing is selected yet
    val selectedRegionId = selectedId.ifEmpty { regions?.firstOrNull()?.id ?: "" }
    // This is null when regions is null, and -1 when no region has the chosen id, for example when
    // regions is empty.
    val selectedIndex = regions?.indexOfFirst { it.id == selectedRegionId }
    val listState = rememberLazyListState()
    val view = LocalView.current // Get the current view

    // Because remember has no keys, this is seeded only on first composition. Later changes to
    // selectedId or regions do not reset it.
    val pickedState = remember { mutableStateOf(selectedRegionId) }

    // The constant key makes this run once, when the composable first enters composition.
    LaunchedEffect(true) {
        // Scrolling is skipped only when the id was not found. For example, index 3 scrolls to row
        // 3, and a null index (no regions) scrolls to row 0.
        if (selectedIndex == null || selectedIndex != -1) {
            listState.scrollToItem(selectedIndex ?: 0)
        }
    }

    LazyColumn(
        modifier = Modifier
            .selectableGroup()
            .heightIn(
                min = FLTheme.dimens.minHeight,
                max = FLTheme.dimens.maxHeight,
            )
            .wrapContentHeight()
            .padding(
                start = FLTheme.dimens.horizontalSpacing,
                top = FLTheme.dimens.spacing,
                end = FLTheme.dimens.horizontalSpacing,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        state = listState,
    ) {
        // This runs each time the list content block is evaluated. It hands the caller the current
        // pick, including the first-region fallback, because clicks only update pickedState.
        onValueChanged(pickedState.value)
        itemsIndexed(regions.orEmpty()) { index, item ->
            val selected = pickedState.value == item.id
            // One full-width row of fixed height is drawn per region. Its background and text
            // colours switch when its id matches the pick.
            Row(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .height(FLTheme.dimens.itemHeight)
                    .selectable(
                        selected = selected,
                        onClick = {
                            // Select the region and announce it
                            pickedState.value = item.id
                            view.announceForAccessibility(item.name)
                        },
                    )
                    .background(
                        if (selected) FLTheme.colors.selectedRowBackground else FLTheme.colors.backgroundColors.base,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    Text(
                        text = item.name,
                        color = if (selected) FLTheme.colors.selectedRowText else FLTheme.colors.textPrimary,
                        style = FLTheme.extendedTypography.listItem,
                        modifier =
                        Modifier.padding(
                            start = FLTheme.dimens.spacing,
                        ).withRoleLabelAndTag(
                            label = item.name,
                            testTag = "checkout_spinner_text",
                        ),
                    )
                },
            )
        }
    }
}
