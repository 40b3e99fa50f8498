/*
 * Builds the store mode size step: a reusable caption recommending sizes, and a screen that lists
 * sizes, shows which are selected and reports each toggle upward. The selection screen never
 * changes the selection itself. It reads the caller's `tempSelections` state to mark sizes and
 * forwards every checkbox change through `onSelectionsChanged`. Two shared flows from the caller
 * trigger short toasts: one for the selection limit and one for a selection error. Both toasts are
 * worded with `selectionCount`.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsScreenNames
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedFormat
import com.pelvarel.mobileapp.core.common.normalizeNumber
import com.pelvarel.mobileapp.core.common.showToast
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.model.SizeInfoUI
import com.pelvarel.mobileapp.universalapplication.common.ui.sizecomponent.SizeList
import com.pelvarel.mobileapp.universalapplication.features.storemode.utils.trackScreenAnalytics
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Shows the size recommendation caption in the secondary text colour. The caller must supply a
 * modifier, and the alignment defaults to start.
 */
@Composable
fun SizeRecommendationText(
    modifier: Modifier,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = getComposeLocalizedString(R.string.recommendation_for_sizes),
        modifier = modifier,
        color = FLTheme.palette.textSecondary,
        textAlign = textAlign,
        style = FLTheme.typography.caption
    )
}


@Composable
fun StoreModeSizeSelection(
    list: List<SizeInfoUI>,
    tempSelections: State<Set<String>>,
    onSelectionsChanged: (SizeInfoUI, Boolean) -> Unit,
    showSizesErrorToast: SharedFlow<Boolean>,
    displaySizeSelectionToast: SharedFlow<Boolean>,
    selectionCount: Int
) {
    val context = LocalContext.current
    trackScreenAnalytics(name = AnalyticsScreenNames.STORE_MODE_SHOP_STORE_SIZES)
    // Keyed on `Unit`, so this collector starts once when the screen enters composition and is
    // cancelled when it leaves, not on each recomposition. With `collectLatest`, a new emission
    // cancels any handling still running for the previous one, and a `false` emission shows
    // nothing.
    LaunchedEffect(Unit) {
        showSizesErrorToast.collectLatest { selectionLimitReached ->
            if (selectionLimitReached) {
                context.showToast(
                    message = getLocalizedFormat(
                        R.string.text_toast_size_selected_limit,
                        context,
                        "%@",
                        selectionCount
                    ),
                    duration = Toast.LENGTH_SHORT,
                )
            }
        }
    }
    // This flow gets its own `LaunchedEffect` because `collectLatest` never returns while the flow
    // is active, so a second collector placed in the same coroutine would never run.
    LaunchedEffect(Unit) {
        displaySizeSelectionToast.collectLatest { selectionError ->
            if (selectionError) {
                context.showToast(
                    message = getLocalizedFormat(
                        R.string.err_text_size_selection,
                        context,
                        "%@",
                        selectionCount
                    ),
                    duration = Toast.LENGTH_SHORT,
                )
            }
        }
    }

    Column(
        modifier = Modifier
            .padding(horizontal = FLTheme.dimens.horizontalPadding)
    ) {
        // Use tempSelections to display preselected sizes
        val displayedList = list.map { sizeInfo ->
            // Check if the size is in the preselected list
            val isSelected = tempSelections.value.any {
                it == sizeInfo.size ||
                        it == sizeInfo.size?.normalizeNumber()
            }
            // The `copy` leaves the caller's list untouched and replaces whatever `selected` flag
            // the incoming item carried.
            sizeInfo.copy(selected = isSelected)
        }

        // The title is formatted with `selectionCount`, the same number the toasts use.
        Text(
            text = getComposeLocalizedString(
                R.string.title_select_sizes_to_try_on,
                selectionCount
            ),
            modifier = Modifier,
            style = FLTheme.typography.sectionTitle
        )
        Spacer(modifier = Modifier.height(FLTheme.dimens.smallPadding))
        SizeRecommendationText(Modifier)

        // `SizeList` receives the derived list, and toggles are passed straight to the caller. The
        // displayed state only changes once the caller updates `tempSelections`.
        SizeList(
            listSizes = displayedList,
            updatedSizeCallback = { size, isChecked ->
                onSelectionsChanged(size, isChecked)
            },
        )
    }
}
