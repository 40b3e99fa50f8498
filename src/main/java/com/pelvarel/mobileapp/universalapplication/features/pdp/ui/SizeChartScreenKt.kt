/*
 * Shows a size chart screen: a top bar with a back action and, once the view model's state holds a
 * size chart, a fixed column of headings beside a vertical list of size rows. The view model is
 * asked to load the chart when the screen first enters composition, and the screen redraws from
 * the state it collects. Row i of the sizes is paired with heading i, which becomes each cell's
 * subtitle. When touch exploration is on, each row is its own lazy horizontal list; otherwise
 * every row shares one scroll state, so the rows move sideways together.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.toTitleCase
import com.pelvarel.mobileapp.core.designsystem.components.TextCell
import com.pelvarel.mobileapp.core.designsystem.components.drawBorder
import com.pelvarel.mobileapp.core.designsystem.extensions.params.BorderInfoParams
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.SizeChartViewModel

/**
 * navigateUp runs only from the top bar's back action; model defaults to the instance
 * hiltViewModel supplies.
 */
@Composable
fun SizeChartScreen(
  navigateUp: () -> Unit,
  model: SizeChartViewModel = hiltViewModel(),
) {
  // The current lifecycle owner's lifecycle is handed to the collection helper, so uiState tracks
  // the state through that lifecycle.
  val uiState by model.collectAppStateWithLifecycle(
    lifecycle = LocalLifecycleOwner.current.lifecycle
  )

  // Keyed on Unit, so the load starts once per entry into composition and is not repeated on
  // recomposition.
  LaunchedEffect(key1 = Unit, block = {
    model.getSizeChartInfo()
  })

  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(FLTheme.palette.background, RectangleShape),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    CentreAlignedTopBarComponent(
      title = getComposeLocalizedString(resId = AppResources.string.size_chart_header),
      actions = emptyList(),
      subtitle = null,
      showBack = true,
      onBackClick = { navigateUp() },
      textStyle = FLTheme.typography.topBarTitle
    )

    // Until sizeChart is non-null only the top bar is drawn; the table itself reads headings and
    // sizes from uiState, not from sizeChart.
    if (uiState.sizeChart != null) {
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(vertical = FLTheme.dimens.contentPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        // Semantics are cleared so screen readers skip the headings, which reach them as cell
        // subtitles instead. The column is as wide as its widest heading but no wider than
        // headingColumnMaxWidth, and fillMaxWidth below stretches every heading box to that width.
        Column(
          modifier = Modifier
            .clearAndSetSemantics {}
            .widthIn(max = FLTheme.dimens.headingColumnMaxWidth)
            .width(IntrinsicSize.Max),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          uiState.headings.forEach {
            Box(
              modifier = Modifier
                .clearAndSetSemantics {}
                .fillMaxWidth()
                .height(FLTheme.dimens.cellHeight)
                .drawBorder(
                  borderWidthPx = FLTheme.dimens.borderWidth,
                  borderInfoParam = BorderInfoParams(
                    topBorderColor = FLTheme.palette.borderPrimary,
                    hasTopBorder = true,
                    rightBorderColor = FLTheme.palette.borderPrimary,
                    leftBorderColor = FLTheme.palette.borderSecondary,
                    bottomBorderColor = FLTheme.palette.borderPrimary
                  )
                ),
              contentAlignment = Alignment.CenterStart,
            ) {
              // Headings are title-cased and cut with an ellipsis after two lines.
              Text(
                text = it.toTitleCase(),
                modifier = Modifier
                  .padding(horizontal = FLTheme.dimens.contentPadding)
                  .withTestTag("size_chart_heading"),
                color = FLTheme.palette.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = FLTheme.typography.tableHeading,
              )
            }
          }
        }

        // One scroll state shared by all rows so they scroll together
        val scroll = rememberScrollState()

        LazyColumn {
          itemsIndexed(uiState.sizes) { index, size ->
            val title = uiState.headings.getOrNull(index) ?: ""
            val context = LocalContext.current
            // Remembered without a key, so the service is looked up once while this row item stays
            // composed; it may be null.
            val accessibilityManager: AccessibilityManager? = remember {
              context.getSystemService(AccessibilityManager::class.java)
            }
            // Both flags must be true; a null manager counts as off. These reads are not
            // observable state, so a settings change shows only after something else recomposes
            // the row.
            val isAccessibilityEnabled = accessibilityManager?.isEnabled == true &&
              accessibilityManager.isTouchExplorationEnabled == true

            if (isAccessibilityEnabled) {
              // In this mode each row has its own scroll position, so the rows do not scroll
              // together.
              LazyRow(Modifier.fillMaxWidth()) {
                items(size) {
                  // flag is true only for cells in the first row.
                  TextCell(
                    text = it,
                    flag = index == 0,
                    subtitle = title
                  )
                }
              }
            } else {
              // Rows the LazyColumn builds later bind to the same scroll state and open at the
              // shared offset, matching rows already on screen.
              Row(
                modifier = Modifier
                  .horizontalScroll(scroll),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
              ) {
                // All cells of the row are composed at once, unlike the lazy branch above.
                size.forEach {
                  TextCell(
                    text = it,
                    flag = index == 0,
                    subtitle = title
                  )
                }
              }
            }
          }
        }
      }
    }
  }
}
