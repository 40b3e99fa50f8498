package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.core.data.search.model.Sort
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * The store product list's sort choices: one row per sort, the selected one in the accent colour;
 * a tap hands the sort back. ResultsHeader no longer calls it: the host's sheet takes only a
 * BottomSheetContent, so the header hands it a BottomSheetContent.Sort.
 */
@Composable
fun SortOptionsContent(
    sorts: List<Sort>,
    onSortSelected: (Sort) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        sorts.forEach { sort ->
            Text(
                text = sort.name.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSortSelected(sort) }
                    .padding(FLTheme.dimens.screenPadding),
                color = if (sort.selected) FLTheme.colors.textAccent else FLTheme.colors.textPrimary,
            )
        }
    }
}
