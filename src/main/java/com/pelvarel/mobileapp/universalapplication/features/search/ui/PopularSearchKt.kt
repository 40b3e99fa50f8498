/*
 * Lays out popular search terms as a titled, wrapping row of rectangular filter chips that never
 * show a selected state. A tap passes the chip's text to onInsertRecentSearch first and then to
 * onConfirmProductAvailability, so the recent-search callback always runs before the availability
 * callback.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.sp
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.extensions.hideFromAccessibility
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R

/**
 * FlowRow is marked with ExperimentalLayoutApi, so the function has to opt in to use it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PopularSearch(
    popularSearchList: List<String>,
    onInsertRecentSearch: (String) -> Unit,
    onConfirmProductAvailability: (String) -> Unit
) {
    // An empty list composes nothing at all, not even the title.
    if (popularSearchList.isNotEmpty()) {
        // The top padding is zero_x, so the block sits directly under whatever comes before it.
        // The sides and bottom get two_x.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = FLTheme.dimens.two_x,
                    top = FLTheme.dimens.zero_x,
                    end = FLTheme.dimens.two_x,
                    bottom = FLTheme.dimens.two_x
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is hidden from accessibility services, and each chip carries heading
            // semantics instead.
            Text(
                text = getComposeLocalizedString(R.string.popular_search),
                modifier = Modifier
                    .padding(bottom = FLTheme.dimens.two_x)
                    .hideFromAccessibility(),
                color = FLTheme.colorSchemes.main.textPrimary,
                style = FLTheme.typography.title
            )
            // Chips wrap onto a new line when the width runs out. Spacing of zero_x adds no gap
            // between chips beyond their own size.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.zero_x),
                verticalArrangement = Arrangement.Top
            ) {
                // Each entry gets one chip, in list order. Duplicate strings give duplicate chips
                // with identical test tags.
                popularSearchList.forEach { item ->
                    FilterChip(
                        selected = false,
                        onClick = {
                            onInsertRecentSearch(item)
                            onConfirmProductAvailability(item)
                        },
                        shape = RectangleShape,
                        label = {
                            Text(
                                text = item,
                                color = FLTheme.palette.onNeutral,
                                style = FLTheme.typography.caption.copy(
                                    fontSize = 12.sp
                                )
                            )
                        },
                        colors = FilterChipDefaults.filterChipColors(
                            containerColor = FLTheme.palette.neutral
                        ),
                        border = FilterChipDefaults.filterChipBorder(
                            enabled = true,
                            borderColor = FLTheme.colorSchemes.main.border,
                            selected = false,
                            disabledSelectedBorderColor = FLTheme.colorSchemes.main.border
                        ),
                        modifier = Modifier
                            .height(FLTheme.dimens.three_x)
                            .semantics {
                                // Every chip is exposed to accessibility as a heading, so screen
                                // readers can step through the terms with heading navigation.
                                this.heading()
                                // The tag is the term plus _text. For example, the term shoes
                                // gives shoes_text.
                                testTag = "${item}_text"
                            }
                    )
                }
            }
        }
    }
}
