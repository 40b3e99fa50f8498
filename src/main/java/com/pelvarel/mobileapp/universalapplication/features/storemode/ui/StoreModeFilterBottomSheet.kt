package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.universalapplication.AppResources

/**
 * One facet's values in a modal sheet. Applying hands back the facet with the chosen values
 * selected (matched by name) and closes the sheet; dismissing only closes it. An open sheet
 * (facetSheetOpen) starts fully expanded and fills its height.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StoreModeFilterBottomSheet(
    facetName: Facet,
    facetSheetOpen: Boolean,
    onToggleValue: (Facet) -> Unit,
    setShowBottomSheet: () -> Unit,
) {
    val facetState = remember(facetName) { mutableStateOf(facetName) }
    ModalBottomSheet(
        onDismissRequest = setShowBottomSheet,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = facetSheetOpen),
        content = filterBottomSheetContent(
            facetState = facetState,
            onDismiss = setShowBottomSheet,
            fillHeight = facetSheetOpen,
            onApply = { selections ->
                val selected = selections[facetName.code ?: ""].orEmpty()
                onToggleValue(facetName.copy(values = facetName.values.map { it.copy(selected = it.name in selected) }))
            },
            primaryLabel = getComposeLocalizedString(AppResources.string.btn_text_apply),
            secondaryLabel = getComposeLocalizedString(AppResources.string.btn_text_clear_all),
        ),
    )
}
